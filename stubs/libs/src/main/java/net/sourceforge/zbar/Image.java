// Stand-in for the ZBar Java binding (net.sourceforge.zbar), used in place of the served zbar jar
// whose native library cannot load on the JVM: one camera frame (size, pixel format, pixel data and
// the crop rectangle to scan) handed to an ImageScanner.
package net.sourceforge.zbar;

public class Image {

    private final int width;
    private final int height;
    private final String format;
    private byte[] data;
    private int cropX;
    private int cropY;
    private int cropWidth;
    private int cropHeight;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.cropWidth = width;
        this.cropHeight = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setCrop(int x, int y, int width, int height) {
        this.cropX = x;
        this.cropY = y;
        this.cropWidth = width;
        this.cropHeight = height;
    }

    /** True when the frame carries pixels and a crop rectangle with an area inside the frame. */
    boolean hasScanArea() {
        return data != null && data.length > 0
                && cropWidth > 0 && cropHeight > 0
                && cropX < width && cropY < height
                && cropX + cropWidth > 0 && cropY + cropHeight > 0;
    }
}

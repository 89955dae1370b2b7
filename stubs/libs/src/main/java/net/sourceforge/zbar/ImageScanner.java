// Stand-in for the ZBar Java binding (net.sourceforge.zbar), used in place of the served zbar jar
// whose native library cannot load on the JVM. Reading a barcode off camera pixels is the device's
// part, so what is "in front of the camera" is set through setBarcodesInView (nothing by default);
// scanImage finds those barcodes in any frame that has pixel data and a crop area, returns how many
// it found and keeps them for getResults. Density settings only trade speed for accuracy in real
// decoding, so setConfig accepts them without effect.
package net.sourceforge.zbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ImageScanner {

    private static final List<String> BARCODES_IN_VIEW = new ArrayList<>();

    private SymbolSet results = new SymbolSet(Collections.<Symbol>emptyList());

    public ImageScanner() {
    }

    /**
     * Puts these barcodes in front of the camera (replacing what was there); no arguments or null
     * takes them away.
     */
    public static synchronized void setBarcodesInView(String... barcodes) {
        BARCODES_IN_VIEW.clear();
        if (barcodes != null) {
            BARCODES_IN_VIEW.addAll(Arrays.asList(barcodes));
        }
    }

    private static synchronized List<String> barcodesInView() {
        return new ArrayList<>(BARCODES_IN_VIEW);
    }

    public int setConfig(int symbol, int config, int value) {
        return 0;
    }

    /**
     * ZBar's own scanner rejects frames not in Y800 or GREY format, but this stub never reads the
     * format given to Image.
     */
    public int scanImage(Image image) {
        List<Symbol> found = new ArrayList<>();
        if (image.hasScanArea()) {
            for (String data : barcodesInView()) {
                found.add(new Symbol(data));
            }
        }
        results = new SymbolSet(found);
        return found.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}

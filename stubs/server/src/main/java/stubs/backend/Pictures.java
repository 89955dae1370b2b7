/*
 * Part of the backend stand-in: the pictures it draws for the files the areas name, as PNG. A QR code or a
 * barcode (Code 128) of a text, drawn with ZXing, and the one plain placeholder that stands for a seed picture
 * nobody uploaded.
 */
package stubs.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Pictures {

    private Pictures() {
    }

    /** A QR code of the text. */
    static byte[] qr(String text) {
        return code(text, BarcodeFormat.QR_CODE, 300, 300);
    }

    /** A Code 128 barcode of the text. */
    static byte[] barcode(String text) {
        return code(text, BarcodeFormat.CODE_128, 400, 120);
    }

    /** The placeholder: a plain light grey square. */
    static byte[] placeholder() {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) image.setRGB(x, y, 0xDDDDDD);
        }
        return png(image);
    }

    private static byte[] code(String text, BarcodeFormat format, int width, int height) {
        BitMatrix m;
        try {
            m = new MultiFormatWriter().encode(text, format, width, height);
        } catch (WriterException e) {
            throw new IllegalArgumentException(text, e);
        }
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

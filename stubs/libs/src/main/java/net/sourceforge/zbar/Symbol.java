// Stand-in for the ZBar Java binding (net.sourceforge.zbar), used in place of the served zbar jar
// whose native library cannot load on the JVM: one decoded barcode; getData() is its text.
package net.sourceforge.zbar;

/**
 * Holds only the text, while ZBar's Symbol also reports the barcode type and quality.
 */
public class Symbol {

    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

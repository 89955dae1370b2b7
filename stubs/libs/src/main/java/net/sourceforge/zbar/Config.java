// Stand-in for the ZBar Java binding (net.sourceforge.zbar), used in place of the served zbar jar
// whose native library cannot load on the JVM: the scanner configuration keys the app sets.
package net.sourceforge.zbar;

public final class Config {

    public static final int X_DENSITY = 256;
    public static final int Y_DENSITY = 257;

    private Config() {
    }
}

// Stand-in for kotlin.text.CharsKt.checkRadix under the name app.support.Marker.
package app.support;

public final class Marker {
    private Marker() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}

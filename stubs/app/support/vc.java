// Stand-in for kotlin RangesKt (coerceIn, until, step) under app.support.vc; the same class as g6.vc.
package app.support;

public final class vc extends g6.vc {
    private vc() {
    }
}

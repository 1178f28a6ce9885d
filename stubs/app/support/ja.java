// Stand-in for kotlin CloseableKt.closeFinally under app.support.ja; the same class as g6.ja.
package app.support;

public final class ja extends g6.ja {
    private ja() {
    }
}

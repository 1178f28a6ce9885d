// Stand-in for kotlin LazyKt.lazy under app.support.xe; the same class as g6.xe.
package app.support;

public final class xe extends g6.xe {
    private xe() {
    }
}

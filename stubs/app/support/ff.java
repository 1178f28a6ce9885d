// Stand-in for kotlin CollectionsKt (list builders) under app.support.ff; the same class as g6.ff.
package app.support;

public final class ff extends g6.ff {
    private ff() {
    }
}

// Stand-in for Compose foundation's link clip shape (a shape given by a ready path), under the name app.flow.PathOverlay.
package app.flow;

public final class PathOverlay implements n1.k0_2 {
    private final n1.h_2 path;

    public PathOverlay(n1.h_2 path) {
        this.path = path;
    }

    /** The outline is the path itself, whatever the size. */
    @Override
    public n1.g0_2 a(long size, c3.m_2 layoutDirection, c3.c_2 density) {
        return new n1.b0_2(path);
    }
}

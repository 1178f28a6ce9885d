// Stand-in for Compose material3's placement block of a measured child, obfuscated as s0.a_2.
package s0;

/** Places nothing: the stand-in doesn't lay out. */
public final class a_2 implements l8.c_2 {
    public final int width;
    public final int kind;
    public final d2.b1_2 placeable;

    public a_2(int width, int kind, d2.b1_2 placeable) {
        this.width = width;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object e(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for Compose foundation's text field placement block, obfuscated as app.flow.r2_2.
package app.flow;

/** Places nothing: the stand-in doesn't lay out. */
public final class r2_2 implements l8.c_2 {
    public final d2.b1_2 placeable;
    public final int kind;

    public r2_2(d2.b1_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object e(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}

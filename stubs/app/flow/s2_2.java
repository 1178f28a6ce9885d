// Stand-in for Compose foundation's context menu item icon content, obfuscated as app.flow.s2_2.
package app.flow;

/** The icon of a menu entry; the stand-in never opens a menu, so it shows nothing. */
public final class s2_2 implements l8.e_2 {
    public final int kind;
    public final Object source;

    public s2_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

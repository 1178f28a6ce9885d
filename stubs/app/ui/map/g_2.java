// Stand-in for Compose foundation's selection highlight draw block, obfuscated as app.ui.map.g_2.
package app.ui.map;

/** Draws the selection behind the text; the stand-in draws nothing. */
public final class g_2 implements l8.c_2 {
    public final long color;
    public final l8.a_2 selection;
    public final boolean enabled;

    public g_2(long color, l8.a_2 selection, boolean enabled) {
        this.color = color;
        this.selection = selection;
        this.enabled = enabled;
    }

    @Override
    public Object e(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}

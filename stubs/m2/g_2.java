// Stand-in for Compose UI text's HorizontalPositionCache (x positions of offsets in a TextLayout), obfuscated as m2.g_2.
package m2;

import android.text.Layout;

public final class g_2 {
    private final Layout layout;

    public g_2(r2.j_2 textLayout) {
        this.layout = textLayout.f;
    }

    /**
     * The x position of the offset: the primary or secondary horizontal of the offset, or of the
     * one before it when upstream and the offset starts a line.
     */
    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        int line = layout.getLineForOffset(offset);
        if (upstream && offset > 0 && offset == layout.getLineStart(line)) {
            line = layout.getLineForOffset(offset - 1);
            return primary ? layout.getLineRight(line) : layout.getLineLeft(line);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}

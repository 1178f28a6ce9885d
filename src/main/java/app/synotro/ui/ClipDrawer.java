package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AnchorCards.LegendIcon: runs it again with the key, dark flag and both changed
 * words it was called with. Kind 0 is set on the normal path, kind 1 on the early return that draws a
 * pair of icons; both rerun the same composable.
 */
public final class ClipDrawer implements Function2<Object, Object, Unit> {
    public final String key;
    public final boolean dark;
    public final int changedFlags;
    public final int changedFlags2;
    public final int kind;

    public ClipDrawer(String key, boolean dark, int changedFlags, int changedFlags2, int kind) {
        this.key = key;
        this.dark = dark;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
            case 1:
                AnchorCards.LegendIcon(key, dark, (u0.p_2) composer, u0.w_2.F(changedFlags | 1), changedFlags2);
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

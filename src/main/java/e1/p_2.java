package e1;

import app.marine.MarineItem;
import app.synotro.ui.AnchorCards;

/**
 * Item labels merged by R8 for the plotter link's sentence columns (AnchorContent's BoxWithConstraints):
 * each turns a (MarineItem, active) pair into its check label, kept unbroken when {@code fits} accepts the
 * whole label. Kind 2 labels every item as received and kind 3 as missing, so those two columns take the
 * widest either can get; kind 4 labels each item as it stands.
 */
public final class p_2 implements l8.c_2 {
    public final kotlin.jvm.functions.Function1 fits;
    public final int kind;

    public p_2(l8.c_2 fits, int kind) {
        this.fits = fits;
        this.kind = kind;
    }

    @Override
    public Object e(Object element) {
        y7.f_2 pair = (y7.f_2) element;
        MarineItem item = (MarineItem) pair.d;
        boolean active;
        switch (this.kind) {
            case 2:
                active = true;
                break;
            case 3:
                active = false;
                break;
            default:
                active = (Boolean) pair.e;
                break;
        }
        return AnchorCards.formatCheckLabel(item.label(), active, this.fits);
    }
}

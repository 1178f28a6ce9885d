package app.synotro.ui;

import kotlin.Unit;

/**
 * Content of RegionsScreenKt.IconActionButton (kind 0): the icon in the button's colour, with the
 * label as its description (the 56 by 44 button has room for the icon only).
 */
public final class IconButtonContentLambda implements l8.f_2 {
    public final t1.f_2 icon;
    public final String label;
    public final long color;
    public final int kind;

    public IconButtonContentLambda(t1.f_2 icon, String label, long color, int kind) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            r0.x1_2.b(this.icon, this.label, androidx.compose.foundation.layout.c_2.i(g1.o.a, 20), this.color, composer,
                    0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}

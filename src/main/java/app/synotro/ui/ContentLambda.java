/*
 * Keeps the arguments of MapScreenKt.showIconChip so the call can be made later through invoke.
 * invoke only unboxes its int argument and forwards the stored icon, title, enabled flag, weight
 * and click action with the given composer.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ContentLambda implements l8.e_2 {
    public final t1.f_2 source;
    public final String title;
    public final boolean enabled;
    public final float weight;
    public final l8.a_2 onClick;
    public final int minLines;
    public final int maxLines;

    public ContentLambda(t1.f_2 imageVector, String str, boolean z, float f, l8.a_2 function0, int i, int i2) {
        this.source = imageVector;
        this.title = str;
        this.enabled = z;
        this.weight = f;
        this.onClick = function0;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        // minLines is ORed with 1 and passed through u0.w_2.F as the flags argument, while
        // maxLines is passed unchanged as the last argument. For example, minLines 6 gives F(7).
        int updateChangedFlags = u0.w_2.F(this.minLines | 1);
        MapScreenKt.showIconChip(this.source, this.title, this.enabled, this.weight, this.onClick, composer, updateChangedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}

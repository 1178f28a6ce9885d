package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every actionButton argument so the same button can be emitted again with the same inputs.
 * The changed value passed to invoke is not forwarded.
 */
public final class ActionButtonLambda implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Function0 style;
    public final int flags;
    public final int extraFlags;
    public final g1.r_2 modifier;
    public final long backgroundColor;
    public final long contentColor;

    public ActionButtonLambda(String text, Function0 style, g1.r_2 modifier, long backgroundColor, long contentColor, boolean enabled, int flags, int extraFlags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.p_2 composer2 = (u0.p_2) composer;
        int $changed = ((Integer)changed).intValue();
        // Bit 0 is forced on before F: flags 6 is passed to F as 7. extraFlags goes through
        // unchanged.
        int i = u0.w_2.F(this.flags | 1);
        int i2 = this.extraFlags;
        SynotroComponents.actionButton(this.text, this.style, this.modifier, this.backgroundColor, this.contentColor, this.enabled, composer2, i, i2);
        return Unit.INSTANCE;
    }
}

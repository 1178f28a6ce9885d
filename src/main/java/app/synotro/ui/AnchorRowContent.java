/*
 * Stores the arguments for one SynotroComponents call and repeats that call when invoked. Kind 0
 * calls cardContainer with a content lambda, and kind 1 (or any other) calls subtitle with text.
 * Both pass the stored flags with bit 1 set, run through u0.w_2.F, plus the stored defaults.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class AnchorRowContent implements l8.e_2 {
    public final int kind;
    public final int changed;
    public final long value;
    public final int defaults;
    public final g1.r_2 modifier;
    /**
     * Holds a c1.g_2 lambda for kind 0 and a String for kind 1; invoke casts it accordingly.
     */
    public final Object content;

    public AnchorRowContent(g1.r_2 modifier, long value, c1.g_2 content, int changed, int defaults) {
        kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public AnchorRowContent(String content, long value, g1.r_2 modifier, int changed, int defaults) {
        kind = 1;
        this.content = content;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    c1.g_2 columnContent = (c1.g_2) this.content;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // The stored flags, not the incoming argument, are used. For example, changed
                    // = 6 becomes 7 before u0.w_2.F.
                    int updatedChanged = u0.w_2.F(this.changed | 1);
                    SynotroComponents.cardContainer(this.modifier, this.value, columnContent, composer, updatedChanged, this.defaults);
                    break;
                }
            default:
                {
                    String text = (String) this.content;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = u0.w_2.F(this.changed | 1);
                    SynotroComponents.subtitle(text, this.value, this.modifier, composer, updatedChanged, this.defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

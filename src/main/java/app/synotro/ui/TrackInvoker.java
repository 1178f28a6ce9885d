/*
 * Saves the arguments of one SynotroComponents.styledText call, from text and color through
 * maxLines, overflow and defaults, and replays that call on demand. invoke casts its first
 * argument to the composer, requires the second to be an Integer, and calls styledText with every
 * stored value plus that composer.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class TrackInvoker implements l8.e_2 {
    public final String $text;
    public final long $color;
    public final g1.r_2 $modifier;
    public final long $fontSize;
    public final u2.k_2 $font;
    public final long $lineHeight;
    public final q2.p0_2 $style;
    public final int $maxLines;
    public final int $overflow;
    public final int $changed;
    public final int $defaults;

    public TrackInvoker(String text, long color, g1.r_2 modifier, long fontSize, u2.k_2 font, long lineHeight, q2.p0_2 style, int maxLines, int overflow, int changed, int defaults) {
        this.$text = text;
        this.$color = color;
        this.$modifier = modifier;
        this.$fontSize = fontSize;
        this.$font = font;
        this.$lineHeight = lineHeight;
        this.$style = style;
        this.$maxLines = maxLines;
        this.$overflow = overflow;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        // The stored changed value goes through u0.w_2.F with bit 0 set, while defaults is passed
        // on unchanged.
        int updatedChanged = u0.w_2.F(this.$changed | 1);
        SynotroComponents.styledText(this.$text, this.$color, this.$modifier, this.$fontSize, this.$font, this.$lineHeight, this.$style, this.$maxLines, this.$overflow, composer, updatedChanged, this.$defaults);
        return Unit.INSTANCE;
    }
}

package app.synotro.ui;

import app.marine.Limit;

/** The shared card components under the name the sea, passage and night-log cards use; they are SynotroComponents'. */
public abstract class SeaComponents extends SynotroComponents {

    /** The text style of coordinates: the default style in the monospace family, so digits line up. */
    public static final q2.p0_2 fontFamily = q2.p0_2.a(q2.p0_2.d, 0L, 0L, null, "Monospace", 0L, 0L, null, 0x37);

    /** {@link #subtitle}: a note line. */
    public static final void note(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed, int defaults) {
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #caption}: a section's title. */
    public static final void sectionTitle(int changed, long color, String text, u0.p_2 composer) {
        caption(changed, color, text, composer);
    }

    /** {@link #colorDot}: the dot of a status. */
    public static final void statusDot(long color, g1.r_2 modifier, u0.p_2 composer, int changed) {
        colorDot(color, modifier, composer, changed);
    }

    /** {@link #colorDot}: the coloured mark in front of a status text. */
    public static final void statusIcon(long color, g1.r_2 modifier, u0.p_2 composer, int changed) {
        colorDot(color, modifier, composer, changed);
    }

    /** {@link #formatElapsed}: how long ago, from an age in milliseconds. */
    public static final String ageText(long ageMs, u0.p_2 composer) {
        return formatElapsed(ageMs, composer);
    }

    /**
     * {@link SynotroComponents#actionButton} with one colour, the container's. The defaults bits are
     * modifier 4, colour 8 and enabled 0x10; the content colour always takes its default.
     */
    public static final void actionButton(String text, l8.a_2 onClick, g1.r_2 modifier, long color, boolean enabled,
            u0.p_2 composer, int changed, int defaults) {
        actionButton(text, onClick, modifier, color, 0L, enabled, composer, (changed & 0x1fff) | (changed & 0xe000) << 3,
                (defaults & 0xc) | 0x10 | (defaults & 0x10) << 1);
    }

    /** {@link #subtitle}: a state note under a card's heading. */
    public static final void stateIconAp(String text, long color, g1.r_2 modifier, u0.p_2 composer, int changed, int defaults) {
        subtitle(text, color, modifier, composer, changed, defaults);
    }

    /** {@link #caption}: a small heading. */
    public static final void captionStyle(int changed, long color, String text, u0.p_2 composer) {
        caption(changed, color, text, composer);
    }

    /** {@link #styledText}: a label that shrinks to fit. */
    public static final void label(String text, long fontSize, g1.r_2 modifier, long color, u2.k_2 fontWeight, long minFontSize,
            q2.p0_2 style, int textAlign, int maxLines, u0.p_2 composer, int changed, int defaults) {
        styledText(text, fontSize, modifier, color, fontWeight, minFontSize, style, textAlign, maxLines, composer, changed, defaults);
    }

    /** {@link #styledText}: a label that shrinks to fit. */
    public static final void labelText(String text, long fontSize, g1.r_2 modifier, long color, u2.k_2 fontWeight, long minFontSize,
            q2.p0_2 style, int textAlign, int maxLines, u0.p_2 composer, int changed, int defaults) {
        styledText(text, fontSize, modifier, color, fontWeight, minFontSize, style, textAlign, maxLines, composer, changed, defaults);
    }

    /** {@link #sliderField}: a limit's slider row; onChange gets the new value. */
    public static final void limitRow(String title, double value, Limit limit, String text, double step,
            kotlin.jvm.functions.Function1 onChange, u0.p_2 composer, int changed) {
        l8.c_2 setter = onChange instanceof l8.c_2 callback ? callback : onChange::invoke;
        sliderField(title, value, limit, text, step, setter, composer, changed);
    }

    /** {@link #switchRow} for a Kotlin setter such as a bound {@code settings::setWxColor}. */
    public static final void switchRow(String title, String description, boolean checked,
            kotlin.jvm.functions.Function1 onChange, u0.p_2 composer, int changed) {
        l8.c_2 setter = onChange instanceof l8.c_2 callback ? callback : onChange::invoke;
        switchRow(title, description, checked, setter, composer, changed);
    }
}

package app.synotro.ui;

import app.marine.Localizer;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * Body of AnchorCards' fixed content slots: a button label (a string resource, or a Localizer key
 * when resource is 0) or, with an icon, an icon described by the label; with a body key, a card's
 * title and text. It serves both as a plain
 * slot (composer, changed) and as row or column content (scope, composer, changed).
 */
public final class SlotContent implements l8.e_2, l8.f_2 {
    public final int resource;
    public final String key;
    public final t1.f_2 icon;
    /** A Localizer key of a text shown under the label, as a card's body; null for none. */
    public final String bodyKey;

    public SlotContent(int resource, String key, t1.f_2 icon, String bodyKey) {
        this.resource = resource;
        this.key = key;
        this.icon = icon;
        this.bodyKey = bodyKey;
    }

    /** A text label from a string resource. */
    public static c1.g_2 label(int resource, int lambdaKey) {
        return new c1.g_2(new SlotContent(resource, null, null, null), false, lambdaKey);
    }

    /** A text label from a Localizer key. */
    public static c1.g_2 text(String key, int lambdaKey) {
        return new c1.g_2(new SlotContent(0, key, null, null), false, lambdaKey);
    }

    /** A card's content: a bold title and the body text below it, both Localizer keys. */
    public static c1.g_2 card(String titleKey, String bodyKey, int lambdaKey) {
        return new c1.g_2(new SlotContent(0, titleKey, null, bodyKey), false, lambdaKey);
    }

    /** An icon, described by a string resource (0: none). */
    public static c1.g_2 icon(t1.f_2 icon, int resource, int lambdaKey) {
        return new c1.g_2(new SlotContent(resource, null, icon, null), false, lambdaKey);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        render((u0.p_2) composer, flags & 1, (flags & 3) != 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        render((u0.p_2) composer, flags & 1, (flags & 0x11) != 16);
        return Unit.INSTANCE;
    }

    private void render(u0.p_2 composer, int forced, boolean run) {
        if (composer.S(forced, run)) {
            String text = this.resource != 0 ? g6.xa.a(this.resource, composer) : this.key != null ? Localizer.getString(this.key) : null;
            if (this.icon != null) {
                r0.x1_2.b(this.icon, text, null, n1.r_2.g, composer, 0, 4);
            } else {
                r0.a6_2.b(text, null, 0L, 0L, this.bodyKey != null ? u2.k_2.h : null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262126);
            }
            if (this.bodyKey != null) {
                r0.a6_2.b(Localizer.getString(this.bodyKey), null, AppColors.textSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
            }
        } else {
            composer.V();
        }
    }
}

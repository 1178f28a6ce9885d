// Stand-in for Compose animation's AnimatedVisibilityKt (AnimatedVisibility), obfuscated as androidx.compose.animation.a_2.
package androidx.compose.animation;

/**
 * Animations jump to their target in the stand-in: visible content is shown at once and hidden
 * content leaves at once. The content runs in its AnimatedVisibilityScope.
 */
public final class a_2 {
    private static final r.l_2 SCOPE = new r.l_2() {
    };

    private a_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void b(boolean visible, g1.r_2 modifier, Object enter, Object exit, String label, c1.g_2 content,
            u0.p_2 composer, int changed) {
        show(visible, content, composer);
    }

    /** AnimatedVisibility$default: the mask says which of modifier, enter, exit and label were left out. */
    public static void c(boolean visible, g1.r_2 modifier, Object enter, Object exit, String label, c1.g_2 content,
            u0.p_2 composer, int changed, int defaults) {
        show(visible, content, composer);
    }

    private static void show(boolean visible, c1.g_2 content, u0.p_2 composer) {
        composer.a0(visible ? 1 : 0);
        if (visible) {
            content.c(SCOPE, composer, 6);
        }
        composer.q(false);
    }
}

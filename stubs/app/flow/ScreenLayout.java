// Stand-in for Compose foundation's text-field root box (CoreTextFieldRootBox), named here app.flow.ScreenLayout.
package app.flow;

import kotlin.Unit;

/** The box a text field's content sits in; the selection manager's handles and toolbar are not drawn here. */
public final class ScreenLayout {
    private ScreenLayout() {
    }

    /** Runs the field's content in the composition it is called in. */
    public static void body(g1.r_2 modifier, p0.v0_2 manager, c1.g_2 content, u0.p_2 composer, int changed) {
        composer.b0(-20551815);
        if (composer.S(changed & 1, true)) {
            content.invoke(composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                body(modifier, manager, content, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}

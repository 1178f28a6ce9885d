// Stand-in for Compose foundation's context menu ComposableSingletons (the default content), obfuscated as j0.j_2.
package j0;

import kotlin.Unit;

public final class j_2 {
    /** The default content: shows nothing. */
    public static final app.ui.compose.g_2 a = new app.ui.compose.g_2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Unit i(Object argument, u0.p_2 composer, int changed) {
            return Unit.INSTANCE;
        }
    };

    private j_2() {
    }
}

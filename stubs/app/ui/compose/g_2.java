// Stand-in for Compose runtime's ComposableLambda interface, obfuscated as app.ui.compose.g_2.
package app.ui.compose;

import kotlin.Unit;
import u0.p_2;

public interface g_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Runs the block taking one argument. */
    Unit i(Object a, p_2 composer, int changed);

    /** Runs the block with no argument, with the changed flags first (a restart block's call). */
    default Object b(int changed, p_2 composer) {
        return invoke(composer, changed);
    }
}

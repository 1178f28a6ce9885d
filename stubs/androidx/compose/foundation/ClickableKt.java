// Stand-in for Compose foundation's ClickableKt (Modifier.clickable).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/**
 * Hands clickable$default to a_2.d, which only keeps the handler and enabled flag, unlike Compose,
 * whose clickable also adds semantics and indication.
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable$default. */
    public static g1.r_2 d(int defaults, g1.r_2 modifier, String onClickLabel, Function0<?> onClick, boolean enabled) {
        return a_2.d(defaults, modifier, onClickLabel, onClick, enabled);
    }
}

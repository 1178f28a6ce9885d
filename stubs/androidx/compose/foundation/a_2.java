// Stand-in for Compose foundation's merged facade (background, clickable, rememberScrollState, scroll), obfuscated as androidx.compose.foundation.a_2.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape): only drawing, so the modifier is kept as it is. */
    public static g1.r_2 b(g1.r_2 modifier, long color, n1.k0_2 shape) {
        return modifier;
    }

    /**
     * clickable$default(enabled, onClickLabel, role, onClick): the defaults mask says which the
     * call left out; bit 1 is enabled (true when left out), bit 2 the label.
     */
    public static g1.r_2 d(int defaults, g1.r_2 modifier, String onClickLabel, Function0<?> onClick, boolean enabled) {
        return modifier.f(new Clickable((defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, onClick));
    }

    /** rememberScrollState(): a scroll state kept in the composition, starting at 0. */
    public static u.h1_2 i(u0.p_2 composer) {
        Object state = composer.P();
        if (state == u0.l_2.a) {
            state = new u.h1_2(0);
            composer.j0(state);
        }
        return (u.h1_2) state;
    }

    /** rememberScrollState() called with the composer under its readable name. */
    public static u.h1_2 i(runtime.Composer composer) {
        return i((u0.p_2) composer);
    }

    /** verticalScroll / horizontalScroll: scrolling is not dispatched, so the modifier stays. */
    public static g1.r_2 j(g1.r_2 modifier, u.h1_2 state, boolean vertical) {
        return modifier;
    }

    /** A clickable element: keeps the click handler so a run can fire it. */
    public static final class Clickable implements g1.r_2 {
        public final boolean enabled;
        public final String onClickLabel;
        public final Function0<?> onClick;

        Clickable(boolean enabled, String onClickLabel, Function0<?> onClick) {
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.onClick = onClick;
        }

        /** Fires the click, as a tap on an enabled element does. */
        public void click() {
            if (enabled) {
                onClick.invoke();
            }
        }
    }
}

// Stand-in for Compose foundation's ToggleableKt (Modifier.toggleable), obfuscated as androidx.compose.foundation.selection.b_2.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    /** toggleable(value, role, onValueChange): the element keeps the value and the handler. */
    public static g1.r_2 c(g1.r_2 modifier, boolean value, n2.f_2 role, Function1<? super Boolean, ?> onValueChange) {
        return modifier.f(new Toggleable(value, role, onValueChange));
    }

    /** A toggleable element; a tap hands the opposite value to the handler. */
    public static final class Toggleable implements g1.r_2 {
        public final boolean value;
        public final n2.f_2 role;
        public final Function1<? super Boolean, ?> onValueChange;

        Toggleable(boolean value, n2.f_2 role, Function1<? super Boolean, ?> onValueChange) {
            this.value = value;
            this.role = role;
            this.onValueChange = onValueChange;
        }

        /** Toggles, as a tap does. */
        public void toggle() {
            onValueChange.invoke(!value);
        }
    }
}

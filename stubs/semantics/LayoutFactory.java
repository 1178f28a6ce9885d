// Stand-in for Compose UI's SemanticsModifierKt (Modifier.semantics) under a readable name.
package semantics;

import kotlin.jvm.functions.Function1;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    @SuppressWarnings("unchecked")
    public static ui.Modifier2 semantics(ui.Modifier2 modifier, boolean mergeDescendants, Function1<Object, ?> properties) {
        return (ui.Modifier2) (Object) n2.k_2.a((g1.r_2) (Object) modifier, mergeDescendants, properties);
    }
}

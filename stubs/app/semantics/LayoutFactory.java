// Stand-in for Compose UI's SemanticsModifierKt (Modifier.semantics) under a readable name.
package app.semantics;

import kotlin.jvm.functions.Function1;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    @SuppressWarnings("unchecked")
    public static app.modifier.Modifier2 semantics(app.modifier.Modifier2 modifier, boolean mergeDescendants, app.functions.Fn1 properties) {
        return (app.modifier.Modifier2) (Object) n2.k_2.a((g1.r_2) (Object) modifier, mergeDescendants, (Function1<Object, ?>) (Object) properties);
    }
}

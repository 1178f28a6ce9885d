// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the readable name modifier.LayoutModifiers.
package modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier2 materialize(Modifier2 modifier, runtime.Composer composer) {
        return g1.a_2.c((g1.r_2) modifier, (u0.p_2) composer);
    }
}

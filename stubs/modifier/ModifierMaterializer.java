// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the readable name modifier.ModifierMaterializer.
package modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(ModifierChain modifier, runtime.Composer composer) {
        return g1.a_2.c((g1.r_2) modifier, (u0.p_2) composer);
    }
}

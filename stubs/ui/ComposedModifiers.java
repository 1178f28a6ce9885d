// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the readable name ui.ComposedModifiers.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Modifier modifier, runtime.Composer composer) {
        return g1.a_2.c((g1.r_2) modifier, (u0.p_2) composer);
    }
}

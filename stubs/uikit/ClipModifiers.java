// Stand-in for Compose UI's Modifier.clip(shape) under an invented name (= g6.qa.a).
package uikit;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    /** clip(shape). */
    public static g1.r_2 clip(g1.r_2 modifier, n1.k0_2 shape) {
        return g6.qa.a(modifier, shape);
    }
}

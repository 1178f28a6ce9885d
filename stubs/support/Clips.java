// Stand-in for Compose UI's ClipKt (Modifier.clip) under a readable name.
package support;

public final class Clips {
    private Clips() {
    }

    public static g1.r_2 clip(g1.r_2 modifier, n1.k0_2 shape) {
        return g6.qa.a(modifier, shape);
    }
}

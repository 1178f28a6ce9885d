// Stand-in for Compose animation's SingleValueAnimationKt (animateColorAsState), obfuscated as r.f0_2.
package r;

/** Animations jump to their target in the stand-in: the state holds the target colour at once. */
public final class f0_2 {
    private f0_2() {
    }

    public static u0.k2_2 a(long targetColor, Object animationSpec, u0.p_2 composer) {
        Object state = composer.P();
        if (state == u0.l_2.a) {
            state = u0.w_2.v(new n1.r_2(targetColor));
            composer.j0(state);
        } else if (((n1.r_2) ((u0.v0_2) state).getValue()).a != targetColor) {
            ((u0.v0_2) state).setValue(new n1.r_2(targetColor));
        }
        return (u0.k2_2) state;
    }
}

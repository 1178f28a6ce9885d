// Stand-in for Compose runtime's RecomposeScopeImplKt (updateChangedFlags), named u0.RecomposeScopeImplKt.
package u0;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return w_2.F(flags);
    }
}

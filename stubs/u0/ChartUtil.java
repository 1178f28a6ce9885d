// Stand-in for Compose runtime's merged static helpers (updateChangedFlags, reading a composition local), named u0.ChartUtil.
package u0;

public final class ChartUtil {
    private ChartUtil() {
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return w_2.F(flags);
    }

    /** The value the local map holds for the local, or its default. */
    public static Object readLocal(runtime.ScopeInfo map, l1_2 local) {
        return ((Locals) map).read(local);
    }
}

// Stand-in for Compose runtime's updateChangedFlags, named runtime.ChangedFlags.
package runtime;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** updateChangedFlags. */
    public static int update(int flags) {
        return u0.w_2.F(flags);
    }
}

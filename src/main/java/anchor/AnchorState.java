/*
 * The snapshot held in GcNotifController's state flow: a WatchResult, a run number and a nullable
 * stored answer gcNotif, where null means no valid answer. Equality covers all three fields.
 */
package anchor;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorState {
    public final WatchResult result;
    public final int run;
    public final Boolean gcNotif;

    public AnchorState(WatchResult result, int run, Boolean gcNotif) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.run = run;
        this.gcNotif = gcNotif;
    }

    /**
     * Mask bits override fields: bit 1 forces result NONE and leaves RUNNING otherwise, bit 2
     * forces run to 0, and bit 4 forces gcNotif to null. Mask 3, as GcNotifController uses it,
     * gives NONE, run 0 and the gcNotif passed in.
     */
    public AnchorState(int run, Boolean gcNotif, int mask) {
        this((mask & 1) != 0 ? WatchResult.NONE : WatchResult.RUNNING, (mask & 2) != 0 ? 0 : run, (mask & 4) != 0 ? null : gcNotif);
    }

    /**
     * Bit 1 keeps the old result and bit 4 keeps the old gcNotif, while run is always copied; so
     * mask 3 keeps result and run and replaces only gcNotif.
     */
    public static AnchorState copy$default(AnchorState anchorState, WatchResult result, Boolean gcNotif, int mask) {
        if ((mask & 1) != 0) {
            result = anchorState.result;
        }
        int runId = anchorState.run;
        if ((mask & 4) != 0) {
            gcNotif = anchorState.gcNotif;
        }
        Intrinsics.checkNotNullParameter(result, "result");
        return new AnchorState(result, runId, gcNotif);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorState)) {
            return false;
        }
        AnchorState state = (AnchorState) other;
        if (this.result != state.result || this.run != state.run) {
            return false;
        }
        Boolean bool = this.gcNotif;
        Boolean bool2 = state.gcNotif;
        return Intrinsics.areEqual(bool, bool2);
    }

    @Override
    public final int hashCode() {
        int i = (this.result.hashCode() * 31 + Integer.hashCode(this.run)) * 31;
        var v = this.gcNotif;
        return i + (v == null ? 0 : v.hashCode());
    }

    @Override
    public final String toString() {
        return "State(result=" + this.result + ", run=" + this.run + ", gcNotif=" + this.gcNotif + ")";
    }
}

/*
 * Immutable screen state bundling an active flag, an optional item batch and notice, depth
 * readings with a status string, a set of toggles and two lists, with value equality over every
 * field. Instances are built whole by the constructors, so a change means building a new instance,
 * and equals plus hashCode let two states be compared by content.
 */
package app.marine;

import kotlin.collections.EmptyList;
import helpers.HashHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    /**
     * lines and tideMarks must be non-null because hashCode calls their hashCode directly; plan,
     * shown, ukM and thrM may be null.
     */
    public final boolean active; public final ItemBatch plan; public final List lines; public final ShownNotice shown;
    public final boolean ringing, open; public final Double ukM, thrM; public final String depth; public final boolean runOn, runAlarm, runRinging, boatAis, nbOn, wake, fromTransducer, shallowAlarm, tideKnown; public final List tideMarks;
    /**
     * Starting state: inactive, empty lists, no readings, depth status "no_depth", and only nbOn
     * and wake set true.
     */
    public UiState(){ this(false,null,EmptyList.INSTANCE,null,false,false,null,null,"no_depth",false,false,false,false,true,true,false,false,false,EmptyList.INSTANCE); }
    /**
     * Takes all nineteen fields in declaration order; nine booleans run one after another from
     * runOn to tideKnown, so a swap among them still compiles.
     */
    public UiState(boolean active, ItemBatch plan, List lines, ShownNotice shown, boolean ringing, boolean open, Double ukM, Double thrM,
        String depth, boolean runOn, boolean runAlarm, boolean runRinging,
        boolean boatAis, boolean nbOn, boolean wake, boolean fromTransducer, boolean shallowAlarm,
        boolean tideKnown, List tideMarks) {
        this.active = active;
        this.plan = plan;
        this.lines = lines;
        this.shown = shown;
        this.ringing = ringing;
        this.open = open;
        this.ukM = ukM;
        this.thrM = thrM;
        this.depth = depth;
        this.runOn = runOn;
        this.runAlarm = runAlarm;
        this.runRinging = runRinging;
        this.boatAis = boatAis;
        this.nbOn = nbOn;
        this.wake = wake;
        this.fromTransducer = fromTransducer;
        this.shallowAlarm = shallowAlarm;
        this.tideKnown = tideKnown;
        this.tideMarks = tideMarks; }

    /**
     * The text starts with "Ui(" rather than the class name.
     */
    @Override public final String toString() { return "Ui(active=" + active + ", plan=" + plan + ", lines=" + lines + ", shown=" + shown + ", ringing=" + ringing + ", open=" + open + ", ukM=" + ukM + ", thrM=" + thrM + ", depth=" + depth + ", runOn=" + runOn + ", runAlarm=" + runAlarm + ", runRinging=" + runRinging + ", boatAis=" + boatAis + ", nbOn=" + nbOn + ", wake=" + wake + ", fromTransducer=" + fromTransducer + ", shallowAlarm=" + shallowAlarm + ", tideKnown=" + tideKnown + ", tideMarks=" + tideMarks + ")"; }
    @Override public final int hashCode() {
        // Mixes every field in declaration order with multiplier 31; nullable references add 0
        // when null, and depth must be non-null.
        int hash0 = Boolean.hashCode(active);
        hash0 = ((hash0 * 31) + (plan == null ? 0 : plan.hashCode())) * 31;
        hash0 = (hash0 + lines.hashCode()) * 31;
        hash0 = (hash0 + (shown == null ? 0 : shown.hashCode())) * 31;
        hash0 = HashHelper.mixBoolean(hash0, ringing, 31);
        hash0 = HashHelper.mixBoolean(hash0, open, 31);
        hash0 = (hash0 + (ukM == null ? 0 : ukM.hashCode())) * 31;
        hash0 = (hash0 + (thrM == null ? 0 : thrM.hashCode())) * 31;
        hash0 = (hash0 + depth.hashCode()) * 31;
        hash0 = HashHelper.mixBoolean(hash0, runOn, 31);
        hash0 = HashHelper.mixBoolean(hash0, runAlarm, 31);
        hash0 = HashHelper.mixBoolean(hash0, runRinging, 31);
        hash0 = HashHelper.mixBoolean(hash0, boatAis, 31);
        hash0 = HashHelper.mixBoolean(hash0, nbOn, 31);
        hash0 = HashHelper.mixBoolean(hash0, wake, 31);
        hash0 = HashHelper.mixBoolean(hash0, fromTransducer, 31);
        hash0 = HashHelper.mixBoolean(hash0, shallowAlarm, 31);
        hash0 = HashHelper.mixBoolean(hash0, tideKnown, 31);
        // The final field is added without a trailing multiply.
        hash0 = hash0 + tideMarks.hashCode();
        return hash0; }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState)) return false;
        UiState other = (UiState) o;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (active != other.active) return false;
        if (!Intrinsics.areEqual(plan, other.plan)) return false;
        // Lists compare with their own equals, so both element order and contents matter.
        if (!Intrinsics.areEqual(lines, other.lines)) return false;
        if (!Intrinsics.areEqual(shown, other.shown)) return false;
        if (ringing != other.ringing) return false;
        if (open != other.open) return false;
        // The cast selects the Object overload, so boxed values compare by Double.equals: NaN
        // matches NaN, and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) ukM, other.ukM)) return false;
        if (!Intrinsics.areEqual((Object) thrM, other.thrM)) return false;
        if (!Intrinsics.areEqual(depth, other.depth)) return false;
        if (runOn != other.runOn) return false;
        if (runAlarm != other.runAlarm) return false;
        if (runRinging != other.runRinging) return false;
        if (boatAis != other.boatAis) return false;
        if (nbOn != other.nbOn) return false;
        if (wake != other.wake) return false;
        if (fromTransducer != other.fromTransducer) return false;
        if (shallowAlarm != other.shallowAlarm) return false;
        if (tideKnown != other.tideKnown) return false;
        if (!Intrinsics.areEqual(tideMarks, other.tideMarks)) return false;
        return true; }
}

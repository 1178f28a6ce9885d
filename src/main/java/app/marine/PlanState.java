/*
 * Immutable snapshot of route planning: requested and active destinations, a list of candidate
 * Passage options, the active passage with its progress and stops, error and note strings, plan
 * and route ids and the chosen passage mode. Because every field is final, a change means a new
 * instance, which copy$default builds by keeping selected fields of an existing state. findChosen
 * ties options to chosen to pick the selected passage. Equality and hashing cover all thirteen
 * fields.
 */
package app.marine;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlanState {
    public final Destination activeDest;
    public final RouteProgress progress;
    public final List stops;
    public final List activeStops;
    public final int planId;
    public final int routeId;
    public final Destination dest;
    public final boolean planning;
    public final List options;
    public final Passage active;
    public final String error;
    public final String note;
    public final PassageMode chosen;

    /**
     * The lists are stored as given, not copied, so a caller that later mutates one changes this
     * state too.
     */
    public PlanState(Destination dest, boolean planning, List options, String error, String note, Passage active, Destination activeDest, RouteProgress progress, List stops, List activeStops, int planId, int routeId, PassageMode chosen) {
        this.dest = dest;
        this.planning = planning;
        this.options = options;
        this.error = error;
        this.note = note;
        this.active = active;
        this.activeDest = activeDest;
        this.progress = progress;
        this.stops = stops;
        this.activeStops = activeStops;
        this.planId = planId;
        this.routeId = routeId;
        this.chosen = chosen;
    }

    // Each set bit of mask takes that value from state instead of the argument.
    public static PlanState copy$default(PlanState state, Destination dest, boolean planning, List options, String error, String note, Passage active, Destination activeDest, RouteProgress progress, List stops, List activeStops, int planId, int routeId, PassageMode chosen, int mask) {
        // Mask bits follow parameter order, from 1 for dest to 4096 for chosen. Mask 5 (1 plus 4)
        // keeps dest and options from state and takes the other eleven from the arguments; mask
        // 8191 returns a field-for-field copy of state.
        return new PlanState((mask & 1) != 0 ? state.dest : dest, (mask & 2) != 0 ? state.planning : planning, (mask & 4) != 0 ? state.options : options, (mask & 8) != 0 ? state.error : error, (mask & 16) != 0 ? state.note : note, (mask & 32) != 0 ? state.active : active, (mask & 64) != 0 ? state.activeDest : activeDest, (mask & 128) != 0 ? state.progress : progress, (mask & 256) != 0 ? state.stops : stops, (mask & 512) != 0 ? state.activeStops : activeStops, (mask & 1024) != 0 ? state.planId : planId, (mask & 2048) != 0 ? state.routeId : routeId, (mask & 4096) != 0 ? state.chosen : chosen);
    }

    /**
     * Scans options in order and returns the first Passage whose mode is the same reference as
     * chosen, or null when none matches or options is empty; each element is cast to Passage, so
     * an element of another type throws ClassCastException.
     */
    public final Passage findChosen() {
        Object obj;
        Iterator it = this.options.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Passage) obj).mode == this.chosen) {
                break;
            }
        }
        return (Passage) obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanState)) {
            return false;
        }
        PlanState state = (PlanState) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls compare equal; list fields
        // compare by their own equals.
        if (!Intrinsics.areEqual(this.dest, state.dest)) {
            return false;
        }
        if (this.planning != state.planning) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, state.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, state.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, state.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeDest, state.activeDest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, state.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, state.stops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeStops, state.activeStops)) {
            return false;
        }
        if (this.planId != state.planId) {
            return false;
        }
        if (this.routeId != state.routeId) {
            return false;
        }
        // chosen is compared by reference, like mode in findChosen.
        return this.chosen == state.chosen;
    }

    public final int hashCode() {
        // dest, error, note, active, activeDest and progress hash to 0 when null, but options,
        // stops, activeStops and chosen are dereferenced directly, so they must be non-null for
        // hashCode to succeed.
        int hash = ((this.dest == null ? 0 : this.dest.hashCode()) * 31 + Boolean.hashCode(this.planning)) * 31;
        hash = (hash + this.options.hashCode()) * 31;
        hash = (hash + (this.error == null ? 0 : this.error.hashCode())) * 31;
        hash = (hash + (this.note == null ? 0 : this.note.hashCode())) * 31;
        hash = (hash + (this.active == null ? 0 : this.active.hashCode())) * 31;
        hash = (hash + (this.activeDest == null ? 0 : this.activeDest.hashCode())) * 31;
        hash = (hash + (this.progress == null ? 0 : this.progress.hashCode())) * 31;
        hash = (hash + this.stops.hashCode()) * 31;
        hash = (hash + this.activeStops.hashCode()) * 31;
        hash = (hash + Integer.hashCode(this.planId)) * 31;
        hash = (hash + Integer.hashCode(this.routeId)) * 31;
        return this.chosen.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Printed under the label State, listing every field in constructor order.
        return "State(dest=" + this.dest + ", planning=" + this.planning + ", options=" + this.options + ", error=" + this.error + ", note=" + this.note + ", active=" + this.active + ", activeDest=" + this.activeDest + ", progress=" + this.progress + ", stops=" + this.stops + ", activeStops=" + this.activeStops + ", planId=" + this.planId + ", routeId=" + this.routeId + ", chosen=" + this.chosen + ")";
    }
}

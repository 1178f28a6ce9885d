/*
 * Snapshot of a WeatherGrid with its WxGridSpec, fetchedS, a loading flag and an error string.
 * copy$default derives a changed snapshot, taking the fields selected by a bit mask from an
 * existing one and the rest from its arguments.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class State {

    public final WeatherGrid field;

    public final WxGridSpec spec;

    public final long fetchedS;

    public final boolean loading;

    public final String error;

    public State(WeatherGrid field,
                 WxGridSpec spec,
                 long fetchedS,
                 boolean loading,
                 String error) {
        super();
        this.field = field;
        this.spec = spec;
        this.fetchedS = fetchedS;
        this.loading = loading;
        this.error = error;
    }

    // Bits in mask select which values are taken over from state instead of the arguments.
    public static State copy$default(State state, WeatherGrid field, WxGridSpec spec, long fetchedS, boolean loading, String error, int mask) {
        // Bit 1 is field, 2 spec, 4 fetchedS, 8 loading and 16 error. Mask 9 keeps field and
        // loading from state and takes spec, fetchedS and error from the arguments. Mask 0 uses
        // all five arguments, mask 31 copies state entirely, and higher bits are ignored.
        if ((mask & 1) != 0) {
            field = state.field;
        }
        if ((mask & 2) != 0) {
            spec = state.spec;
        }
        if ((mask & 4) != 0) {
            fetchedS = state.fetchedS;
        }
        if ((mask & 8) != 0) {
            loading = state.loading;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        // Always returns a new object; state itself is never changed.
        return new State(field, spec, fetchedS, loading, error);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof State)) {
            return false;
        }
        State other = (State) o;
        if (!Intrinsics.areEqual(field, other.field)) {
            return false;
        }
        if (!Intrinsics.areEqual(spec, other.spec)) {
            return false;
        }
        // fetchedS is compared as a plain long.
        if (fetchedS != other.fetchedS) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // field, spec and error may be null, and each counts as 0 in the hash.
        WeatherGrid field = this.field;
        int result = (field == null ? 0 : field.hashCode()) * 31;
        WxGridSpec spec = this.spec;
        int combined = o4.a_2.e(o4.a_2.d((result + (spec == null ? 0 : spec.hashCode())) * 31, 31, fetchedS), loading, 31);
        String error = this.error;
        return combined + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "State(field=" + field + ", spec=" + spec + ", fetchedS=" + fetchedS + ", loading=" + loading + ", error=" + error + ")";
    }

}

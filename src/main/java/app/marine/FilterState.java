/*
 * Value holder for seven filter fields: a source string, a suspect flag, s0, a TimePoint ref, a
 * PlanePoint susp, jumpDist and jumpedOut. Its equality, hashing and toString cover all seven.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class FilterState {

    /**
     * May be null; both equals and hashCode handle that case.
     */
    public final String src;

    public final boolean suspect;

    public final double s0;

    /**
     * ref and susp may also be null, and each contributes 0 to the hash when absent.
     */
    public final TimePoint ref;

    public final PlanePoint susp;

    public final double jumpDist;

    public final boolean jumpedOut;

    public FilterState(String src, boolean suspect, double s0, TimePoint ref, PlanePoint susp, double jumpDist, boolean jumpedOut) {
        super();
        this.src = src;
        this.suspect = suspect;
        this.s0 = s0;
        this.ref = ref;
        this.susp = susp;
        this.jumpDist = jumpDist;
        this.jumpedOut = jumpedOut;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterState)) {
            return false;
        }
        FilterState other = (FilterState) o;
        if (!Intrinsics.areEqual(src, other.src)) {
            return false;
        }
        if (suspect != other.suspect) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, so these double fields
        // do not follow ==.
        if (Double.compare(s0, other.s0) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(ref, other.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(susp, other.susp)) {
            return false;
        }
        if (Double.compare(jumpDist, other.jumpDist) != 0) {
            return false;
        }
        return jumpedOut == other.jumpedOut;
    }

    @Override
    public final int hashCode() {
        String src = this.src;
        // Fields enter in declaration order, with src first and jumpedOut added last without a
        // further multiply.
        int withSuspect = o4.a_2.e((src == null ? 0 : src.hashCode()) * 31, this.suspect, 31);
        int withS0 = androidx.fragment.app.y_2.b(s0, withSuspect, 31);
        TimePoint ref = this.ref;
        int withRef = (withS0 + (ref == null ? 0 : ref.hashCode())) * 31;
        PlanePoint susp = this.susp;
        int withSusp = (withRef + (susp != null ? susp.hashCode() : 0)) * 31;
        int withJump = androidx.fragment.app.y_2.b(jumpDist, withSusp, 31);
        return Boolean.hashCode(jumpedOut) + withJump;
    }

    @Override
    public final String toString() {
        // String concatenation prints null for an absent src, ref or susp.
        return "FilterState(src=" + src + ", suspect=" + suspect + ", s0=" + s0 + ", ref=" + ref + ", susp=" + susp + ", jumpDist="
                + jumpDist + ", jumpedOut=" + jumpedOut + ")";
    }

}

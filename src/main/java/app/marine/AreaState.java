/*
 * Immutable snapshot of one warning area's screen state: the area, its item list, a fetchedWall
 * time value, a loading flag, an error text, nearby items, a status and sources. The short
 * constructor fills omitted fields from a bit mask, and the full constructor requires the three
 * lists to be non-null. copy derives a new snapshot that changes only loading and error. equals,
 * hashCode and toString all cover the same eight fields.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AreaState {
    public final WarnArea area;
    public final List list;
    public final long fetchedWall;
    public final boolean loading;
    public final String error;
    public final List nearby;
    public final AnchorUtil status;
    public final List sources;

    /**
     * Each set bit in n replaces an argument with a default: 1 sets area to null, 2 sets list to
     * z7.t_2.d, 4 sets fetchedWall to 0, 0x20 sets nearby to z7.t_2.d, 0x40 sets status to null
     * and 0x80 sets sources to z7.t_2.d. loading and error are always false and null on this path.
     * Example: n = 0x06 keeps the given area but takes the default list and a fetchedWall of 0.
     */
    public AreaState(WarnArea warnArea, List list, long l, List list2, AnchorUtil anchorUtil, List list3, int n) {
        this((n & 1) != 0 ? null : warnArea, (n & 2) != 0 ? z7.t_2.d : list, (n & 4) != 0 ? 0L : l, false, null,
                (n & 0x20) != 0 ? z7.t_2.d : list2, (n & 0x40) != 0 ? null : anchorUtil,
                (n & 0x80) != 0 ? z7.t_2.d : list3);
    }

    public AreaState(WarnArea warnArea, List list, long l, boolean bl, String string, List list2, AnchorUtil anchorUtil, List list3) {
        // list, nearby and sources must be non-null and are checked before any field is set; area,
        // error and status may be null.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(list2, "nearby");
        Intrinsics.checkNotNullParameter(list3, "sources");
        this.area = warnArea;
        this.list = list;
        this.fetchedWall = l;
        this.loading = bl;
        this.error = string;
        this.nearby = list2;
        this.status = anchorUtil;
        this.sources = list3;
    }

    /**
     * Every field is carried over from state except loading and error, which take the given
     * values; the checks re-verify the lists read from state.
     */
    public static AreaState copy(AreaState state, boolean loading, String error) {
        WarnArea area = state.area;
        List list = state.list;
        long fetchedWall = state.fetchedWall;
        List nearby = state.nearby;
        AnchorUtil status = state.status;
        List sources = state.sources;
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(nearby, "nearby");
        Intrinsics.checkNotNullParameter(sources, "sources");
        return new AreaState(area, list, fetchedWall, loading, error, nearby, status, sources);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AreaState) {
            AreaState areaState = (AreaState) obj;
            // Intrinsics.areEqual compares the nullable fields without throwing on null, while
            // fetchedWall and loading compare by value.
            return Intrinsics.areEqual(this.area, areaState.area) && Intrinsics.areEqual(this.list, areaState.list) && this.fetchedWall == areaState.fetchedWall && this.loading == areaState.loading && Intrinsics.areEqual(this.error, areaState.error) && Intrinsics.areEqual(this.nearby, areaState.nearby) && Intrinsics.areEqual(this.status, areaState.status) && Intrinsics.areEqual(this.sources, areaState.sources);
        }
        return false;
    }

    public final int hashCode() {
        WarnArea warnArea = this.area;
        // A null area, error or status adds 0, and each step multiplies the running sum by 31;
        // list, fetchedWall, loading and nearby are folded in through the o4.a_2 helpers.
        int n = (warnArea == null ? 0 : warnArea.hashCode()) * 31;
        int n2 = o4.a_2.e(o4.a_2.d(o4.a_2.f(this.list, n, 31), 31, this.fetchedWall), this.loading, 31);
        String string = this.error;
        int n3 = (n2 + (string == null ? 0 : string.hashCode())) * 31;
        int n4 = o4.a_2.f(this.nearby, n3, 31);
        AnchorUtil anchorUtil = this.status;
        int n5 = (n4 + (anchorUtil != null ? anchorUtil.hashCode() : 0)) * 31;
        return this.sources.hashCode() + n5;
    }

    public final String toString() {
        // The printed label is State( rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("State(area=");
        stringBuilder.append(this.area);
        stringBuilder.append(", list=");
        stringBuilder.append(this.list);
        stringBuilder.append(", fetchedWall=");
        stringBuilder.append(this.fetchedWall);
        stringBuilder.append(", loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", nearby=");
        stringBuilder.append(this.nearby);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", sources=");
        stringBuilder.append(this.sources);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Immutable warning area: a WarnSource, a name, a set of codes and a list of points, with source
 * and name null-checked at construction. equals compares all four fields with null-aware equality
 * in declaration order; hashCode and toString cover the same fields.
 */
package app.marine;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WarnArea {
    public final WarnSource source;
    public final String name;
    public final Set codes;
    public final List pts;

    public WarnArea(WarnSource warnSource, String str, Set set, List list) {
        // Only source and name are checked; codes and pts are stored as given.
        Intrinsics.checkNotNullParameter(warnSource, "source");
        Intrinsics.checkNotNullParameter(str, "name");
        this.source = warnSource;
        this.name = str;
        this.codes = set;
        this.pts = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarnArea)) {
            return false;
        }
        WarnArea warnArea = (WarnArea) obj;
        if (!Intrinsics.areEqual(this.source, warnArea.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, warnArea.name)) {
            return false;
        }
        // Set equality ignores order, so the same codes in any order match, while pts must match
        // element by element in order.
        if (!Intrinsics.areEqual(this.codes, warnArea.codes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pts, warnArea.pts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // codes and pts are dereferenced here with no null guard, so hashing needs both non-null,
        // although the constructor does not pass them to Intrinsics.checkNotNullParameter.
        return this.pts.hashCode() + ((this.codes.hashCode() + androidx.fragment.app.y_2.c(this.source.hashCode() * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field, including the whole point list, so the string grows with the number
        // of points.
        WarnSource warnSource = this.source;
        String str = this.name;
        Set set = this.codes;
        List list = this.pts;
        StringBuilder sb = new StringBuilder("WarnArea(source=");
        sb.append(warnSource);
        sb.append(", name=");
        sb.append(str);
        sb.append(", codes=");
        sb.append(set);
        sb.append(", pts=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value object for one change-log page: its position as index out of total, an optional version
 * string and its list of lines; it implements Marker. Equality and hashing cover all four fields.
 */
package app.marine;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import o4.a_2;

public final class ChangeLog implements Marker {
    public final int index;
    public final ArrayList lines;
    public final int total;
    public final String version;

    public ChangeLog(int index, int total, String version, ArrayList lines) {
        this.index = index;
        this.total = total;
        this.version = version;
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // version is compared null-safely, but lines is dereferenced directly, both here and
            // in hashCode, so lines must not be null.
            return (obj instanceof ChangeLog) && this.index == ((ChangeLog) obj).index && this.total == ((ChangeLog) obj).total && Intrinsics.areEqual(this.version, ((ChangeLog) obj).version) && this.lines.equals(((ChangeLog) obj).lines);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode() + ((a_2.c(this.total, Integer.hashCode(this.index) * 31, 31) + (this.version == null ? 0 : this.version.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return a_2.q("Log(index=", this.index, ", total=", this.total, ", version=") + this.version + ", lines=" + this.lines + ")";
    }
}

/*
 * Value pairing a start and an end long with a string tag, compared field by field.
 */
package app.marine;

public final class Bounds {
    public final long start;
    public final long end;
    public final String how;

    public Bounds(long j, long j2, String str) {
        this.start = j;
        this.end = j2;
        this.how = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) obj;
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        // Intrinsics.areEqual lets a null how compare equal to another null how.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.how, other.how);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences how, so a Bounds built with a null how throws
        // NullPointerException here.
        return this.how.hashCode() + o4.a_2.d(Long.hashCode(this.start) * 31, 31, this.end);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Bounds(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", how=");
        sb.append(this.how);
        sb.append(")");
        return sb.toString();
    }
}

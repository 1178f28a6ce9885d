/*
 * Value type for a named map point with a position and an optional kind. Equality, hashing and the
 * text form all use the same three fields.
 */
package app.synotro.ui;

import app.marine.LatLon;

import kotlin.jvm.internal.Intrinsics;

public final class PointMark {
    public final LatLon position;
    public final String label;
    public final String kind;

    /**
     * name and pos are checked as non-null, while kind may be null.
     */
    public PointMark(String name, String kind, LatLon pos) {
        Intrinsics.checkNotNullParameter(pos, "pos");
        Intrinsics.checkNotNullParameter(name, "name");
        this.position = pos;
        this.label = name;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointMark)) {
            return false;
        }
        PointMark pointMark = (PointMark) obj;
        return Intrinsics.areEqual(this.position, pointMark.position) && Intrinsics.areEqual(this.label, pointMark.label) && Intrinsics.areEqual(this.kind, pointMark.kind);
    }

    @Override
    public final int hashCode() {
        // A null kind adds 0 to the hash, which is otherwise mixed from position's hash times 31
        // and the label.
        return (this.kind == null ? 0 : this.kind.hashCode()) + androidx.fragment.app.y_2.c(this.position.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        // The text form labels the fields with the constructor's parameter names, pos and name,
        // rather than the field names.
        StringBuilder sb = new StringBuilder("PointMark(pos=").append(this.position).append(", name=").append(this.label).append(", kind=");
        sb.append(this.kind);
        sb.append(")");
        return sb.toString();
    }
}

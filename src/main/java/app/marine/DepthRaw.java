/*
 * Holds one raw depth reading: an integer kind plus an optional value and an optional offset.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class DepthRaw {
    public final int kind;
    public final Double offset;
    public final Double value;

    public DepthRaw(int kind, Double value, Double offset) {
        this.kind = kind;
        this.value = value;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // value and offset are compared null-safely with Double.equals, so two nulls match, NaN
        // matches NaN, and 0.0 differs from -0.0.
        return (obj instanceof DepthRaw) && this.kind == ((DepthRaw) obj).kind && Intrinsics.areEqual((Object) this.value, ((DepthRaw) obj).value) && Intrinsics.areEqual((Object) this.offset, ((DepthRaw) obj).offset);
    }

    @Override
    public final int hashCode() {
        // A null value or offset adds 0 to the hash.
        return (((Integer.hashCode(this.kind) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31) + (this.offset != null ? this.offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DepthRaw(kind=" + this.kind + ", value=" + this.value + ", offset=" + this.offset + ")";
    }
}

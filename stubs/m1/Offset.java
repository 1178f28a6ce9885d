// Stand-in for Compose UI geometry's Offset (boxed) under the readable name m1.Offset.
package m1;

/** x's float bits in the upper 32 bits, y's in the lower 32. */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return new b_2(packedValue).toString();
    }
}

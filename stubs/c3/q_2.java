// Stand-in for Compose UI's Velocity (boxed value class), obfuscated as c3.q_2.
package c3;

/** x velocity's float bits in the upper 32 bits, y's in the lower 32. */
public final class q_2 {
    public final long a;

    public q_2(long value) {
        this.a = value;
    }

    /** x. */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** toString. */
    public static String g(long packed) {
        return "(" + b(packed) + ", " + c(packed) + ") px/sec";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return g(a);
    }
}

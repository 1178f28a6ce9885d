// Stand-in for Compose UI's IntSize (boxed value class), obfuscated as c3.l_2.
package c3;

/** width in the upper 32 bits, height in the lower 32 bits. */
public final class l_2 {
    public final long a;

    public l_2(long value) {
        this.a = value;
    }

    /** equals of two unboxed values. */
    public static boolean a(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}

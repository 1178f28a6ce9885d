// Stand-in for Compose UI unit's VelocityKt (Velocity(x, y)), obfuscated as g6.o0_2.
package g6;

public final class o0_2 {
    private o0_2() {
    }

    /** A packed Velocity: x float bits high, y float bits low. */
    public static long a(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffff_ffffL;
    }
}

// Stand-in for Compose foundation's scroll delta (with its position), obfuscated as w.s0_2.
package w;

public final class s0_2 {
    /** delta (packed offset). */
    public final long a;

    public s0_2(long delta) {
        this.a = delta;
    }

    /** plus: the sum of both deltas. */
    public s0_2 a(s0_2 other) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (other.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) other.a);
        return new s0_2((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffff_ffffL);
    }
}

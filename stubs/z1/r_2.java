// Stand-in for Compose UI's PointerEventKt (positionChange), obfuscated as z1.r_2.
package z1;

public final class r_2 {
    private r_2() {
    }

    /** positionChangeInternal: how far the pointer moved; nothing when consumed and ignoreConsumed is false. */
    public static long g(s_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.c >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.previousPosition);
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffff_ffffL;
    }
}

// Stand-in for Compose foundation's ScrollingLogic, obfuscated as w.r1_2.
package w;

/**
 * Turns scroll amounts along one axis into packed offsets and back. Scrolling itself is not
 * dispatched by the stand-in, so a scroll consumes nothing.
 */
public class r1_2 {
    /** orientation. */
    public x0_2 d = x0_2.Vertical;
    /** The nested scroll scope the scroll goes through. */
    public Object k;
    /** The latest scroll scope handed to the scroll block. */
    public Object l;
    public boolean reverseDirection;

    /** performScroll: nothing takes the scroll. */
    public long c(Object scope, long offset, int source) {
        return 0L;
    }

    /** reverseIfNeeded(Float). */
    public float d(float value) {
        return reverseDirection ? -value : value;
    }

    /** reverseIfNeeded(Offset). */
    public long e(long offset) {
        return reverseDirection ? offset ^ 0x8000_0000_8000_0000L : offset;
    }

    /** toFloat: the offset along the axis. */
    public float g(long offset) {
        return Float.intBitsToFloat((int) (d == x0_2.Horizontal ? offset >> 32 : offset));
    }

    /** toOffset: an amount along the axis as a packed offset. */
    public long h(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xffff_ffffL;
        return d == x0_2.Horizontal ? bits << 32 : bits;
    }
}

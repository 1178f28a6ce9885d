// Stand-in for Compose foundation's WrapContentNode, obfuscated as z.q1_2.
package z;

public final class q1_2 extends g1.q_2 {
    /** alignmentCallback: (free space IntSize, LayoutDirection) -> IntOffset. */
    public l8.e_2 t;
}

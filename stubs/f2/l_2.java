// Stand-in for Compose UI's LayoutModifierNode, obfuscated as f2.l_2.
package f2;

public interface l_2 {
    /** measure. */
    d2.q0_2 b(d2.r0_2 scope, d2.o0_2 measurable, long constraints);
}

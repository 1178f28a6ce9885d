// Stand-in for Compose UI's LayoutModifier, obfuscated as d2.z_2.
package d2;

public interface z_2 extends g1.e_2 {
    /** measure. */
    q0_2 b(r0_2 scope, o0_2 measurable, long constraints);
}

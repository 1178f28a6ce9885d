// Stand-in for Compose UI's ParentDataModifier, obfuscated as d2.y0_2.
package d2;

public interface y0_2 extends g1.e_2 {
    /** modifyParentData. */
    Object d(c3.c_2 density);
}

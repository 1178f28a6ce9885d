// Stand-in for Compose foundation's RowColumnParentData, obfuscated as z.d1_2.
package z;

public final class d1_2 {
    /** crossAxisAlignment. */
    public c_2 c;
}

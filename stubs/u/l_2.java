// Stand-in for Compose foundation's BackgroundNode, obfuscated as u.l_2.
package u;

public final class l_2 {
    /** shape. */
    public n1.k0_2 u;
    /** The outline last made from the shape. */
    public Object z;
}

// Stand-in for Compose UI's Modifier.Node, obfuscated as g1.q_2.
package g1;

/** A node made from a modifier element; it keeps what the element gives it. */
public abstract class q_2 {
    /** isAttached. */
    public boolean q;
}

// Stand-in for Compose animation-core's AnimationScope, obfuscated as s.i.
package s;

/** The running animation's value (e, a state) and its velocity vector (f). */
public final class i {
    public u0.k2_2 e;
    public Object f;
}

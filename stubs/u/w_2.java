// Stand-in for a Compose foundation modifier node that tells its owner of changes while attached, obfuscated as u.w_2.
package u;

/** isAttached (y) and what is told of a change (z). */
public final class w_2 {
    public boolean y;
    public l8.a_2 z;
}

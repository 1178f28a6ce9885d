// Stand-in for Compose foundation's clickable node (the press it is showing), obfuscated as u.r_2.
package u;

public class r_2 {
    /** The press being shown, or null. */
    public x.l_2 E;
}

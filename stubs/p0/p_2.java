// Stand-in for Compose foundation's text classifier holder of a text field, obfuscated as p0.p_2.
package p0;

public class p_2 {
    /** The owner the classification items are keyed by. */
    public Object h;
    /** Guards one classification at a time. */
    public final d9.e_2 e = new d9.e_2();
    /** The last classification result (an app.ui.map.j0_2), or null. */
    public final u0.v0_2 g = u0.w_2.v(null);
}

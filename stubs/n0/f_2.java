// Stand-in for Compose foundation's text field selection semantics node, obfuscated as n0.f_2.
package n0;

public class f_2 {
    public v2.q_2 y;
    /** Whether the field is enabled and editable. */
    public boolean w;
    public v2.x_2 u;
    public app.ui.map.v0_2 z;
    public app.flow.j1_2 v;
}

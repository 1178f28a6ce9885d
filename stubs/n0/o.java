// Stand-in for Compose foundation's CoreTextFieldSemanticsModifierNode data, obfuscated as n0.o.
package n0;

/** What the text field node was last given. */
public class o {
    public Object c;
    public kotlin.jvm.functions.Function1<?, ?> d;
    public Object e;
    public Object f;
    public g2.s2_2 g;
    public v2.x_2 h;
    public v2.k_2 i;
}

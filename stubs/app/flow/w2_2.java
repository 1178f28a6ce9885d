// Stand-in for Compose foundation's TextLinkScope, obfuscated as app.flow.w2_2.
package app.flow;

/** The links of a text: its layout result, the text and the transforms the link styles add. */
public class w2_2 {
    /** The text layout result (a q2.l0_2), once laid out. */
    public final u0.v0_2 a = u0.w_2.v(null);
    /** The text with the link styles applied. */
    public q2.g_2 b;
    /** The style transforms, each an l8.c_2 run on a t1_2. */
    public final e1.w_2 c = new e1.w_2();

    public w2_2(q2.g_2 text) {
        this.b = text;
    }

    /** StyleAnnotation(keys, block): the link styles are text decoration; the stand-in draws no text. */
    public void b(Object[] keys, l8.c_2 block, u0.p_2 composer, int changed) {
    }
}

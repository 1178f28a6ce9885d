// Stand-in for Compose foundation's TextAnnotatorScope, obfuscated as app.flow.t1_2.
package app.flow;

/** The text the link style transforms change, one after another. */
public class t1_2 {
    public q2.g_2 b;

    public t1_2(q2.g_2 text) {
        this.b = text;
    }
}

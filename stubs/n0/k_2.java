// Stand-in for Compose foundation's text input modifier node (platform input host), obfuscated as n0.k_2.
package n0;

public class k_2 extends g1.q_2 {
    /** The software keyboard and view the input goes through, when attached. */
    public Object s;
    public Object t;
}

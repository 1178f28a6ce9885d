// Stand-in for Compose UI's SemanticsActions (the action keys), obfuscated as n2.h_2.
package n2;

public final class h_2 {
    /** OnClick: an a_2 (label and action). */
    public static final u_2 b = new u_2("OnClick");

    private h_2() {
    }
}

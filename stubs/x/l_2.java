// Stand-in for Compose foundation's PressInteraction.Press, obfuscated as x.l_2.
package x;

public final class l_2 implements h_2 {
    /** Where the press happened (a packed Offset). */
    public final long a;

    public l_2(long pressPosition) {
        this.a = pressPosition;
    }
}

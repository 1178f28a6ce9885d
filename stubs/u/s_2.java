// Stand-in for Compose foundation's ClickableKt (TapIndicationDelay), obfuscated as u.s_2.
package u;

public final class s_2 {
    /** How long a press waits before it shows, in milliseconds: the platform's tap timeout. */
    public static final long a = android.view.ViewConfiguration.getTapTimeout();

    private s_2() {
    }
}

// Stand-in for Compose foundation's text context menu provider registration, obfuscated as h0.g_2.
package h0;

public class g_2 {
    /** Ends the registration. */
    public void close() {
    }
}

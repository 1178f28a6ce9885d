// Stand-in for Compose foundation's bringIntoView on a responder node, obfuscated as app.support.sa.
package app.support;

public final class sa {
    private sa() {
    }

    /** Brings the bounds into view: the stand-in lays nothing out, so there is nothing to scroll. */
    public static void a(b0.g_2 node, l8.a_2 bounds) {
    }
}

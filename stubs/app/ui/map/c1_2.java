// Stand-in for Compose foundation's TextSelectionColors, obfuscated as app.ui.map.c1_2.
package app.ui.map;

public final class c1_2 {
    /** handleColor (packed Color). */
    public final long a;
    /** backgroundColor (packed Color). */
    public final long b;

    public c1_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}

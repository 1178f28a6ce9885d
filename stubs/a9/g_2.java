// Stand-in for AndroidX core's font-retrieved callback runnable, obfuscated as a9.g_2 (kind 13: hand the typeface
// to the font callback). The callback stand-in takes no fonts, so running it only keeps the result.
package a9;

import android.graphics.Typeface;

public final class g_2 implements Runnable {
    private final int kind;
    private final Object callback;
    private final Typeface typeface;

    public g_2(int kind, Object callback, Typeface typeface, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
    }
}

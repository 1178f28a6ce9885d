// Stand-in for Google datatransport's Logging, obfuscated as g6.sb (a = debug log with one format argument).
package g6;

import android.util.Log;

public final class sb {
    private sb() {
    }

    public static void a(String tag, String format, Object argument) {
        Log.d("TransportRuntime." + tag, String.format(format, argument));
    }
}

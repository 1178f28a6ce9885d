// Stand-in for Play Core's Logger (tag "PlayCore"), obfuscated as a7.f_2.
package a7;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class f_2 {

    /** The prefix of every message. */
    public final String e;

    public f_2(String prefix) {
        this.e = prefix;
    }

    /** Logs at debug level when the PlayCore tag allows it. */
    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", e(e, format, args));
        }
    }

    /** The prefix and the formatted message; a format that does not fit its arguments lists them after it. */
    public static String e(String prefix, String format, Object[] args) {
        String message;
        try {
            message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        } catch (IllegalFormatException ex) {
            message = format + " [" + String.join(", ", java.util.Arrays.stream(args).map(String::valueOf).toArray(String[]::new)) + "]";
        }
        return prefix + " : " + message;
    }
}

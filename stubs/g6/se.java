// Stand-in for kotlinx.coroutines' SendChannel.close() without a cause, obfuscated as g6.se.
package g6;

import kotlinx.coroutines.channels.SendChannel;

public final class se {
    private se() {
    }

    /** close() */
    public static boolean a(SendChannel<?> channel) {
        return channel.close(null);
    }
}

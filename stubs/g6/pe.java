// Stand-in for kotlinx.coroutines' Channel() factory, obfuscated as g6.pe.
package g6;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class pe {
    private pe() {
    }

    /** Channel(capacity, overflow); defaults is the Kotlin default-argument mask (bit 2: default overflow). */
    public static Channel<Object> a(int capacity, int defaults, BufferOverflow overflow) {
        BufferOverflow onFull = (defaults & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        return ChannelKt.Channel(capacity, onFull, null);
    }
}

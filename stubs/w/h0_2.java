// Stand-in for Compose foundation's DraggableNode (drag channel and accumulated offset), obfuscated as w.h0_2.
package w;

import kotlinx.coroutines.channels.SendChannel;

public class h0_2 {
    /** The drag events channel while a drag runs, or null. */
    public SendChannel<Object> x;
    /** The accumulated offset (packed). */
    public long A;
}

// Stand-in for Compose foundation's scrollable node host of fling coroutines, obfuscated as w.k1_2.
package w;

import kotlinx.coroutines.CoroutineScope;

public class k1_2 {
    /** The node whose scope fling coroutines run in. */
    public Host D;

    /** What gives the coroutine scope. */
    public interface Host {
        CoroutineScope c();
    }
}

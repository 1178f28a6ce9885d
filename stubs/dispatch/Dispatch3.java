// Stand-in for kotlinx.coroutines' Dispatchers under the invented name dispatch.Dispatch3 (io = Dispatchers.IO).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatch3 {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private Dispatch3() {
    }
}

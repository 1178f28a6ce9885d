// Stand-in for kotlinx.coroutines' Dispatchers under the invented name dispatch.DispatcherSet (io = Dispatchers.IO).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherSet() {
    }
}

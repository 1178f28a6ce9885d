// Stand-in for kotlinx.coroutines' Dispatchers.IO under the invented name executors.IoPool (shared = Dispatchers.IO).
package executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoPool {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();

    private IoPool() {
    }
}

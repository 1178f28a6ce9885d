// Stand-in for kotlinx.coroutines' Dispatchers under the invented name coroutines.DispatcherSet (standard and DEFAULT = Dispatchers.Default, io = Dispatchers.IO).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher standard = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = standard;
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherSet() {
    }
}

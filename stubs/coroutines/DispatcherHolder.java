// Stand-in for kotlinx.coroutines' Dispatchers under the invented name coroutines.DispatcherHolder (defaultDispatcher = Dispatchers.Default).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}

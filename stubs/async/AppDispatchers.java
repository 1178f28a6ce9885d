// Stand-in for kotlinx.coroutines' Dispatchers under the invented name async.AppDispatchers (DEFAULT = Dispatchers.Default).
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private AppDispatchers() {
    }
}

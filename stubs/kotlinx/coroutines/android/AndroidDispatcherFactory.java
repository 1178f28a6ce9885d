// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory (not served), which kotlinx.coroutines looks up for Dispatchers.Main.
package kotlinx.coroutines.android;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return a9.o.a;
    }

    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }
}

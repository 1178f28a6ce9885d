// Stand-in for AndroidX Window's SidecarWindowBackend, obfuscated as d5.m_2 (c = the instance, d = its lock): without a
// sidecar, every listener gets a layout with no display features.
package d5;

import android.app.Activity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class m_2 implements b5.a_2 {
    public static volatile m_2 c;
    public static final ReentrantLock d = new ReentrantLock();

    public final k_2 extension;
    private final List<Consumer<List<Object>>> listeners = new CopyOnWriteArrayList<>();

    public m_2(k_2 extension) {
        this.extension = extension;
    }

    @Override
    public void b(Activity activity, Executor executor, Consumer<List<Object>> listener) {
        listeners.add(listener);
        executor.execute(() -> listener.accept(Collections.emptyList()));
    }

    @Override
    public void a(Consumer<List<Object>> listener) {
        listeners.remove(listener);
    }
}

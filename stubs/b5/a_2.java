// Stand-in for AndroidX Window's WindowBackend, obfuscated as b5.a_2: where layout-change listeners are registered.
package b5;

import android.app.Activity;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface a_2 {

    /** registerLayoutChangeCallback: the listener gets the window's display features (a list) on the executor. */
    void b(Activity activity, Executor executor, Consumer<List<Object>> listener);

    /** unregisterLayoutChangeCallback. */
    void a(Consumer<List<Object>> listener);
}

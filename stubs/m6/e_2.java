// Stand-in for Play Core's AppUpdateManager as the app holds it (manager, update listeners, context), obfuscated as m6.e_2.
package m6;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {

    public final k_2 a;
    public final Listeners b = new Listeners();
    public final Context c;

    public e_2(k_2 manager, Context context) {
        this.a = manager;
        this.c = context;
    }

    /** The registered install-state listeners. */
    public static final class Listeners {

        private final List<Object> listeners = new ArrayList<>();

        public synchronized void a(Object listener) {
            listeners.add(listener);
        }
    }
}

// Stand-in for Compose runtime's Updater, named runtime.Updaters.
package runtime;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void set(Object value, Function2 setter, Composer composer) {
        u0.w_2.D(value, setter, (u0.p_2) composer);
    }
}

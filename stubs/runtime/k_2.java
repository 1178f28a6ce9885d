// Stand-in for AndroidX DataStore's first-read block (run under the coordinator's lock), obfuscated as runtime.k_2.
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1<Continuation<?>, Object> {
    private final c4.f0_2 store;

    /** The store, the init job that runs this block (the app's merged class) and the completion. */
    public k_2(c4.f0_2 store, Object initializer, Continuation<?> completion) {
        this.store = store;
    }

    /** Reads the stored value under the lock; the stand-in's stores have no migrations to run first. */
    @Override
    public Object invoke(Continuation<?> continuation) {
        return store.readOrRecover(true);
    }
}

// Stand-in for kotlinx.coroutines' Job under its obfuscated name v8.a1_2, with the obfuscated member names the callers use.
package v8;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface a1_2 extends Job {
    /** isActive */
    default boolean b() {
        return isActive();
    }

    /** cancel(cause) */
    default void c(CancellationException cause) {
        cancel(cause);
    }

    /** join */
    default Object d(Continuation<? super Unit> continuation) {
        return join(continuation);
    }

    /** invokeOnCompletion(handler). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default kotlinx.coroutines.DisposableHandle z(l8.c_2 handler) {
        return invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }

    /** join, called from Kotlin with an explicit continuation. */
    @SuppressWarnings("unchecked")
    default Object d(Object continuation) {
        return d((Continuation<? super Unit>) continuation);
    }
}

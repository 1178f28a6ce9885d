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
}

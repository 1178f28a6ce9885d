// Stand-in for the Recomposer's recomposition-runner block (a suspend CoroutineScope.(MonotonicFrameClock) -> Unit),
// obfuscated as u0.q1_2: c runs it in the scope with the parent frame clock.
package u0;

public interface q1_2 {
    Object c(kotlinx.coroutines.CoroutineScope scope, s0_2 parentFrameClock);
}

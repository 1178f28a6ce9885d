// Stand-in for kotlinx.coroutines' CoroutineStart, obfuscated as v8.z_2; each constant names the real mode.
package v8;

import kotlinx.coroutines.CoroutineStart;

public enum z_2 {
    ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart mode;

    z_2(CoroutineStart mode) {
        this.mode = mode;
    }
}

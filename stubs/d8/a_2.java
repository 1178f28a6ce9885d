// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons, obfuscated as d8.a_2.
package d8;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    /** The marker a suspending call returns when it suspended: the library's own, so identity checks hold. */
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}

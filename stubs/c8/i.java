// Stand-in for kotlin.coroutines.EmptyCoroutineContext's holder, obfuscated as c8.i (d = the instance).
package c8;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i {
    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;

    private i() {
    }
}

// Stand-in for AndroidX Window's extension backend holder, obfuscated as a5.h_2 (b = the backend, made once): null,
// because this runtime has no window extensions.
package a5;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h_2 {
    public static final Lazy<b5.a_2> b = LazyKt.lazy(() -> null);

    private h_2() {
    }
}

// Stand-in for kotlin.io.CloseableKt under the name app.support.CloseableKt (a = closeFinally).
package app.support;

import java.io.Closeable;

public final class CloseableKt {
    private CloseableKt() {
    }

    /** closeFinally. */
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

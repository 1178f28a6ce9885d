// Stand-in for kotlin.io.CloseableKt.closeFinally, obfuscated as g6.ja.
package g6;

import java.io.Closeable;

public class ja {
    protected ja() {
    }

    /** closeFinally. */
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

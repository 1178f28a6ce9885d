// Stand-in for kotlin.io.ByteStreamsKt (InputStream.copyTo), obfuscated as app.support.ia.
package app.support;

import java.io.InputStream;
import java.io.OutputStream;

public final class ia {
    private ia() {
    }

    /** in.copyTo(out): every byte of in is written to out; returns the number of bytes copied. */
    public static long a(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}

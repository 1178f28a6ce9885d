// Stand-in for kotlin.io.TextStreamsKt.readText under the name app.support.ReaderKt.
package app.support;

import java.io.Reader;

public final class ReaderKt {
    private ReaderKt() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}

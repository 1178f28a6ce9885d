// Stand-in for kotlin.text.Charsets (a = UTF-8) under the name app.text.Charsets.
package app.text;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {
    }

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}

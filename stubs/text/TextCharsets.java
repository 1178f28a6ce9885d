// Stand-in for kotlin.text.Charsets under the name text.TextCharsets.
package text;

import java.nio.charset.Charset;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}

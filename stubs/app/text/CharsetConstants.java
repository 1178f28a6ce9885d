// Stand-in for kotlin.text.Charsets under the name app.text.CharsetConstants.
package app.text;

import java.nio.charset.Charset;

public final class CharsetConstants {
    private CharsetConstants() {
    }

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;
    /** The charset Kotlin's text functions use when none is given: UTF-8. */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}

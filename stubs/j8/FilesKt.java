// Stand-in for kotlin.io.FilesKt under the name j8.FilesKt (obfuscated member names).
package j8;

import java.io.File;
import java.nio.charset.Charset;

public final class FilesKt {
    private FilesKt() {
    }

    /** readText. */
    public static String e(File file, Charset charset) {
        return k_2.e(file, charset);
    }

    /** writeText (UTF-8). */
    public static void g(File file, String text) {
        k_2.g(file, text);
    }
}

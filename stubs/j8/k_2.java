// Stand-in for kotlin.io.FilesKt, obfuscated as j8.k_2.
package j8;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class k_2 {
    private k_2() {
    }

    /** appendText (UTF-8). */
    public static void a(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    /** copyTo(target), without overwriting. */
    public static File b(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** deleteRecursively. */
    public static boolean c(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** readBytes. */
    public static byte[] d(File file) {
        return FilesKt.readBytes(file);
    }

    /** readText. */
    public static String e(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** writeBytes. */
    public static void f(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** writeText (UTF-8). */
    public static void g(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}

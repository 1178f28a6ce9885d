// Stand-in for kotlin.io.FilesKt under the name app.io.FileSources.
package app.io;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileSources {
    private FileSources() {
    }

    public static void appendText(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    /** copyTo(target) with its defaults: an existing target is not overwritten. */
    public static File copy(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** writeBytes. */
    public static void write(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** writeText (UTF-8). */
    public static void write(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** appendText (UTF-8). */
    public static void append(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }
}

// Stand-in for kotlin.io.FilesKt under the name app.files.FileSources.
package app.files;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileSources {
    private FileSources() {
    }

    /** writeText (UTF-8). */
    public static void write(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** appendText (UTF-8). */
    public static void append(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }
}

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

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }
}

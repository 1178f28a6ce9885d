// Stand-in for kotlin.io.FilesKt under the name files.FileSources.
package files;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

public final class FileSources {
    private FileSources() {
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }
}

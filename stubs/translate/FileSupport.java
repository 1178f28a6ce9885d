// Stand-in for ML Kit's model file helper, obfuscated as translate.FileSupport.
package translate;

import java.io.File;
import java.io.IOException;

public final class FileSupport {

    private FileSupport() {
    }

    /** Makes the directory (and its parents); failing to is an IOException. */
    public static void prepareDirectory(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Could not create directory " + dir);
        }
    }
}

// Stand-in for AndroidX FileProvider's path strategy, obfuscated as k3.c_2: the authority (a) and the named roots (b).
package k3;

import java.io.File;
import java.util.HashMap;

public final class c_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public c_2(String authority) {
        this.a = authority;
    }

    /** The file a content URI of this authority names, or null when it lies outside every root. */
    public File fileFor(String encodedPath) {
        String path = android.net.Uri.decode(encodedPath.startsWith("/") ? encodedPath.substring(1) : encodedPath);
        int slash = path.indexOf('/');
        if (slash < 0) {
            return null;
        }
        File root = b.get(path.substring(0, slash));
        if (root == null) {
            return null;
        }
        try {
            File file = new File(root, path.substring(slash + 1)).getCanonicalFile();
            String rootPath = androidx.core.content.FileProvider.a(root.getPath());
            return file.getPath().equals(rootPath) || file.getPath().startsWith(rootPath + "/") ? file : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}

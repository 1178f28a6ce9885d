package app.sharing;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * A screen that shares exported files (DispatchTask kind 23): its host context finds the app's
 * file provider, which hands the file out as a content URI.
 */
public interface ExportScreen {
    Context hostContext();

    /**
     * The content URI under authority that names file, found as the file provider finds it: the
     * longest configured root that holds the file. displayName is not kept in the URI.
     */
    static Uri shareFile(Context context, String authority, File file, String displayName) {
        k3.c_2 strategy = FileProvider.c(context, authority);
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> root = null;
        for (Map.Entry<String, File> candidate : strategy.b.entrySet()) {
            String candidatePath = candidate.getValue().getPath();
            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(candidatePath) + "/")
                    && (root == null || candidatePath.length() > root.getValue().getPath().length())) {
                root = candidate;
            }
        }
        if (root == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = root.getValue().getPath();
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        String encodedPath = Uri.encode(root.getKey()) + "/" + Uri.encode(relativePath, "/");
        return new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
    }
}

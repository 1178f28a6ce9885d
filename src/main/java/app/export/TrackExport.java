package app.export;

import android.content.Context;
import app.marine.DiagnosticLog;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the recorded track files into one zip in the cache's "export" folder, for sharing. Runs
 * on an IO thread; gives null when there is nothing to pack or the zip cannot be written.
 */
public final class TrackExport {
    public final Context context;
    public final List files;

    public TrackExport(Context context, List files) {
        this.context = context;
        this.files = files;
    }

    public File run() {
        if (files == null || files.isEmpty()) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "export");
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date());
        File zip = new File(dir, "tracks-" + stamp + ".zip");
        HashSet<String> names = new HashSet<>();
        int packed = 0;
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zip), 8192))) {
            for (Object item : files) {
                File file = (File) item;
                // A track removed meanwhile is skipped; equal names are packed once.
                if (!file.isFile() || !names.add(file.getName())) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                Files.copy(file.toPath(), out);
                out.closeEntry();
                packed++;
            }
        } catch (Exception e) {
            DiagnosticLog.error("export", "tracks zip", e);
            zip.delete();
            return null;
        }
        if (packed == 0) {
            zip.delete();
            return null;
        }
        return zip;
    }
}

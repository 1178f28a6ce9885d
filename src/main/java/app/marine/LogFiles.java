package app.marine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The night log files of a directory, as the recorder prunes them: the kept (pinned) nights' keys,
 * every log file with its night's key, and what follows the deletion of an old log.
 */
public final class LogFiles {
    /** Called with the directory and the file name after an old night log was deleted: notes it in the diagnostic journal. */
    public static final Function2<Object, Object, Unit> onDeleted = (dir, name) -> {
        DiagnosticLog.info("nights", "deleted old log " + name);
        return Unit.INSTANCE;
    };

    private LogFiles() {
    }

    /** The keys of the nights kept in dir (see AnchorUtil.loadPins). */
    public static List<String> protectedKeys(File dir) {
        return AnchorUtil.loadPins(dir);
    }

    /** Every ".csv" file in dir with its night's key, read from the file's preamble. */
    public static List<LogEntry> entries(File dir) {
        ArrayList<LogEntry> entries = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return entries;
        }
        for (File file : files) {
            if (!file.isFile() || !file.getName().endsWith(".csv")) {
                continue;
            }
            String key;
            try {
                key = AnchorUtil.fileKey(AnchorUtil.readFileInfo(file));
            } catch (Throwable e) {
                key = null;
            }
            entries.add(new LogEntry(key, file));
        }
        return entries;
    }
}

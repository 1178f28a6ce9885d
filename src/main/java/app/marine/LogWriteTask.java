/*
 * Appends one timestamped, redacted line to a per-day journal file in the given directory, using
 * the formatters and write counter kept on AnchorLog, and prunes old logs every 500th write; any
 * error is caught and turned into a failure value.
 */
package app.marine;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import app.support.CoroutineResults;
import java.io.File;
import java.util.Date;

/**
 * Запись одной строки в дневной файл журнала.
 */
public final class LogWriteTask implements Runnable {
    public final File file;
    public final long time;
    public final String tag;
    public final String message;

    public LogWriteTask(File file, long time, String tag, String message) {
        this.file = file;
        this.time = time;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final void run() {
        File file = this.file;
        long time = this.time;
        String tag = this.tag;
        String message = this.message;

        AnchorLog ctx = AnchorLog.INSTANCE;
        try {
            // The file is chosen from the entry's own time, not the time of the write, so a line
            // stamped before midnight goes to that day's file.
            File target = new File(file, "journal-" + AnchorLog.dayFormat.format(new Date(time)) + ".log");
            String line = AnchorLog.timestampFormat.format(new Date(time)) + " " + tag + " " + AnchorLog.redactSecrets(message) + "\n";
            FilesKt.appendText(target, line, Charsets.UTF_8);
            // Pruning runs when the shared counter reaches a multiple of 500, for example on the
            // 500th and 1000th writes.
            if (++AnchorLog.writeCount % 500 == 0) {
                AnchorLog.pruneOldLogs(file);
            }
        } catch (Throwable error) {
            // The failure value is not used, so a failed append or prune just ends the task.
            CoroutineResults.failureOf(error);
        }
    }
}

/*
 * A Runnable that writes diagnostic text into a directory: the content first goes through
 * DiagnosticLog.redactSecrets, and after the write DiagnosticLog.pruneOldLogs runs on the
 * directory. Mode 0 overwrites a file named device-<name>.log, while any other mode appends to the
 * file named by DiagnosticLog.safeFileName(name).
 */
package app.marine;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.ResultKt;
import java.io.File;

public final class FileWriteTask implements Runnable {
    public final int mode;
    public final File dir;
    public final String name;
    public final String content;

    public FileWriteTask(File file, String name, String content, int mode) {
        this.mode = mode;
        this.dir = file;
        this.name = name;
        this.content = content;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String content = this.content;
        String name = this.name;
        File dir = this.dir;
        switch (mode) {
            case 0: {
                DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                // Any Throwable from writing or pruning is caught here and does not propagate out
                // of run; if the write throws, pruning is skipped for this run.
                try {
                    FilesKt.writeText(new File(dir, "device-" + name + ".log"), DiagnosticLog.redactSecrets(content), Charsets.UTF_8);
                    DiagnosticLog.pruneOldLogs(dir);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;
            }
            default: {
                DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                try {
                    FilesKt.appendText(new File(dir, DiagnosticLog.safeFileName(name)), DiagnosticLog.redactSecrets(content), Charsets.UTF_8);
                    DiagnosticLog.pruneOldLogs(dir);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;
            }
        }
    }
}

package app.marine;

import java.io.File;

/** A night log file and its night's key (see AnchorUtil.fileKey); key is null when the header can't be read. */
public final class LogEntry {
    public final String key;
    public final File file;

    public LogEntry(String key, File file) {
        this.key = key;
        this.file = file;
    }
}

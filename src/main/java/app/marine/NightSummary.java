package app.marine;

import java.io.File;

/**
 * A night that has just been summarized, handed to the recorder's onChanged: the log file, its
 * parsed log and summary, the time zone its times are shown in (suffix), and whether the summary
 * was forced by lifting the anchor (lift).
 */
public final class NightSummary {
    public final File file;
    public final RouteDraft log;
    public final SummaryRecord record;
    public final String suffix;
    public final boolean lift;

    public NightSummary(File file, RouteDraft log, SummaryRecord record, String suffix, boolean lift) {
        this.file = file;
        this.log = log;
        this.record = record;
        this.suffix = suffix;
        this.lift = lift;
    }
}

/*
 * Closes out a night log. It reads the session file, parses it into a route draft, builds a
 * summary, appends a "summary" event line that carries the verdict, then hands a NightSummary to
 * the sink's change callback. The append and the callback are guarded separately, so a failed
 * append is logged and the callback still runs. Reading and parsing are not guarded, so an error
 * there reaches the caller.
 */
package app.marine;

import app.core.ResultUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;
import app.nightlog.NightSession;
import app.support.CoroutineResults;
import app.support.ListFactory;
import kotlin.text.Charsets;
import java.io.File;
import java.util.List;

public final class SummaryWriteTask implements Function0 {

    public final NightSession store;
    public final String name;
    public final LogWriter sink;
    public final long timestamp;
    public final boolean force;

    public SummaryWriteTask(NightSession store, String name, LogWriter sink, long timestamp, boolean force) {
        this.store = store;
        this.name = name;
        this.sink = sink;
        this.timestamp = timestamp;
        this.force = force;
    }

    @Override
    public final Object invoke() {
        NightSession store = this.store;
        String name = this.name;
        LogWriter sink = this.sink;
        long timestamp = this.timestamp;
        boolean force = this.force;

        Unit unit = Unit.INSTANCE;
        List sources = NightLogKt.fuelSources; // static initialization
        // The whole file is read into memory as UTF-8 before it is parsed.
        RouteDraft draft = NightLogKt.parseNightLogText(FilesKt.readText((File) store.file, Charsets.UTF_8));
        SummaryRecord summary = NightLogKt.buildSummary(name, draft);
        Object write;
        try {
            FilesKt.appendText(
                    (File) store.file,
                    NightLogKt.formatEventLine(timestamp, "summary", ListFactory.listOf(String.valueOf(summary.verdict))) + "\n", Charsets.UTF_8);
            write = unit;
        } catch (Throwable error) {
            write = CoroutineResults.failureOf(error);
        }
        Throwable writeError = ResultUtil.exceptionOrNull(write);
        if (writeError != null) {
            AnchorLog.INSTANCE.logError("nightlog", "summary", writeError);
        }
        Object queued;
        try {
            // draft and summary come from the text read before the append, so they do not include
            // the summary line just written.
            sink.onChanged.invoke(new NightSummary((File) store.file, draft, summary, summary.summaryText, force));
            queued = unit;
        } catch (Throwable error) {
            queued = CoroutineResults.failureOf(error);
        }
        Throwable queueError = ResultUtil.exceptionOrNull(queued);
        if (queueError != null) {
            AnchorLog.INSTANCE.logError("nightlog", "onSummary", queueError);
        }
        // Always returns Unit, even when both steps failed, because their errors are only logged.
        return unit;
    }
}

/*
 * Appends timestamped event rows to a per-night CSV file, doing all file work on one shared
 * single-thread executor so tasks run one at a time in submission order. While no file is open,
 * logEntry buffers formatted lines in recentRows, filters them with a TimeFilter and keeps at most
 * 20; rotateFile opens a new file and hands the buffered rows up to 43200 old to NightLogWriter.
 * onLift writes a lift row, may queue a morning summary for the current session, then clears file
 * and session so later entries are buffered again.
 */
package app.marine;

import app.flow.TimeFilter;
import app.map.render.DefaultValueProvider;
import app.nightlog.NightSession;
import app.util.FunctionRunnable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class LogWriter {
    /**
     * Created once per process and shared by every LogWriter, so tasks from all instances run one
     * after another.
     */
    public static final ExecutorService io;
    public final Executor executor;
    /**
     * Lines logged while file is null; guarded by synchronizing on the list itself and drained by
     * rotateFile.
     */
    public final ArrayList recentRows;
    public final File dir;
    public volatile kotlin.jvm.functions.Function0 onNightSaved;
    /**
     * Null means no night file is open: logEntry buffers, while writeRow and logEvent drop the
     * row.
     */
    public volatile File file;
    public volatile kotlin.jvm.functions.Function1 onChanged;
    public volatile NightSession session;
    /**
     * The startSec of the last session a summary was queued for, so onLift does not queue again
     * for the same start.
     */
    public volatile long lastLiftTime;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        io = newSingleThreadExecutor;
    }

    public LogWriter(File dir) {
        Intrinsics.checkNotNullParameter(io, "io");
        this.dir = dir;
        this.executor = io;
        this.recentRows = new ArrayList();
        this.onNightSaved = new DefaultValueProvider(21);
        this.onChanged = new MapFunction(12);
    }

    public static void logEntry(LogWriter logWriter, String what, String detail, int mask) {
        // Bit 2 of the mask marks the detail argument as omitted.
        if ((mask & 2) != 0) {
            detail = "";
        }
        long nowSeconds = MarineForecastParser.nowSeconds();
        // getClass throws NullPointerException for a null logWriter before anything is buffered or
        // written.
        logWriter.getClass();
        // An empty detail, including the case where mask bit 2 is set, yields z7.t_2.d instead of
        // a list built from detail.
        List details = detail.length() == 0 ? z7.t_2.d : g6.ff.f(detail);
        File currentFile = logWriter.file;
        if (currentFile != null) {
            logWriter.writeRow(nowSeconds, what, details);
            return;
        }
        // Buffer step: append, filter against the current time, then trim from the front until 20
        // remain; for example 23 rows lose the 3 added earliest.
        synchronized (logWriter.recentRows) {
            logWriter.recentRows.add(new y7.f_2(Long.valueOf(nowSeconds), NightLogKt.formatEventLine(nowSeconds, what, details)));
            z7.r_2.r(logWriter.recentRows, new TimeFilter(nowSeconds, 4));
            while (logWriter.recentRows.size() > 20) {
                logWriter.recentRows.remove(0);
            }
        }
    }

    public static void onLift(LogWriter logWriter, double value) {
        long nowSeconds = MarineForecastParser.nowSeconds();
        File currentFile = logWriter.file;
        // Without an open file nothing happens at all: no lift row, no summary and no refresh.
        if (currentFile == null) {
            return;
        }
        // The session is read once into a local, so the checks below see one value even if another
        // thread replaces it.
        NightSession pollIntervalSec = logWriter.session;
        logWriter.writeRow(nowSeconds, "lift", g6.ff.f(NightLogKt.formatFixed(1, value)));
        if (pollIntervalSec != null) {
            // A summary is queued only for a session tied to the current file, not finished, not
            // already summarised and past isAfterMorningCutoff for now.
            if (((File) pollIntervalSec.file).equals(currentFile)) {
                if (!pollIntervalSec.finished && logWriter.lastLiftTime != pollIntervalSec.startSec) {
                    if (NightLogKt.isAfterMorningCutoff(nowSeconds, pollIntervalSec.startSec, pollIntervalSec.zoneId, false, 24)) {
                        // Recorded before submitting, so a repeated lift for the same session
                        // start does not queue a second SummaryWriteTask.
                        logWriter.lastLiftTime = pollIntervalSec.startSec;
                        logWriter.submit(new SummaryWriteTask(pollIntervalSec, MarineForecastParser.systemZoneId(), logWriter, nowSeconds, true));
                    }
                }
            }
        }
        // The newest night cache reads the nights again once the rows above are written.
        kotlin.jvm.functions.Function0<?> refresh = AnchorUtil.setsCount;
        // Skipped when no refresh is registered; otherwise it queues behind the lift row and any
        // summary, so it runs after them.
        if (refresh != null) {
            logWriter.submit(refresh);
        }
        // The lift row's FileWriterTask already holds currentFile, so clearing file here does not
        // redirect that queued write.
        logWriter.file = null;
        logWriter.session = null;
    }

    public final void logEvent(String str, String... strArr) {
        // Writes at the current time with the varargs as details; unlike logEntry it never
        // buffers, so with no file open the row is lost.
        writeRow(MarineForecastParser.nowSeconds(), str, z7.l_2.A(strArr));
    }

    public final void writeRow(long time, String what, List details) {
        Intrinsics.checkNotNullParameter(what, "what");
        Intrinsics.checkNotNullParameter(details, "details");
        // file is read once so the null check and the queued task use the same File.
        File currentFile = this.file;
        if (currentFile == null) {
            return;
        }
        submit(new FileWriterTask(currentFile, NightLogKt.formatEventLine(time, what, details), 0));
    }

    public final void rotateFile(long timestamp, Integer num, LatLon latLon) {
        // The name is the timestamp plus .csv in dir, so 12345 gives 12345.csv; repeating a
        // timestamp is a no-op because File equality is by path.
        File fileRef = new File(this.dir, timestamp + ".csv");
        if (Intrinsics.areEqual(this.file, fileRef)) {
            return;
        }
        this.file = fileRef;
        // Any earlier session belonged to the previous file, so it is dropped.
        this.session = null;
        long nowSeconds = MarineForecastParser.nowSeconds();
        ArrayList recentLines;
        synchronized (this.recentRows) {
            ArrayList recent = this.recentRows;
            // Carry buffered rows that are at most 43200 old into the new file.
            ArrayList recentList = new ArrayList();
            for (Object row : recent) {
                // The buffered row's d is read as its time; for example a row logged at 1000 when
                // now is 50000 is 49000 old and is not carried.
                if (nowSeconds - ((Number) ((y7.f_2) row).d).longValue() <= 43200) {
                    recentList.add(row);
                }
            }
            recentLines = new ArrayList(z7.n_2.m(recentList, 10));
            for (Object row : recentList) {
                recentLines.add((String) ((y7.f_2) row).e);
            }
            // The buffer is emptied either way, so rows too old to carry are discarded for good.
            this.recentRows.clear();
        }
        // NightLogWriter receives the new file, the system zone, the timestamp, the carried lines
        // and the num and latLon arguments, and runs after any earlier queued writes.
        submit(new NightLogWriter(this, fileRef, MarineForecastParser.systemZoneId(), timestamp, recentLines, num, latLon));
    }

    public final void submit(kotlin.jvm.functions.Function0 task) {
        try {
            // Any failure to hand the task over, such as a RejectedExecutionException, is caught
            // and passed to g6.ye.a instead of reaching the caller.
            this.executor.execute(new FunctionRunnable(task, 6));
        } catch (Throwable th) {
            g6.ye.a(th);
        }
    }
}

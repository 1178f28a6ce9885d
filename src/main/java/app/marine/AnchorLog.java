/*
 * Hands log lines from any thread to one background thread, so callers never wait on file I/O and
 * entries are handled in the order they were submitted. Nothing is written until logFile is set;
 * before that, every log call returns at once. pruneOldLogs keeps the log directory within an age
 * limit and a size limit. redactSecrets masks values that look like credentials. writeBugReport
 * waits briefly for queued writes, then zips the caller's text entries together with the phone and
 * watch log files.
 */
package app.marine;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * File log written in the background: entries go through a single-thread
 * executor into the log directory, old and oversized files are pruned,
 * secrets are masked on request, and all logs can be packed into one zip.
 */
public class AnchorLog {
    /**
     * writeBugReport is the only instance method, and it passes this instance to the task it
     * submits to the writer.
     */
    public static final AnchorLog INSTANCE = new AnchorLog();

    /**
     * Both formatters come from createFormat (UTC, Locale.US), so yyyy-MM-dd day strings sort in
     * date order when compared as plain strings.
     */
    public static final SimpleDateFormat dayFormat = createFormat("yyyy-MM-dd");
    public static final SimpleDateFormat timestampFormat = createFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Matches a name that ends in key, token, secret, password or passwd, or that is exactly auth,
     * sig or signature, in any case and not preceded by a letter or digit. The name is followed by
     * an optional quote, a ':' or '=' with optional spaces, another optional quote, and a value
     * that runs up to &, whitespace, a quote, ',', ';', '}' or ']'. In "apiKey=abc123&x=1" the
     * match is "apiKey=abc123". Groups 1 to 4 capture the name, the quotes and the separator; the
     * value is not captured.
     */
    public static final u8.f_2 secretRedactor = new u8.f_2(Pattern.compile(
            "(?<![A-Za-z0-9])" +
                    "([A-Za-z0-9_.-]*?(?:key|token|secret|password|passwd)|auth|sig|signature)" +
                    "([\"']?)(\\s*[:=]\\s*)([\"']?)[^&\\s\"',;}\\]]+",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
    /**
     * Matches "bearer" in any case, then whitespace, then a token made of letters, digits and . _
     * ~ + / = -.
     */
    public static final u8.f_2 bearerRedactor = new u8.f_2("(?i)bearer\\s+[A-Za-z0-9._~+/=-]+");
    /** Log directory; while it is unset nothing is written. */
    public static volatile File logFile;

    public static void log(String key, String msg) {
        // The volatile field is read once, so the null check and the queued task both use the same
        // directory even if another thread changes logFile.
        File f = logFile;
        if (f == null) return;
        // The time is taken on the caller's thread, so an entry keeps the moment it was logged,
        // not the moment the writer gets to it.
        long epochMillis = System.currentTimeMillis();
        writer.execute(new LogWriteTask(f, epochMillis, key, msg));
    }

    public static void logError(String key, String msg, Throwable error) {
        // Throws for a null msg. error must also be non-null, because its class is read on the
        // next line.
        Intrinsics.checkNotNullParameter(msg, "msg");
        // For msg "sync failed" and an IOException with message "timeout", log receives "ERROR
        // sync failed — IOException: timeout". A null exception message appears as "null".
        String detail = " — " + error.getClass().getSimpleName() + ": " + error.getMessage();
        if (detail == null) detail = "";
        log(key, "ERROR " + msg + detail);
    }

    /** The other names callers give {@link #log}. */
    public static void writeLine(String key, String msg) {
        log(key, msg);
    }

    public static void write(String key, String msg) {
        log(key, msg);
    }

    public static void info(String key, String msg) {
        log(key, msg);
    }

    public static void warn(String key, String msg) {
        log(key, msg);
    }

    public static void d(String key, String msg) {
        log(key, msg);
    }

    /** The other names callers give {@link #logError}. */
    public static void log(String key, String msg, Throwable error) {
        logError(key, msg, error);
    }

    public static void error(String key, String msg, Throwable error) {
        logError(key, msg, error);
    }

    public static void writeError(String key, String msg, Throwable error) {
        logError(key, msg, error);
    }

    public static void e(String key, String msg, Throwable error) {
        logError(key, msg, error);
    }

    public static String format(LatLon position) {
        return formatPosition(position);
    }

    /** A fresh UTC formatter, so the crash handler shares none with the writer thread. */
    public static SimpleDateFormat dateFormat(String pattern) {
        return createFormat(pattern);
    }

    public static String sanitize(String text) {
        return redactSecrets(text);
    }

    public static void logEvent(String key, String msg) {
        // Unlike log, this rejects a null key or msg with an exception, and it does not keep the
        // directory it checks.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (logFile == null) return;
        // Passes fractional seconds, not milliseconds, to a LinkTask, e.g. 1700000000123 ms
        // becomes 1700000000.123.
        double epochSeconds = ((double) System.currentTimeMillis()) / 1000.0d;
        writer.execute(new LinkTask(epochSeconds, key, msg));
    }

    public static SimpleDateFormat createFormat(String pattern) {
        // Each call builds a new formatter. Locale.US keeps the digits ASCII on any device, and
        // UTC makes day strings independent of the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf;
    }

    public static String formatPosition(LatLon position) {
        // A null position is shown as "-". Otherwise 12.3, -45.678901 becomes
        // "12.30000,-45.67890".
        if (position == null) return "-";
        Object[] args = {Double.valueOf(position.lat), Double.valueOf(position.lon)};
        // Locale.US makes the decimal separator always '.', so the comma only ever separates
        // latitude from longitude.
        return String.format(Locale.US, "%.5f,%.5f", Arrays.copyOf(args, args.length));
    }

    public static String safeFileName(String version) {
        Pattern pattern = Pattern.compile("[^A-Za-z0-9-]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // Every character other than an ASCII letter, digit or '-' becomes '-', e.g. "2.1.0
        // (beta)" becomes "2-1-0--beta-".
        String replaced = pattern.matcher(version).replaceAll("-");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        return "device-" + u8.g_2.Q(40, replaced) + ".log";
    }

    /**
     * Deletes log files older than the retention period, then the oldest
     * remaining ones until the total size fits, always keeping the newest
     * journal file.
     */
    public static void pruneOldLogs(File logDir) {
        // listFiles returns null when the directory is missing or cannot be read; in that case the
        // whole pass is skipped.
        File[] arr = logDir.listFiles();
        if (arr != null) {
            List<FileEntry> files = new ArrayList<FileEntry>(arr.length);
            for (File file : arr) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Size and modification time are read once here, and every later step works on
                // these values.
                files.add(new FileEntry(file.length(), file.lastModified(), name));
            }
            // The cutoff is the UTC day string for ten days before now.
            String cutoff = dayFormat.format(new Date(System.currentTimeMillis() - LOG_RETENTION_MS));
            ArrayList dayFiles = new ArrayList();
            for (FileEntry fileEntry : files) {
                String fileName = fileEntry.name;
                // Only names that pass the journal- or device- checks get a day. In the inner
                // device- branch, a name without the journal- part takes its day from its
                // modification time. Any other file gets null and is never deleted here.
                String day = u8.n_2.m(fileName, "journal-", false) ? u8.g_2.Q(10, u8.g_2.G(fileName, "journal-")) : u8.n_2.m(fileName, "device-", false) ? u8.g_2.r(fileName, "journal-", false) ? u8.g_2.Q(10, u8.g_2.M(fileName, "journal-", fileName)) : dayFormat.format(new Date(fileEntry.modifiedMs)) : null;
                // The fields d, e and f that are read below hold the day, the name and the size
                // passed in here.
                y7.k_2 entry = day == null ? null : new y7.k_2(day, fileEntry.name, fileEntry.bytes);
                if (entry != null) {
                    dayFiles.add(entry);
                }
            }
            // The size pass below deletes from the front of this list, so this order decides which
            // files go first.
            ArrayList sorted = z7.m_2.a0(z7.m_2.R(dayFiles, new n2.v_2(6, new FieldComparator(10))));
            ArrayList oldEntries = new ArrayList();
            for (Object item : sorted) {
                // Plain string comparison works as a date comparison, because both sides use the
                // yyyy-MM-dd form.
                if (((String) ((y7.k_2) item).d).compareTo(cutoff) < 0) {
                    oldEntries.add(item);
                }
            }
            ArrayList oldNames = new ArrayList(z7.n_2.m(oldEntries, 10));
            for (Object item : oldEntries) {
                oldNames.add((String) ((y7.k_2) item).e);
            }
            // The names of files older than the cutoff are marked for deletion first.
            ArrayList toDelete = z7.m_2.a0(oldNames);
            z7.r_2.r(sorted, new OptionSetter(cutoff, 0));
            y7.k_2 current = null;
            // Walks back from the end and takes the last entry whose name passes the journal-
            // check. The size pass never deletes that file.
            ListIterator it = sorted.listIterator(sorted.size());
            while (true) {
                if (it.hasPrevious()) {
                    Object previous = it.previous();
                    if (u8.n_2.m((String) ((y7.k_2) previous).e, "journal-", false)) {
                        current = (y7.k_2) previous;
                        break;
                    }
                } else {
                    break;
                }
            }
            String keepFile = current == null ? null : (String) current.e;
            long totalBytes = 0;
            for (Object item : sorted) {
                totalBytes += ((Number) ((y7.k_2) item).f).longValue();
            }
            int index = 0;
            // Removes entries from the front until the total is at most 8 MiB. The kept file is
            // skipped by moving index forward; a removal leaves index unchanged, because the next
            // entry moves into that slot. With files of 5, 3 and 2 MiB and the kept file last, the
            // total is 10, dropping the 5 MiB file leaves 5, and the loop stops.
            while (totalBytes > LOG_MAX_BYTES && index < sorted.size()) {
                if (Intrinsics.areEqual(((y7.k_2) sorted.get(index)).e, keepFile)) {
                    index++;
                } else {
                    totalBytes -= ((Number) ((y7.k_2) sorted.get(index)).f).longValue();
                    toDelete.add(((y7.k_2) sorted.remove(index)).e);
                }
            }
            for (Object name : toDelete) {
                // The result of delete is ignored, so a file that cannot be removed simply stays.
                new File(logDir, (String) name).delete();
            }
        }
    }

    public static String redactSecrets(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The text is returned unchanged when all three checks fail: for '=', for ':' and for
        // "Bearer".
        if (u8.g_2.z(s, '=', 0, 6) < 0 && u8.g_2.z(s, ':', 0, 6) < 0 && !u8.g_2.r(s, "Bearer", true)) {
            return s;
        }
        // Bearer tokens are replaced first, with "Bearer ***", and the result then goes through
        // secretRedactor.
        String withoutBearer = bearerRedactor.b(s, "Bearer ***");
        return secretRedactor.c(withoutBearer, new c.l0_2(29));
    }

    /**
     * The only thread that runs queued log tasks. It runs them one at a time, in the order they
     * were submitted.
     */
    public static final ExecutorService writer = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    public static int writeCount;

    static {
        new HashMap<>();
    }

    public static final RepeatFilter nullSink = new RepeatFilter(0);

    /**
     * Writes the given name → text entries and all phone and watch log files
     * into one zip, after waiting up to two seconds for pending writes.
     */
    public final void writeBugReport(File file, Map<String, String> map) throws IOException {
        // emptyList is both the fallback for phone files and the starting value for watch files;
        // it is replaced only when the watch listing succeeds.
        List emptyList = z7.t_2.d;
        try {
            // Waits up to two seconds for a task queued behind all pending writes, so earlier log
            // entries are on disk before the files are read. Any failure here, including the
            // timeout, is caught and passed to g6.ye.a.
            writer.submit(new g2.n_2(this)).get(2L, TimeUnit.SECONDS);
        } catch (Throwable err) {
            g6.ye.a(err);
        }
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            // The result of mkdirs is not checked; if the folder cannot be created, opening the
            // FileOutputStream below throws.
            parentFile.mkdirs();
        }
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file), 8192));
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                byte[] bytes = entry.getValue().getBytes(u8.a_2.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                zipOutputStream.putNextEntry(new ZipEntry(key));
                zipOutputStream.write(bytes);
                zipOutputStream.closeEntry();
            }
            File dir = logFile;
            File[] phoneFiles;
            List phoneLogFiles;
            // Phone and watch files both come from the logFile directory and differ only by their
            // filters. If the directory is unset or unreadable, that group is empty.
            if (dir != null && (phoneFiles = dir.listFiles(new FileNameFilter(0))) != null) {
                phoneLogFiles = z7.l_2.y(phoneFiles, new FieldComparator(9));
            } else {
                phoneLogFiles = emptyList;
            }
            for (File phoneFile : (List<File>) phoneLogFiles) {
                // Each file is read fully into memory before it is written under its prefix.
                byte[] data = j8.k_2.d(phoneFile);
                zipOutputStream.putNextEntry(new ZipEntry("phone/" + phoneFile.getName()));
                zipOutputStream.write(data);
                zipOutputStream.closeEntry();
            }
            File watchDir = logFile;
            if (watchDir != null) {
                File[] watchFiles = watchDir.listFiles(new FileNameFilter(1));
                if (watchFiles != null) {
                    emptyList = z7.l_2.y(watchFiles, new FieldComparator(8));
                }
            }
            for (File watchFile : (List<File>) emptyList) {
                byte[] data = j8.k_2.d(watchFile);
                zipOutputStream.putNextEntry(new ZipEntry("watch/" + watchFile.getName()));
                zipOutputStream.write(data);
                zipOutputStream.closeEntry();
            }
        } catch (Throwable err) {
            // On failure, g6.ja.a receives the stream and the error, and the error is rethrown.
            // The close below therefore runs only on success.
            try {
                throw err;
            } finally {
                g6.ja.a(zipOutputStream, err);
            }
        }
        zipOutputStream.close();
    }

    // 10 days
    private static final long LOG_RETENTION_MS = 864000000L;
    // 8 MiB
    private static final long LOG_MAX_BYTES = 8388608;
}

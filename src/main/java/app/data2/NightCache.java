/*
 * Keeps a sorted list of summary cards for the log files in one directory, backed by an index.json
 * that caches each file's NightSummary by file name together with its size and modification time.
 * refresh reads that index once per instance, then re-summarizes only files whose size or mtime
 * differ from the cached entry, and drops entries for files no longer listed. It rewrites the
 * index through saveIndex when anything changed and hands a sorted CardsState to state. summarize
 * either parses a whole log or, above 16 MiB, scans only its tail. Every access to nightsByName is
 * synchronized on the map itself.
 */
package app.data2;

import app.animation.ValueConverter;
import app.marine.AnchorUtil;
import app.marine.DiagnosticLog;
import app.marine.FileNameFilter;
import app.marine.MarineForecastParser;
import app.marine.RouteDraft;
import app.marine.NightLogKt;
import app.marine.LogWriter;
import app.marine.SummaryRecord;
import app.marine.ReadingState;
import app.wear.sync.WatchSyncDispatcher;

import kotlin.io.CloseableKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.text.Charsets;
import app.text.StringsKt;
import kotlin.Pair;
import y7.Result;
import kotlin.Unit;
import y8.h0_2;
import y8.s0_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class NightCache {

    /**
     * Set after the first index read attempt, whether or not it succeeded, so later refresh calls
     * skip index.json. It is volatile so a refresh on another thread sees the update.
     */
    public volatile boolean indexLoaded;

    public final File dir;

    public final a9.c_2 scope;

    /**
     * The file of this writer is compared by name with each listed file to set a card's isCurrent
     * flag.
     */
    public final LogWriter translate;

    /**
     * Invoked with (lat, lon) only for summaries that carry both coordinates, and its result is
     * cast to String to become the card's place text.
     */
    public final Function2 formatter;

    public final s0_2 state;

    /**
     * Same object as state, assigned in the constructor.
     */
    public final s0_2 stateRef;

    public final s0_2 pending;

    /**
     * Same object as pending; both start out holding null.
     */
    public final s0_2 pendingRef;

    public final d9.e_2 lock;
    /**
     * Maps a file name to its cached NightSummary. refresh fills it from the index and from fresh
     * summaries, and saveIndex serializes it while holding its lock.
     */
    public final HashMap nightsByName;

    public NightCache(File file, a9.c_2 appscope, LogWriter nightrecorder, Function2 coordinateformatter)
    {
        dir = file;
        scope = appscope;
        translate = nightrecorder;
        formatter = coordinateformatter;
        // The initial value is an empty list with loaded false, so loaded only becomes true once a
        // refresh has finished.
        s0_2 stateflow = h0_2.b(new CardsState(EmptyList.INSTANCE, false));
        state = stateflow;
        stateRef = stateflow;
        s0_2 stateflow1 = h0_2.b(null);
        pending = stateflow1;
        pendingRef = stateflow1;
        lock = new d9.e_2();
        nightsByName = new HashMap();
        // Assigns a static field on AnchorUtil, so each newly built NightCache replaces the
        // instance installed by an earlier one.
        AnchorUtil.setsCount = new WatchSyncDispatcher(8, this);
    }

    /**
     * Rebuilds the card list from disk for the given cache. It reads and writes files and may
     * parse whole logs, so it blocks the calling thread for that time.
     */
    public static final void refresh(NightCache nightcache)
    {
        // The index is consulted only once. After that, nightsByName in memory is the source of
        // truth and is kept current by the scan below.
        if (!nightcache.indexLoaded)
        {
            File dir = nightcache.dir;
            File indexFile = new File(dir, "index.json");
            readIndex:
            {
                if (indexFile.isFile())
                {
                    Object result;
                    try
                    {
                        String text = FilesKt.readText(indexFile, Charsets.a);
                        JSONObject index = new JSONObject(text);
                        // A version other than 1, or a missing nights object, skips the index
                        // without logging and leaves the map empty.
                        if (index.optInt("v") != 1)
                            break readIndex;
                        JSONObject nights = index.optJSONObject("nights");
                        if (nights == null)
                            break readIndex;
                        // Entries are put as they are parsed. If a later entry lacks a required
                        // field, getLong, getString or getInt throws, the entries read before it
                        // stay in the map, and the error is logged below.
                        synchronized (nightcache.nightsByName)
                        {
                            Iterator<String> iterator = nights.keys();
                            Intrinsics.checkNotNullExpressionValue(iterator, "keys(...)");
                            while (iterator.hasNext())
                            {
                                String name = iterator.next();
                                JSONObject jsonobject = nights.getJSONObject(name);
                                HashMap hashmap = nightcache.nightsByName;
                                long size = jsonobject.getLong("size");
                                long mtime = jsonobject.getLong("mtime");
                                long dropped = jsonobject.getLong("dropped");
                                String key = jsonobject.getString("key");
                                Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                                // optString returns "" when device is missing, and tz falls back
                                // to "UTC" when absent.
                                String device = jsonobject.optString("device");
                                Intrinsics.checkNotNullExpressionValue(device, "optString(...)");
                                long start = jsonobject.getLong("start");
                                long du = jsonobject.getLong("du");
                                int verdict = jsonobject.getInt("verdict");
                                Double max = readOptionalDouble(jsonobject, "max");
                                Double maxTime = readOptionalDouble(jsonobject, "max_t");
                                Long maxT;
                                // max_t is read back as a double and truncated toward zero to a
                                // long. Whole numbers up to 2^53 survive the round trip unchanged.
                                if (maxTime != null) {
                                    maxT = (long) maxTime.doubleValue();
                                } else {
                                    maxT = null;
                                }
                                Double lat = readOptionalDouble(jsonobject, "lat");
                                Double lon = readOptionalDouble(jsonobject, "lon");
                                String tz = jsonobject.optString("tz", "UTC");
                                Intrinsics.checkNotNullExpressionValue(tz, "optString(...)");
                                hashmap.put(name, new NightSummary(size, mtime, dropped, key, device, start, du, verdict, max, maxT, lat, lon, tz));
                            }
                        }
                        result = Unit.INSTANCE;
                    }
                    catch (Throwable throwable)
                    {
                        result = ResultKt.createFailure(throwable);
                    }
                    // Any throwable caught above is logged under "nights"/"index read", and
                    // refresh continues with whatever entries were already loaded.
                    Throwable error = Result.a(result);
                    if (error != null)
                    {
                        DiagnosticLog log = DiagnosticLog.INSTANCE;
                        DiagnosticLog.logError("nights", "index read", error);
                    }
                }
            }
            // Set even when the index is absent, of another version or unreadable, so a bad index
            // is not retried. The scan below rebuilds the entries and saveIndex then overwrites
            // the file.
            nightcache.indexLoaded = true;
        }
        // Pins are reloaded on every refresh, so a change in pins shows up without re-summarizing
        // any file.
        Set pins = CollectionsKt.toSet(AnchorUtil.loadPins(nightcache.dir));
        File currentFile = nightcache.translate.file;
        String currentName = currentFile != null ? currentFile.getName() : null;
        File[] listed = nightcache.dir.listFiles(new FileNameFilter(5));
        // listFiles returns null when the directory is missing or cannot be listed. That case is
        // treated as an empty directory, which then empties nightsByName through retainAll and
        // triggers saveIndex if the map held entries.
        File[] files = listed == null ? new File[0] : listed;
        // Every listed file's name is collected, including files whose summary fails below, so
        // retainAll never removes their cached entries.
        HashSet names = new HashSet<>();
        ArrayList arraylist = new ArrayList<>();
        boolean changed = false;
        for (File file : files)
        {
            names.add(file.getName());
            long length = file.length();
            long lastModified = file.lastModified();
            NightSummary nightsummary;
            synchronized (nightcache.nightsByName)
            {
                nightsummary = (NightSummary) nightcache.nightsByName.get(file.getName());
            }
            // Re-summarize files that are new or changed since the cached entry
            if (nightsummary == null || (nightsummary.size != length || nightsummary.mtime != lastModified))
            {
                // For example, a cached entry recorded with size 1000 for a file that now measures
                // 1200 is summarized again, while an entry with matching size and mtime is reused
                // without opening the file.
                Object result;
                try
                {
                    result = nightcache.summarize(file, length, lastModified);
                }
                catch (Throwable throwable)
                {
                    result = ResultKt.createFailure(throwable);
                }
                Throwable error = Result.a(result);
                if (error != null)
                {
                    DiagnosticLog log = DiagnosticLog.INSTANCE;
                    DiagnosticLog.logError("nights", "summary " + file.getName(), error);
                }
                // On failure the file gets no card. Because its name is already in names, a stale
                // cached entry for it stays in the map, and the next refresh tries again since
                // size or mtime still differ.
                if (result instanceof kotlin.Result.Failure)
                    result = null;
                nightsummary = (NightSummary) result;
                if (nightsummary == null)
                    continue;
                synchronized (nightcache.nightsByName)
                {
                    nightcache.nightsByName.put(file.getName(), nightsummary);
                    // changed records whether the index has to be rewritten at the end of the
                    // scan.
                    changed = true;
                }
            }
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            long dropped = nightsummary.dropped;
            String key = nightsummary.key;
            String device = nightsummary.device;
            // Pins are matched against the summary key, not against the file name.
            boolean pinned = pins.contains(key);
            boolean isCurrent = Intrinsics.areEqual(file.getName(), currentName);
            long start = nightsummary.start;
            long du = nightsummary.du;
            int verdict = nightsummary.verdict;
            Double max = nightsummary.max;
            Long maxT = nightsummary.maxT;
            Double lat = nightsummary.lat;
            Double lon = nightsummary.lon;
            String place;
            // A place is formatted only when both coordinates exist. Summaries from the large-file
            // path carry no coordinates, so their cards have no place.
            if (lat != null && lon != null)
                place = (String) nightcache.formatter.invoke(lat, lon);
            else
                place = null;
            String tz = nightsummary.tz;
            arraylist.add(new Card(name, dropped, key, device, pinned, isCurrent, start, du, verdict, max, maxT, lat, lon, place, tz));
        }
        synchronized (nightcache.nightsByName)
        {
            // retainAll returns true only when it removed an entry, that is, when a cached file no
            // longer appears in the listing.
            if (nightcache.nightsByName.keySet().retainAll(names))
                changed = true;
        }
        if (changed)
            nightcache.saveIndex();
        s0_2 stateflow = nightcache.state;
        // Cards are ordered by the three selectors in turn, with a later selector deciding only
        // ties left by the earlier ones.
        List sorted = CollectionsKt.sortedWith(arraylist, ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{new ValueConverter(20), new ValueConverter(21), new ValueConverter(22)}));
        // loaded is true from here on, even when the directory yielded no cards.
        CardsState cardsstate = new CardsState(sorted, true);
        stateflow.k(null, cardsstate);
    }

    /**
     * Returns null when the field is absent or JSON null, which is how saveIndex writes missing
     * values. Otherwise it uses getDouble, which throws if the value cannot be read as a number
     * and so fails the whole index read.
     */
    public static final Double readOptionalDouble(JSONObject jsonobject, String name)
        throws JSONException
    {
        if (jsonobject.has(name) && !jsonobject.isNull(name))
            return jsonobject.getDouble(name);
        return null;
    }

    /**
     * Builds a NightSummary for one file and passes size and mtime through unchanged, so refresh
     * can later compare them with the file on disk. Exceptions propagate to refresh, which logs
     * them and skips the file.
     */
    public final NightSummary summarize(File file, long size, long mtime)
        throws IOException
    {
        long fallback = 0L;
        // Large logs: only the tail of the file is scanned
        if (size > 16777216L)
        {
            RouteDraft log = AnchorUtil.readFileInfo(file);
            Long endTime = log.endTime;
            long start;
            if (endTime != null)
            {
                // start is taken from endTime when present, and otherwise parsed from the file
                // name by parseTimestamp.
                start = endTime;
            } else
            {
                List columns = NightLogKt.COLUMNS;
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                start = NightLogKt.parseTimestamp(StringsKt.H(name, ".csv"));
            }
            RandomAccessFile randomaccessfile = new RandomAccessFile(file, "r");
            List lines;
            try
            {
                // 262144 is 256 KiB, and Math.min covers a file that is shorter than that when
                // reopened, in which case the whole file is read. For example, a 20 MiB file is
                // read from offset 20971520 − 262144 = 20709376.
                long tail = Math.min(randomaccessfile.length(), 262144L);
                randomaccessfile.seek(randomaccessfile.length() - tail);
                byte[] bytes = new byte[(int) tail];
                randomaccessfile.readFully(bytes);
                Charset charset = Charsets.a;
                // The first line of the tail may be cut off, so it is dropped
                lines = CollectionsKt.drop(StringsKt.K(new String(bytes, charset), new String[] {
                    "\n"
                }), 1);
            }
            catch (Throwable throwable)
            {
                // On failure the file is closed through closeFinally and the throwable is
                // rethrown; on success it is closed right after this block.
                try
                {
                    throw throwable;
                }
                finally
                {
                    CloseableKt.closeFinally(randomaccessfile, throwable);
                }
            }
            randomaccessfile.close();
            Iterator iterator = lines.iterator();
            // The verdict stays 3 when no summary marker appears in the tail.
            int verdict = 3;
            // last only moves forward, so the span runs from start to the latest timestamp in the
            // tail and is clamped below so du is never negative.
            long last = start;
            while (iterator.hasNext())
            {
                String line = (String) iterator.next();
                String first = StringsKt.O(line, ',');
                List columns = NightLogKt.COLUMNS;
                // Only lines whose extracted value passes isIntegerString count as timestamps, but
                // every line is still checked for the summary marker.
                if (NightLogKt.isIntegerString(first))
                    last = Math.max(last, NightLogKt.parseTimestamp(first));
                int index = StringsKt.A(line, ",!,summary,", 0, false, 6);
                if (index > 0)
                {
                    // 11 is the length of ",!,summary,", so rest begins right after the marker.
                    // Since the loop keeps overwriting verdict, the last marker in the tail wins,
                    // and a value that yields no number leaves verdict unchanged.
                    index += 11;
                    String rest = line.substring(index);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    Number number = u8.n_2.o(StringsKt.O(rest, ','));
                    if (number != null)
                        verdict = number.intValue();
                }
            }
            String key;
            // The key is the lowercased notes when notes are present, otherwise "v1:<endTime or
            // 0>:<title>". For example, with no notes, no endTime and title "abc", the key is
            // "v1:0:abc".
            if (log.notes.length() > 0)
            {
                List columns = NightLogKt.COLUMNS;
                key = NightLogKt.toLowerAscii(log.notes);
            } else
            {
                Long end = log.endTime;
                key = "v1:" + (end != null ? end.longValue() : 0L) + ":" + log.title;
            }
            String device = log.title;
            long span = last - start;
            long du = span < 0L ? 0L : span;
            List columns = NightLogKt.COLUMNS;
            ExecutorService executor = LogWriter.io;
            String tz = NightLogKt.resolveTimeZone(MarineForecastParser.systemZoneId(), log);
            // Large-file summaries carry no max, maxT or coordinates, and the third field, which
            // refresh and saveIndex treat as dropped, receives start.
            return new NightSummary(size, mtime, start, key, device, start, du, verdict, null, null, null, null, tz);
        }
        List columns = NightLogKt.COLUMNS;
        // Smaller files are read whole and parsed. buildSummary then supplies the start time,
        // duration, verdict, max, maxT and tz text.
        RouteDraft log = NightLogKt.parseNightLogText(FilesKt.readText(file, Charsets.a));
        ExecutorService executor = LogWriter.io;
        SummaryRecord stats = NightLogKt.buildSummary(MarineForecastParser.systemZoneId(), log);
        kotlin.Pair fix = stats.endFix;
        Double noValue = null;
        // Coordinates come from endFix, else startFix, else the first reading of the first list
        // from peakGustReadings, using its minDepth and maxDepth. checkNotNull throws if either
        // value is null, which fails the whole summary.
        if (fix == null)
        {
            fix = stats.startFix;
            if (fix == null)
            {
                ReadingState readingstate = (ReadingState) CollectionsKt.firstOrNull((List) NightLogKt.peakGustReadings(log).getFirst());
                if (readingstate != null)
                {
                    Double readingLat = readingstate.minDepth;
                    Intrinsics.checkNotNull(readingLat);
                    Double readingLon = readingstate.maxDepth;
                    Intrinsics.checkNotNull(readingLon);
                    fix = new kotlin.Pair(readingLat, readingLon);
                } else
                {
                    fix = null;
                }
            }
        }
        Long endTime = log.endTime;
        long start;
        if (endTime != null)
        {
            start = endTime;
        } else
        {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            start = NightLogKt.parseTimestamp(StringsKt.H(name, ".csv"));
        }
        // The key follows the same rule as in the large-file branch, with fallback (0) used when
        // endTime is missing.
        String key;
        if (log.notes.length() > 0)
        {
            key = NightLogKt.toLowerAscii(log.notes);
        } else
        {
            Long end = log.endTime;
            key = "v1:" + (end != null ? end.longValue() : fallback) + ":" + log.title;
        }
        String device = log.title;
        long statsStart = stats.startTime;
        long du = stats.durationSeconds;
        int verdict = stats.verdict;
        Double max = stats.avgLevel;
        Long maxT = stats.maxDistanceAt;
        Double lat = fix != null ? (Double) fix.getFirst() : null;
        Double lon = fix != null ? (Double) fix.getSecond() : noValue;
        String tz = stats.summaryText;
        // Here the third field gets the start derived from endTime or the file name, while the
        // start field gets stats.startTime.
        return new NightSummary(size, mtime, start, key, device, statsStart, du, verdict, max, maxT, lat, lon, tz);
    }

    /**
     * Passes scope, c9.d_2.f and a block bound to this cache to v8.a0_2.u.
     */
    public final void startRefresh()
    {
        c9.e_2 dispatcher = v8.k0_2.a;
        c9.d_2 ioDispatcher = c9.d_2.f;
        androidx.lifecycle.j0_2 block = new androidx.lifecycle.j0_2(this, null);
        v8.a0_2.u(scope, ioDispatcher, null, block, 2);
    }

    /**
     * Rewrites index.json from nightsByName in the format refresh reads: v = 1 and entries keyed
     * by file name. Failures are logged under "index write" and never thrown to the caller.
     */
    public final void saveIndex()
    {
        Object result;
        try
        {
            JSONObject nights = new JSONObject();
            // The map stays locked while it is serialized, so no refresh update can interleave
            // with the snapshot; the file write happens after the lock is released.
            synchronized (nightsByName)
            {
                for (Map.Entry entry : (Set<Map.Entry>) nightsByName.entrySet())
                {
                    String key = (String) entry.getKey();
                    NightSummary nightsummary = (NightSummary) entry.getValue();
                    JSONObject json = new JSONObject().put("size", nightsummary.size).put("mtime", nightsummary.mtime)
                            .put("dropped", nightsummary.dropped).put("key", nightsummary.key).put("device", nightsummary.device).put("start", nightsummary.start)
                            .put("du", nightsummary.du).put("verdict", nightsummary.verdict);
                    Object max = nightsummary.max;
                    // Missing optional values are written as JSON null, which readOptionalDouble
                    // turns back into null.
                    if (max == null)
                        max = JSONObject.NULL;
                    JSONObject withMax = json.put("max", max);
                    Object maxT = nightsummary.maxT;
                    if (maxT == null)
                        maxT = JSONObject.NULL;
                    JSONObject withMaxT = withMax.put("max_t", maxT);
                    Object lat = nightsummary.lat;
                    if (lat == null)
                        lat = JSONObject.NULL;
                    JSONObject withLat = withMaxT.put("lat", lat);
                    Object lon = nightsummary.lon;
                    if (lon == null)
                        lon = JSONObject.NULL;
                    nights.put(key, withLat.put("lon", lon).put("tz", nightsummary.tz));
                }
            }
            // mkdirs lets the write succeed even when the directory does not exist yet.
            dir.mkdirs();
            // Written to a temporary file first, then moved over the index
            File tmp = new File(dir, "index.json.tmp");
            String text = new JSONObject().put("v", 1).put("nights", nights).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            FilesKt.writeText(tmp, text, kotlin.text.Charsets.UTF_8);
            // renameTo can fail, for example when the target already exists on some file systems.
            // In that case the temp file's text is copied over index.json and the temp file is
            // deleted, so the replacement is no longer a single rename.
            if (!tmp.renameTo(new File(dir, "index.json")))
            {
                FilesKt.writeText(new File(dir, "index.json"), FilesKt.readText(tmp, Charsets.a), kotlin.text.Charsets.UTF_8);
                tmp.delete();
            }
            result = Unit.INSTANCE;
        }
        catch (Throwable throwable)
        {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = Result.a(result);
        if (error != null)
        {
            DiagnosticLog log = DiagnosticLog.INSTANCE;
            DiagnosticLog.logError("nights", "index write", error);
        }
    }
}

/*
 * Finds the smallest installed chart that covers a position and selects that chart's records
 * around the position's grid cell. It queues those records as (key, payload map) pairs on pending,
 * resending everything when the chart changes or the byte budget runs out. Parsed charts and their
 * bounds are cached in the downloader, under the downloader's lock. Per-key ChartState is kept in
 * stateByKey, under this object's lock. When no chart covers the point, scheduleFetch downloads
 * one, runs only one download at a time, and then rebuilds for every point that waited, with
 * downloads turned off.
 */
package app.sync;

import app.marine.AnchorUtil;
import app.core.ChartBounds;
import app.core.ChartEntry;
import app.marine.AppState;
import app.marine.ChartParser;
import app.marine.ChartRegions;
import app.marine.DiagnosticLog;
import app.marine.FileNameFilter;
import app.marine.GeoPoint;
import app.marine.LatLon;
import app.marine.NmeaParser2;
import app.marine.Region2;
import app.core.ShipRow;
import app.marine.Snapshot;
import app.flow.FlowEvent;
import app.garmin.charts.ChartDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ChartTileLoader {
    /**
     * Read as milliseconds, since the fetch back-off compares its values against 300000 for five
     * minutes.
     */
    public final ServiceFactory clock;
    public final d9.c_2 executor;
    /**
     * True while scheduleFetch is downloading; read and written only under this object's lock.
     */
    public boolean loading;
    public final HashMap stateByKey = new HashMap();
    /**
     * Outgoing queue; buildChart adds events and (key, payload map) pairs to its end.
     */
    public final z7.k_2 pending = new z7.k_2();
    /**
     * Latest point per key that asked for a download; a repeat key replaces its point, and the map
     * is drained after each fetch.
     */
    public final LinkedHashMap pendingPoints = new LinkedHashMap();
    /**
     * Time of the last failed fetch, keyed by the position rounded to one decimal as "lat,lon".
     */
    public final HashMap lastRequestTimes = new HashMap();
    public final WatchSource link;
    public final ChartDownloader dataSource;

    public ChartTileLoader(WatchSource link, ChartDownloader dataSource, ServiceFactory serviceFactory, d9.c_2 continuationBody) {
        this.link = link;
        this.dataSource = dataSource;
        this.clock = serviceFactory;
        this.executor = continuationBody;
    }

    /**
     * Runs in four stages: it gathers candidate files, drops those whose cached bounds miss the
     * point, parses or reuses the rest, and keeps those that truly contain the point. forceFull
     * makes the whole selection resend, and allowDownload lets a miss start scheduleFetch.
     */
    public final void buildChart(long key, LatLon gps, boolean forceFull, boolean allowDownload) {
        ChartDownloader downloader = this.dataSource;
        ArrayList candidates = new ArrayList();
        // Installed regions containing the point add their part file when one exists.
        for (Region2 installed : (List<Region2>) ((AppState) ((ChartRegions) downloader.getBgExecutor()).state.getValue()).installed) {
            if (installed.contains(gps)) {
                File file = ((ChartRegions) downloader.getBgExecutor()).getPartFile(installed, "garmin");
                if (file != null) {
                    candidates.add(file);
                }
            }
        }
        File[] files = ((File) downloader.getChartDir()).listFiles(new FileNameFilter(3));
        // listFiles gives null when the directory cannot be listed, so only the region files
        // remain.
        if (files != null) {
            candidates.addAll(z7.l_2.b(files));
        }

        // Skip files whose cached bounds are current and do not contain the point.
        ArrayList nearby = new ArrayList();
        for (Object item : candidates) {
            File file = (File) item;
            y7.f_2 cachedBounds;
            // Cache maps are shared with the downloader, so every access holds its lock.
            synchronized (downloader) {
                cachedBounds = (y7.f_2) ((HashMap) downloader.getCache()).get(file.getPath());
            }
            // Bounds are trusted only when stored for the file's current modification time; files
            // with missing or stale bounds always go on to parsing. For example, lon 10.5 passes
            // west 10 and east 11, while lon 12 skips the file.
            if (cachedBounds != null && ((Number) cachedBounds.d).longValue() == file.lastModified()) {
                ChartBounds bounds = (ChartBounds) cachedBounds.e;
                double lat = gps.lat;
                double lon = gps.lon;
                double west = bounds.west;
                if (!(lon <= bounds.east) || !(west <= lon)) {
                    continue;
                }
                double south = bounds.south;
                if (!(lat <= bounds.north) || !(south <= lat)) {
                    continue;
                }
            }
            nearby.add(item);
        }

        ArrayList parsed = new ArrayList();
        for (Object item : nearby) {
            File file = (File) item;
            ChartEntry entry;
            synchronized (downloader) {
                long lastModified = file.lastModified();
                y7.f_2 cached = (y7.f_2) ((LinkedHashMap) downloader.getHub()).get(file.getPath());
                // A cached entry is reused only when its modification time matches; a stored null
                // also counts, so a failed file is not parsed again until it changes.
                if (cached != null && ((Number) cached.d).longValue() == lastModified) {
                    entry = (ChartEntry) cached.e;
                } else {
                    Object result;
                    try {
                        result = ChartParser.parse(j8.k_2.e(file, u8.a_2.a));
                    } catch (Throwable t) {
                        result = g6.ye.a(t);
                    }
                    // Any y7.h_2 result becomes null, and that null is still cached below.
                    entry = (ChartEntry) (result instanceof y7.h_2 ? null : result);
                    ((LinkedHashMap) downloader.getHub()).remove(file.getPath());
                    Map parsedCharts = (LinkedHashMap) downloader.getHub();
                    parsedCharts.put(file.getPath(), new y7.f_2(Long.valueOf(lastModified), entry));
                    if (entry != null) {
                        // Bounds are stored only for a successful parse, so a failed file keeps
                        // being a candidate.
                        HashMap chartBounds = (HashMap) downloader.getCache();
                        ChartBounds bounds = new ChartBounds(entry.west, entry.south, entry.east, entry.north);
                        chartBounds.put(file.getPath(), new y7.f_2(Long.valueOf(lastModified), bounds));
                    }
                    // Keep at most three parsed charts, dropping the oldest first.
                    while (((LinkedHashMap) downloader.getHub()).size() > 3) {
                        LinkedHashMap cache = (LinkedHashMap) downloader.getHub();
                        Set keys = cache.keySet();
                        cache.remove(z7.m_2.y((Iterable) keys));
                    }
                }
            }
            if (entry != null) {
                parsed.add(entry);
            }
        }

        // A cheap bounds check is not enough, so each parsed chart is tested with its own
        // contains.
        ArrayList covering = new ArrayList();
        for (Object item : parsed) {
            if (((ChartEntry) item).contains(gps.lat, gps.lon)) {
                covering.add(item);
            }
        }

        // Pick the covering chart with the smallest area.
        Iterator iterator = covering.iterator();
        Object smallest;
        if (!iterator.hasNext()) {
            smallest = null;
        } else {
            smallest = iterator.next();
            if (iterator.hasNext()) {
                ChartEntry first = (ChartEntry) smallest;
                double width = first.east - first.west;
                // Area is in squared degrees. A 1° by 2° chart has area 2, so a 0.5° by 0.5° chart
                // (0.25) beats it. Ties keep the earlier chart, because the compare is strict.
                double minArea = (first.north - first.south) * width;
                do {
                    Object next = iterator.next();
                    ChartEntry other = (ChartEntry) next;
                    double otherWidth = other.east - other.west;
                    double area = (other.north - other.south) * otherWidth;
                    if (Double.compare(minArea, area) > 0) {
                        smallest = next;
                        minArea = area;
                    }
                } while (iterator.hasNext());
            }
        }
        ChartEntry chart = (ChartEntry) smallest;
        // No chart covers the point, so the only option is a download, if one is allowed.
        if (chart == null) {
            if (allowDownload) {
                scheduleFetch(key, gps);
            }
            return;
        }

        double lat = gps.lat;
        double lon = gps.lon;
        String chartId = chart.id;
        NmeaParser2 selection;
        if (chart.contains(lat, lon)) {
            // Coordinates are scaled by 100000 to whole units for the grid arithmetic.
            long lonE5 = o8.a_2.c(lon * 100000.0);
            long latE5 = o8.a_2.c(lat * 100000.0);
            Snapshot grid = null;
            // The first record of group 1 or 2 supplies the grid step; without one the chart is
            // treated as ungridded.
            for (Object item : chart.records) {
                int group = ((Snapshot) item).group;
                if (group == 1 || group == 2) {
                    grid = (Snapshot) item;
                    break;
                }
            }
            y7.f_2 step = grid != null ? new y7.f_2(grid.windowX, grid.windowY) : null;
            // An ungridded chart sends only its first group 3 record, under the signature "-".
            if (step == null) {
                Snapshot base = null;
                for (Object item : chart.records) {
                    if (((Snapshot) item).group == 3) {
                        base = (Snapshot) item;
                        break;
                    }
                }
                List singleList = g6.ff.h(base);
                selection = new NmeaParser2(chartId, "-", singleList);
            } else {
                long windowXValue = ((Number) step.d).longValue();
                long windowYValue = ((Number) step.e).longValue();
                // The chart's west and south edges form the grid origin. For example, lonE5
                // 1050000, west 1000000 and windowX 20000 give col floor(50000/20000) = 2, and
                // points below the origin give negative cells.
                long west = o8.a_2.c(chart.west * 100000.0);
                long south = o8.a_2.c(chart.south * 100000.0);
                // Grid cell of the point, in steps of the chart's record window.
                long col = (long) Math.floor((double) (lonE5 - west) / windowXValue);
                long row = (long) Math.floor((double) (latE5 - south) / windowYValue);
                ArrayList segmentSnapshots = new ArrayList();
                // sizeState.d holds the running byte estimate that is passed to every
                // tryAddSegment call.
                m8.x_2 sizeState = new m8.x_2();
                Snapshot base = null;
                for (Object item : chart.records) {
                    if (((Snapshot) item).group == 3) {
                        base = (Snapshot) item;
                        break;
                    }
                }
                // The group 3 base record goes first and counts toward the size.
                if (base != null) {
                    segmentSnapshots.add(base);
                    sizeState.d = base.estimateBytes() + sizeState.d;
                }
                // The point's own cell tries its group 2 segment; only if that is not added does
                // it try group 1.
                if (!AnchorUtil.tryAddSegment(sizeState, segmentSnapshots,
                        AnchorUtil.findSegment(chart, west, windowXValue, south, windowYValue, col, row, 2))) {
                    AnchorUtil.tryAddSegment(sizeState, segmentSnapshots,
                            AnchorUtil.findSegment(chart, west, windowXValue, south, windowYValue, col, row, 1));
                }
                // Builds the eight neighbour offsets around the cell; (0,0) is excluded because
                // the cell itself was handled above.
                ArrayList segmentsToFetch = new ArrayList();
                for (long dy = -1L; dy < 2L; dy += 1L) {
                    for (long dx = -1L; dx < 2L; dx += 1L) {
                        if (dx != 0L || dy != 0L) {
                            segmentsToFetch.add(new y7.f_2(Long.valueOf(dx), Long.valueOf(dy)));
                        }
                    }
                }
                // The neighbours are ordered by z7.m_2.R with a ShipRow built from the grid and
                // the point. Each neighbour's group 1 segment is then tried in that order, with
                // the same size state.
                for (y7.f_2 offset : (List<y7.f_2>) z7.m_2.R(segmentsToFetch,
                        new ShipRow(west, col, windowXValue, south, row, windowYValue, lonE5, latE5))) {
                    AnchorUtil.tryAddSegment(sizeState, segmentSnapshots,
                            AnchorUtil.findSegment(chart, west, windowXValue, south, windowYValue,
                                    col + ((Number) offset.d).longValue(), row + ((Number) offset.e).longValue(), 1));
                }
                // The signature names the cell, for example "2:5", so moving to another cell
                // changes it.
                selection = new NmeaParser2(chartId, col + ":" + row, segmentSnapshots);
            }
        } else {
            selection = null;
        }

        if (selection != null) {
            synchronized (this) {
                HashMap hashMap = this.stateByKey;
                Long serialKey = Long.valueOf(key);
                Object existing = hashMap.get(serialKey);
                if (existing == null) {
                    existing = new ChartState();
                    hashMap.put(serialKey, existing);
                }
                ChartState state = (ChartState) existing;
                String discoveredChartId = state.lastChartId;
                // On a switch to another chart, a FlowEvent of kind 5 and a {"t":"gx"} map are
                // queued. The sent set is then reset, which forces a full send.
                if (discoveredChartId != null && !discoveredChartId.equals(chart.id)) {
                    z7.r_2.r(this.pending, new FlowEvent(key, 5));
                    Map map = z7.x_2.d(new y7.f_2("t", "gx"));
                    this.pending.addLast(new y7.f_2(Long.valueOf(key), map));
                    state.sentRecordKeys.clear();
                    state.sentBytes = 0;
                    forceFull = true;
                }
                // Nothing is queued when the chart and signature are unchanged and no full send is
                // requested.
                if (forceFull || !Objects.equals(state.lastChartId, chart.id)
                        || !Objects.equals(state.lastSignature, (String) selection.getFirst())) {
                    // The first send for a key, or more than 44000 estimated bytes already sent
                    // (for example 45000), switches to a full send.
                    if (state.lastChartId == null || state.sentBytes > 44000) {
                        forceFull = true;
                    }
                    // A full send queues a FlowEvent of kind 6 and forgets all sent records, so
                    // every record below is sent again.
                    if (forceFull) {
                        z7.r_2.r(this.pending, new FlowEvent(key, 6));
                        state.sentRecordKeys.clear();
                        state.sentBytes = 0;
                    }
                    List toSend;
                    if (forceFull) {
                        toSend = (List) selection.getSecond();
                    } else {
                        // An incremental send skips records whose "key#group" was already queued
                        // for this key.
                        ArrayList unsent = new ArrayList();
                        for (Object item : (List) selection.getSecond()) {
                            Snapshot record = (Snapshot) item;
                            if (!state.sentRecordKeys.contains(record.key + "#" + record.group)) {
                                unsent.add(item);
                            }
                        }
                        toSend = unsent;
                    }
                    // Each record's payloads are queued in order, and the record is marked sent
                    // and its bytes counted.
                    for (Snapshot changed : (List<Snapshot>) toSend) {
                        ArrayList payloads = changed.toPayloads();
                        for (Object payload : payloads) {
                            this.pending.addLast(new y7.f_2(Long.valueOf(key), (Map) payload));
                        }
                        state.sentRecordKeys.add(changed.key + "#" + changed.group);
                        state.sentBytes += changed.estimateBytes();
                    }
                    // The stored chart and signature let the next call with the same point return
                    // without queuing.
                    String sentChart = state.lastChartId = chart.id;
                    String sentSignature = state.lastSignature = (String) selection.getFirst();
                    DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                    int recordCount = toSend.size();
                    // The log shows only this batch's size, not the key's running total.
                    int byteEstimates = 0;
                    for (Object item : toSend) {
                        byteEstimates += ((Snapshot) item).estimateBytes();
                    }
                    DiagnosticLog.writeLine("garmin", "chart " + sentChart + " " + sentSignature + ": " + recordCount
                            + " rec, " + byteEstimates + " B" + (forceFull ? " (full)" : ""));
                    return;
                }
            }
            return;
        }
        // This is reached only when no selection was made.
        if (allowDownload) {
            scheduleFetch(key, gps);
        }
    }

    public final void scheduleFetch(long key, LatLon gps) {
        Locale locale = Locale.ROOT;
        Object[] copyOf = {Double.valueOf(gps.lat), Double.valueOf(gps.lon)};
        // Locale.ROOT keeps the dot as decimal separator. For example, lat 52.37 and lon 4.89 give
        // "52.4,4.9", so nearby points share one back-off entry.
        String keyString = String.format(locale, "%.1f,%.1f", Arrays.copyOf(copyOf, 2));
        synchronized (this) {
            LinkedHashMap linkedHashMap = this.pendingPoints;
            // The point is recorded even on an early return, so a fetch already running will
            // rebuild it later.
            linkedHashMap.put(Long.valueOf(key), gps);
            Long regionById = (Long) this.lastRequestTimes.get(keyString);
            // Only one download at a time, and no retry of a failed area within five minutes.
            if (this.loading || (regionById != null && ((Number) this.clock.a()).longValue() - regionById.longValue() < 300000)) {
                return;
            }
            // The flag is set under the lock, but the download itself runs outside the lock.
            this.loading = true;
        }
        ChartEntry chartEntry = null;
        try {
            // On an exception, only the exception class name is logged, and chartEntry stays null.
            chartEntry = this.dataSource.fetchChart(new GeoPoint(gps.lat, gps.lon));
        } catch (Exception e) {
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            StringBuilder flowEvent = new StringBuilder();
            flowEvent.append("chart order: ");
            String exception = e.getClass().getSimpleName();
            flowEvent.append(exception);
            DiagnosticLog.writeLine("garmin", flowEvent.toString());
        }
        LinkedHashMap batch = null;
        synchronized (this) {
            this.loading = false;
            if (chartEntry == null) {
                // Only a failure stamps the area, which starts the five-minute wait for its next
                // try.
                this.lastRequestTimes.put(keyString, this.clock.a());
            }
            // The batch is copied and cleared under the lock; points added later wait for the next
            // fetch.
            batch = new LinkedHashMap(this.pendingPoints);
            this.pendingPoints.clear();
        }
        // After a success, each waiting key is rebuilt with a full send and downloads turned off,
        // so an uncovered point cannot loop into another fetch. After a failure, the batch is
        // dropped.
        if (chartEntry != null) {
            for (Map.Entry entry : (Set<Map.Entry>) batch.entrySet()) {
                Object key2 = entry.getValue();
                buildChart(((Number) entry.getKey()).longValue(), (LatLon) key2, true, false);
            }
        }
    }

}

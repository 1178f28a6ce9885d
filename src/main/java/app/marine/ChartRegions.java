package app.marine;

import android.content.SharedPreferences;
import app.charts.PackDownloadJob;
import com.soldano.renlenor.phone.PhoneApp;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The offline chart regions: the catalog of downloadable regions, the regions installed under
 * files/charts, their downloads, and the cellular prompt. Every change goes through state by
 * compare-and-set, so concurrent updates are kept.
 */
public final class ChartRegions {
    /** The regions that ship with the app (their chart is copied from the assets by ChartRepository). */
    public static final List REGIONS = Collections.emptyList();
    /** The layers of a region pack that are fetched and read (a pack must have "grid"). */
    public static final List KNOWN_PARTS = Collections.unmodifiableList(java.util.Arrays.asList("grid", "pmtiles", "anchortiles", "harbours", "places", "poi"));

    public final PhoneApp app;
    public final a9.c_2 scope;
    public final List builtIn;
    public final SharedPreferences prefs;
    public final File chartsDir;
    /** The layers a pack download fetches, those the pack has. */
    @SuppressWarnings("unchecked")
    public final List<String> layers = KNOWN_PARTS;
    public final y8.s0_2 state;
    public final HashMap jobs = new HashMap();
    /** When the "which region am I in" lookup last answered (ms since the epoch). */
    public volatile long regionsFetchedAt;
    /** A regions lookup is running; cleared when it ends, however it ends. */
    public volatile boolean regionsRequestActive;
    public final HashMap connections = new HashMap();
    /** Region id to Pair(VecChart, RoutePlanner) of a loaded region chart. */
    public final HashMap cache = new HashMap();
    /** Ids whose chart is being loaded on executor. */
    public final Set loading = Collections.synchronizedSet(new LinkedHashSet());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** When each region's last download failed, so a failed region is not retried at once. */
    public final Map failedAt = Collections.synchronizedMap(new HashMap());
    public volatile v8.h1_2 pickJob;
    public volatile v8.h1_2 updateJob;
    /** The order loop of an on-demand pack (load), and the region its ready order downloads. */
    public volatile v8.h1_2 orderJob;
    public volatile String orderRegionId;
    /** An order (load) is running; ChartFetchCoroutine clears it when it ends, however it ends. */
    public volatile boolean fetching;
    public volatile long indexTimeMillis;
    public volatile long ondemandIndexTimeMillis;
    public volatile LatLon lastPosition;
    /** The metered flag last passed to update, reused when a background catalog refresh applies it. */
    public volatile Boolean autoDownload;
    /** When update last asked for the catalog, so a failing catalog is retried hourly, not every position. */
    private volatile long indexTriedMillis;

    public ChartRegions(PhoneApp app, a9.c_2 scope, List regions) {
        this.app = app;
        this.scope = scope;
        this.builtIn = regions;
        this.prefs = app.getSharedPreferences("chart_regions", 0);
        this.chartsDir = new File(app.getFilesDir(), "charts");
        this.state = new y8.s0_2(new AppState(Collections.emptyList(), Collections.emptyList(), readInstalled(), new LinkedHashMap(), null, false,
                null, null, null, false, 0, null, new LinkedHashSet(), new LinkedHashSet(), null, null));
    }

    /**
     * Opens a GET connection to path under defaultBase. The server part of the address (scheme,
     * host and port) comes from the settings when "server" is set in this store's preferences.
     */
    public final HttpURLConnection openConnection2(String path, String defaultBase) throws IOException {
        String base = defaultBase.endsWith("/") ? defaultBase : defaultBase + "/";
        return open(base + path);
    }

    private HttpURLConnection open(String url) throws IOException {
        String server = prefs.getString("server", null);
        if (server != null && !server.isBlank()) {
            int pathStart = url.indexOf('/', url.indexOf("//") + 2);
            url = (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + (pathStart < 0 ? "/" : url.substring(pathStart));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection;
    }

    /**
     * Orders an on-demand region pack at url and downloads it once the server has built it
     * (ChartFetchCoroutine). Its status goes to the pick sheet's order when overlay is set, else to
     * the regions' order; label names the region there.
     */
    public final void load(String url, String label, boolean overlay) {
        fetching = true;
        orderJob = v8.a0_2.u(scope, c9.d_2.f, null, new ChartFetchCoroutine(this, url, label != null ? label : "", overlay), 2);
    }

    /** Shows an order's status: on the pick sheet when overlay is set, else with the regions; null clears it. */
    public final void setStatus(boolean overlay, Order status) {
        AppState current;
        do {
            current = (AppState) state.getValue();
        } while (!state.compareAndSet(current, overlay
                ? AppState.copy(current, null, null, null, null, null, false, null, null, null, false, 0, null, null, null, null, status, 32767)
                : AppState.copy(current, null, null, null, null, null, false, null, null, status, false, 0, null, null, null, null, null, 65279)));
    }

    /** The pack path of a ready order's base address: the address without a trailing slash. */
    public static String parseMetadata(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** The installed region containing p; the smallest one when several do. */
    public final Region2 regionAt(LatLon p) {
        if (p == null) {
            return null;
        }
        Region2 best = null;
        for (Object o : ((AppState) state.getValue()).installed) {
            Region2 region = (Region2) o;
            if (region.contains(p) && (best == null || region.area() < best.area())) {
                best = region;
            }
        }
        return best;
    }

    /**
     * Reads a region's "grid" pack file into its chart: Pair(VecChart, RoutePlanner), the planner
     * over the region's ChartGrid. Null when the region has no grid file or the file cannot be
     * read. The file is a big-endian stream, optionally gzipped:
     * <pre>
     * "GRD1"
     * int cols, int rows, double originX (north edge, lat), double originY (west edge, lon),
     * double cellWidth (deg lat), double cellHeight (deg lon)
     * byte[cols*rows] codes, byte[cols*rows] values (column-major, see ChartGrid)
     * int maskLength (0 or cols*rows), byte[maskLength] mask
     * double originLat, double originLon, double cellSize, int vrows, int vcols   (vector chart)
     * per cell, row-major: int coarseCount, lines; int detailedCount, lines (no lines: null cell)
     * line: int kind, int level, int n, double[n] (lon, lat interleaved)
     * </pre>
     */
    public final y7.f_2 loadChart(Region2 region) {
        File file = getPartFile(region, "grid");
        if (file == null) {
            return null;
        }
        try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.BufferedInputStream(openMaybeGzipped(file), 65536))) {
            byte[] magic = new byte[4];
            in.readFully(magic);
            if (!"GRD1".equals(new String(magic, StandardCharsets.US_ASCII))) {
                throw new IOException("not a grid pack");
            }
            int cols = in.readInt();
            int rows = in.readInt();
            double originX = in.readDouble();
            double originY = in.readDouble();
            double cellWidth = in.readDouble();
            double cellHeight = in.readDouble();
            if (cols <= 0 || rows <= 0 || (long) cols * rows > 64L * 1024 * 1024) {
                throw new IOException("grid size");
            }
            byte[] codes = new byte[cols * rows];
            in.readFully(codes);
            byte[] values = new byte[cols * rows];
            in.readFully(values);
            int maskLength = in.readInt();
            if (maskLength != 0 && maskLength != cols * rows) {
                throw new IOException("grid mask");
            }
            byte[] mask = new byte[maskLength];
            in.readFully(mask);
            ChartGrid grid = new ChartGrid(cols, rows, originX, originY, cellWidth, cellHeight, codes, values, mask);
            double originLat = in.readDouble();
            double originLon = in.readDouble();
            double cellSize = in.readDouble();
            int vrows = in.readInt();
            int vcols = in.readInt();
            if (vrows < 0 || vcols < 0 || (long) vrows * vcols > 16L * 1024 * 1024) {
                throw new IOException("chart size");
            }
            ListPair[] cells = new ListPair[vrows * vcols];
            for (int i = 0; i < cells.length; i++) {
                List coarse = readLines(in);
                List detailed = readLines(in);
                if (!coarse.isEmpty() || !detailed.isEmpty()) {
                    cells[i] = new ListPair(coarse, detailed, null);
                }
            }
            return new y7.f_2(new VecChart(originLat, originLon, cellSize, vrows, vcols, cells), new RoutePlanner(grid));
        } catch (IOException | RuntimeException e) {
            DiagnosticLog.log("charts", "grid " + region.id + ": " + e.getClass().getSimpleName());
            return null;
        }
    }

    private static InputStream openMaybeGzipped(File file) throws IOException {
        java.io.PushbackInputStream in = new java.io.PushbackInputStream(new java.io.FileInputStream(file), 2);
        try {
            byte[] head = new byte[2];
            int n = in.read(head);
            if (n > 0) {
                in.unread(head, 0, n);
            }
            return n == 2 && (head[0] & 255) == 0x1f && (head[1] & 255) == 0x8b ? new java.util.zip.GZIPInputStream(in) : in;
        } catch (IOException | RuntimeException e) {
            in.close();
            throw e;
        }
    }

    private static List readLines(java.io.DataInputStream in) throws IOException {
        int count = in.readInt();
        if (count < 0 || count > 1_000_000) {
            throw new IOException("line count");
        }
        ArrayList lines = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int kind = in.readInt();
            int level = in.readInt();
            int n = in.readInt();
            if (n < 0 || n % 2 != 0 || n > 4_000_000) {
                throw new IOException("line length");
            }
            double[] coords = new double[n];
            for (int j = 0; j < n; j++) {
                coords[j] = in.readDouble();
            }
            lines.add(new PointBounds(kind, level, coords));
        }
        return lines;
    }

    /**
     * The chart of the installed region holding every point, loading it here when it is not
     * cached yet (callers run off the main thread). Null when no region holds them all or it has
     * no readable grid.
     */
    public final RoutePlanner plannerFor(List points) {
        Region2 best = null;
        for (Object o : ((AppState) state.getValue()).installed) {
            Region2 region = (Region2) o;
            boolean all = true;
            for (Object p : points) {
                if (!region.contains((LatLon) p)) {
                    all = false;
                    break;
                }
            }
            if (all && (best == null || region.area() < best.area())) {
                best = region;
            }
        }
        if (best == null) {
            return null;
        }
        y7.f_2 entry;
        synchronized (cache) {
            entry = (y7.f_2) cache.get(best.id);
        }
        if (entry == null) {
            entry = loadChart(best);
            if (entry == null) {
                return null;
            }
            synchronized (cache) {
                cache.put(best.id, entry);
            }
        }
        return (RoutePlanner) entry.e;
    }

    /**
     * The detailed chart lines within 20 km of p, split into their segments, from the vector chart
     * of the installed region at p. Empty when no region holds p or its chart is not cached yet.
     */
    public final List<ShelterBarrier> sectorsAt(LatLon p) {
        Region2 region = regionAt(p);
        if (region == null) {
            return Collections.emptyList();
        }
        y7.f_2 entry;
        synchronized (cache) {
            entry = (y7.f_2) cache.get(region.id);
        }
        if (entry == null) {
            return Collections.emptyList();
        }
        VecChart chart = (VecChart) entry.d;
        double latSpan = 20_000.0 / 110_574;
        double lonSpan = 20_000.0 / (111_320 * Math.cos(Math.toRadians(p.lat)));
        int firstRow = Math.max(0, (int) Math.floor((p.lat - latSpan - chart.originLat) / chart.cellSize));
        int lastRow = Math.min(chart.rows - 1, (int) Math.floor((p.lat + latSpan - chart.originLat) / chart.cellSize));
        int firstCol = Math.max(0, (int) Math.floor((p.lon - lonSpan - chart.originLon) / chart.cellSize));
        int lastCol = Math.min(chart.columns - 1, (int) Math.floor((p.lon + lonSpan - chart.originLon) / chart.cellSize));
        // A line crossing several cells is listed in each, so its segments are kept once.
        LinkedHashSet<ShelterBarrier> segments = new LinkedHashSet<>();
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = firstCol; col <= lastCol; col++) {
                ListPair cell = chart.cells[row * chart.columns + col];
                if (cell == null || cell.secondary == null) {
                    continue;
                }
                for (Object o : cell.secondary) {
                    // Points are interleaved longitude first.
                    double[] coords = ((PointBounds) o).points;
                    for (int i = 2; i + 1 < coords.length; i += 2) {
                        segments.add(new ShelterBarrier(new LatLon(coords[i - 1], coords[i - 2]), new LatLon(coords[i + 1], coords[i])));
                    }
                }
            }
        }
        return new ArrayList<>(segments);
    }

    /** The file of a region's part, or null when the region has no such part on disk. */
    public final File getPartFile(Region2 region, String part) {
        Object name = region.files.get(part);
        if (name == null) {
            return null;
        }
        File file = new File(new File(chartsDir, region.id), name.toString());
        return file.exists() ? file : null;
    }

    /** Refreshes the catalog in the background; background runs keep the shown error and respect the daily limit. */
    public final void startUpdate(boolean background) {
        v8.h1_2 running = updateJob;
        if (running != null && running.isActive()) {
            return;
        }
        if (!background) {
            AppState current;
            do {
                current = (AppState) state.getValue();
            } while (!state.compareAndSet(current, AppState.copy(current, null, null, null, null, null, true, null, null, null, false, 0, null, null, null, null, null, 65503)));
        }
        updateJob = v8.a0_2.u(scope, c9.d_2.f, null, new ChartRegionsLoader(this, background, null), 2);
    }

    /**
     * Called with each new position (at most every 20 s). Fetches the catalog once a day, and
     * offers the catalog region at the position that is not installed: over an unmetered
     * connection it is downloaded at once, over a metered one the user is asked once per region.
     */
    public final void update(LatLon position, Boolean metered, boolean fromCatalog) {
        lastPosition = position;
        autoDownload = metered;
        long now = System.currentTimeMillis();
        if (!fromCatalog && now - indexTimeMillis >= 86400000L && now - indexTriedMillis >= 3600000L) {
            indexTriedMillis = now;
            startUpdate(true);
        }
        if (fromCatalog) {
            // Installed packs whose manifest has no extent take it from the new catalog.
            ArrayList installed = readInstalled();
            AppState before;
            do {
                before = (AppState) state.getValue();
            } while (!state.compareAndSet(before, AppState.copy(before, null, null, installed, null, null, false, null, null, null, false, 0, null, null,
                    null, null, null, 65531)));
        }
        Boolean unmetered = metered == null ? null : Boolean.valueOf(!metered.booleanValue());
        AppState current;
        do {
            current = (AppState) state.getValue();
        } while (!java.util.Objects.equals(current.unmetered, unmetered) && !state.compareAndSet(current, AppState.copy(current, null, null, null,
                null, null, false, null, null, null, false, 0, unmetered, null, null, null, null, 63487)));
        current = (AppState) state.getValue();
        if (position == null || metered == null) {
            return;
        }
        Region2 offer = null;
        for (Object o : current.index) {
            Region2 region = (Region2) o;
            if (!region.contains(position) || isInstalled(current, region.id) || current.downloading.containsKey(region.id)) {
                continue;
            }
            Long failed = (Long) failedAt.get(region.id);
            if (failed != null && System.currentTimeMillis() - failed.longValue() < 3600000L) {
                continue;
            }
            if (offer == null || region.area() < offer.area()) {
                offer = region;
            }
        }
        if (offer == null) {
            return;
        }
        if (!metered.booleanValue()) {
            String id = offer.id;
            do {
                current = (AppState) state.getValue();
            } while (!state.compareAndSet(current, AppState.copy(current, null, null, null, null, null, false, null, null, null, false, 0, null, null,
                    plus(current.autoLoading, id), null, null, 57343)));
            requestRegion(id, null, true);
            return;
        }
        Set asked = prefs.getStringSet("asked", Collections.emptySet());
        if (current.askCellular == null && (asked == null || !asked.contains(offer.id))) {
            do {
                current = (AppState) state.getValue();
            } while (!state.compareAndSet(current, AppState.copy(current, null, null, null, null, null, false, offer, null, null, false, 0, null, null, null, null, null, 65471)));
        }
    }

    /**
     * requestRegion with the Kotlin default arguments: bit 2 keepError false, bit 4 no pack path (the
     * on-demand order passes its pack base with defaults 2).
     */
    public static void requestRegion(ChartRegions regions, String regionId, String packPath, int defaults) {
        regions.requestRegion(regionId, (defaults & 4) != 0 ? null : packPath, false);
    }

    /**
     * Downloads a region pack into files/charts/&lt;id&gt; after any earlier download of it. The
     * files land in "&lt;id&gt;.part" and are renamed into place once all have arrived.
     */
    public final void requestRegion(String regionId, String packPath, boolean keepError) {
        String given = packPath != null ? packPath : regionId;
        String path = given.endsWith("/") ? given.substring(0, given.length() - 1) : given;
        Job previous;
        synchronized (jobs) {
            previous = (Job) jobs.get(regionId);
        }
        if (previous != null && previous.isActive()) {
            return;
        }
        AppState current;
        AppState seen;
        do {
            seen = (AppState) state.getValue();
            Map downloading = new LinkedHashMap(seen.downloading);
            downloading.put(regionId, Float.valueOf(0.0f));
            current = AppState.copy(seen, null, null, null, downloading, null, false, null, null, null, false, 0, null, null, null, null, null, 65511);
        } while (!state.compareAndSet(seen, current));
        v8.o1_2 job;
        synchronized (jobs) {
            job = v8.a0_2.u(scope, c9.d_2.f, null, new PackDownloadJob(previous, this, regionId, path, keepError), 2);
            jobs.put(regionId, job);
        }
        // However the download ends, its job and the region's automatic download are cleared.
        job.invokeOnCompletion(cause -> {
            synchronized (jobs) {
                if (jobs.get(regionId) == job) {
                    jobs.remove(regionId);
                }
            }
            AppState before;
            do {
                before = (AppState) state.getValue();
            } while (!state.compareAndSet(before, AppState.copy(before, null, null, null, null, null, false, null, null, null, false, 0, null, null,
                    minus(before.autoLoading, regionId), null, null, 57343)));
            return Unit.INSTANCE;
        });
    }

    /** A GET connection to path under defaultBase, or to path itself when it is a full address. */
    public final HttpURLConnection openConnection(String path, String defaultBase) throws IOException {
        return path.contains("://") ? open(path) : openConnection2(path, defaultBase);
    }

    /** Reads the installed regions again after a pack was installed; a new gridEpoch tells the map to reload its charts. */
    public final void reloadInstalled() {
        ArrayList installed = readInstalled();
        AppState current;
        do {
            current = (AppState) state.getValue();
        } while (!state.compareAndSet(current, AppState.copy(current, null, null, installed, null, null, false, null, null, null, false, current.gridEpoch + 1, null,
                null, null, null, null, 64507)));
    }

    /** The built-in regions followed by every region directory under chartsDir with a readable info.json. */
    private ArrayList readInstalled() {
        ArrayList installed = new ArrayList(builtIn);
        File[] dirs = chartsDir.listFiles();
        if (dirs == null) {
            return installed;
        }
        java.util.Arrays.sort(dirs);
        for (File dir : dirs) {
            File info = new File(dir, "info.json");
            if (!dir.isDirectory() || dir.getName().endsWith(".part") || !info.exists()) {
                continue;
            }
            try {
                JSONObject json = new JSONObject(new String(java.nio.file.Files.readAllBytes(info.toPath()), StandardCharsets.UTF_8));
                Region2 listed = json.has("bbox") ? null : catalogRegion(dir.getName());
                // A manifest without its own extent takes title and extent from the catalog entry.
                installed.add(listed != null ? withFiles(listed, json) : parseRegion(json, dir.getName(), false));
            } catch (IOException | JSONException e) {
                DiagnosticLog.log("charts", "installed " + dir.getName() + ": " + e.getClass().getSimpleName());
            }
        }
        return installed;
    }

    /** The catalog or on-demand entry with this id, or null (also while the state is being built). */
    private Region2 catalogRegion(String id) {
        if (state == null) {
            return null;
        }
        AppState current = (AppState) state.getValue();
        for (List list : new List[]{current.index, current.ondemand}) {
            for (Object o : list) {
                if (((Region2) o).id.equals(id)) {
                    return (Region2) o;
                }
            }
        }
        return null;
    }

    /** The catalog region as installed: not built in, with the files its manifest names. */
    private static Region2 withFiles(Region2 region, JSONObject manifest) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("title", region.title);
        json.put("bbox", new JSONArray().put(region.west).put(region.south).put(region.east).put(region.north));
        json.put("version", manifest.optLong("version", region.version));
        json.put("size", manifest.optLong("size", region.size));
        json.put("depth", region.depth);
        if (region.depthDatum != null) {
            json.put("depth_datum", region.depthDatum);
        }
        json.put("built", manifest.optString("built", region.built));
        JSONObject files = manifest.optJSONObject("files");
        if (files != null) {
            json.put("files", files);
        }
        return parseRegion(json, region.id, false);
    }

    /** A region catalog: a JSON array of regions, or an object holding one under "regions". */
    public static List parseRegions(String text) throws JSONException {
        String trimmed = text.trim();
        JSONArray array = trimmed.startsWith("[") ? new JSONArray(trimmed) : new JSONObject(trimmed).getJSONArray("regions");
        ArrayList regions = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            regions.add(parseRegion(json, json.getString("id"), false));
        }
        return regions;
    }

    /** One region: id, title, bbox [west, south, east, north], version, size, depth, files, depth_datum, built. */
    public static Region2 parseRegion(JSONObject json, String id, boolean builtIn) throws JSONException {
        JSONArray bbox = json.getJSONArray("bbox");
        LinkedHashMap files = new LinkedHashMap();
        // A pack manifest gives no size of its own: its files' sizes add up to it.
        long filesSize = 0L;
        JSONObject filesJson = json.optJSONObject("files");
        if (filesJson != null) {
            Iterator keys = filesJson.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // A pack manifest describes each file as {"name", "size", "sha256"}.
                Object file = filesJson.get(key);
                files.put(key, file instanceof JSONObject ? ((JSONObject) file).optString("name") : file.toString());
                filesSize += file instanceof JSONObject ? ((JSONObject) file).optLong("size") : 0L;
            }
        }
        int defaults = (builtIn ? 0 : 0x400) | (json.has("depth") ? 0 : 0x100) | (json.has("depth_datum") ? 0 : 0x800) | (json.has("built") ? 0 : 0x1000);
        return new Region2(id, json.optString("title", id), bbox.getDouble(0), bbox.getDouble(1), bbox.getDouble(2), bbox.getDouble(3),
                json.optLong("version"), json.optLong("size", filesSize), json.optString("depth", null), files, json.optString("depth_datum", null),
                json.optString("built", null), defaults);
    }

    private static boolean isInstalled(AppState state, String id) {
        for (Object o : state.installed) {
            if (((Region2) o).id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static LinkedHashSet plus(Set set, String id) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(id);
        return result;
    }

    private static LinkedHashSet minus(Set set, String id) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(id);
        return result;
    }

    /** When the last region pick asked the server (ms); picks are kept two seconds apart. */
    public volatile long lastRegionLookup;

    /**
     * A GET of a full address (the "server" setting applies): the status code and the body; a null
     * code and body when no answer came.
     */
    public final kotlin.jvm.functions.Function1<String, Object> httpGet = url -> {
        try {
            HttpURLConnection connection = open(url);
            try {
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                return new HttpResult(code, in == null ? new byte[0] : in.readAllBytes());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return new HttpResult(null, null);
        }
    };

    /**
     * Removes an installed region: its directory under chartsDir and its loaded chart go, and the
     * installed list is read again (a built-in region has no directory and stays).
     */
    public final void remove(String regionId) {
        File dir = new File(chartsDir, regionId);
        if (dir.isDirectory() && !kotlin.io.FilesKt.deleteRecursively(dir)) {
            DiagnosticLog.log("charts", "remove " + regionId + " failed");
        }
        synchronized (cache) {
            cache.remove(regionId);
        }
        DiagnosticLog.log("charts", "removed " + regionId);
        reloadInstalled();
    }
}

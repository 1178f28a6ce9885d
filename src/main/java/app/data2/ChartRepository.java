/*
 * Builds the map style and the list of marine places shown on the map. ensureChart copies the
 * bundled chart assets into a private files folder once, guarded by a marker file. buildStyle then
 * reads the day or night style from that folder, points its tile sources at local pmtiles files of
 * installed regions or at remote sources, localises label layers and splices in an overlay.
 * findFile resolves a named part file of a region, using the cached info.json for built-in
 * regions. collectPlaces merges the caller's harbours with harbours from downloaded regions and
 * with places and beaches from installed regions, and memoises the merged list per key.
 */
package app.data2;

import android.content.Context;

import com.soldano.renlenor.phone.PhoneApp;

import g6.ff;
import app.support.ia;
import g6.vc;
import g6.xe;
import g6.ye;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

import app.marine.Harbour;
import app.marine.PlaceFilter2;
import app.marine.CategoryParser;
import app.marine.PlaceKind;
import app.marine.PlaceItem;
import app.marine.AnchorUtil;
import app.marine.MarineUtils;
import app.marine.PointOfInterest;
import app.marine.Region2;
import app.marine.AppState;
import app.marine.LabelLocales;
import app.marine.LatLon;
import app.marine.ChartRegions;
import app.marine.Localizer;
import app.marine.DiagnosticLog;
import app.marine.MarineForecastParser;

import app.animation.ValueConverter;
import app.dispatch.TaskHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chart style and assets copied from the app's assets, plus marine places
 * read from the installed regions.
 */
public final class ChartRepository {
    public final PhoneApp app;
    public final ChartRegions source;
    public final File dir;
    /**
     * Written only inside ensureChart; once true, later ensureChart calls return at once without
     * touching the disk.
     */
    public volatile boolean ready;

    public final HashMap entries = new HashMap<>();
    public final y7.j_2 lazyValue = xe.b(new TaskHolder(28, this));
    /**
     * Filled by readInfo on the first successful parse and reused after that; a failed read leaves
     * it null, so the next call tries again.
     */
    public volatile JSONObject info;
    public String cachedKey = "";
    public Object cachedList = z7.t_2.d;

    /**
     * Only records the chart folder path; nothing is created or copied until ensureChart runs.
     */
    public ChartRepository(PhoneApp app, ChartRegions source) {
        this.app = app;
        this.source = source;
        this.dir = new File(app.getFilesDir(), "chart");
    }

    /** Converts nested lists into JSON arrays, leaving other values unchanged. */
    public static final Object toJson(Object value) {
        // Each element goes back through toJson, so a list of lists becomes a JSONArray of
        // JSONArrays at any depth, e.g. a list holding "coalesce" and two two-element lists
        // becomes an array with two nested arrays.
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable) value) {
                array.put(ChartRepository.toJson(item));
            }
            return array;
        }
        return value;
    }

    /** Copies an asset file or directory tree to the given target. */
    public final void copyAssets(File target, String assetPath) throws IOException {
        Context context = this.app;
        // AssetManager.list returns an empty array for a path that names a file, so an empty
        // result is taken to mean that assetPath is a single file rather than a folder; a null
        // listing copies nothing.
        String[] names = context.getAssets().list(assetPath);
        if (names == null) {
            return;
        }
        if (names.length == 0) {
            try (InputStream in = context.getAssets().open(assetPath);
                    FileOutputStream out = new FileOutputStream(new File(target.getParentFile(), target.getName()))) {
                ia.a(in, out);
            }
            return;
        }
        // The target folder and its parents are created before any child is written into it.
        target.mkdirs();
        for (String name : names) {
            // Each child is probed the same way: a null or empty listing makes it a file copied
            // straight into target under its own name; otherwise the method recurses into
            // File(target, name) with a path built from assetPath, "/" and name, e.g. child
            // "glyphs" of "chart" lands in dir/glyphs.
            String[] children = context.getAssets().list(assetPath + "/" + name);
            if (children == null || children.length == 0) {
                try (InputStream in = context.getAssets().open(assetPath + "/" + name);
                        FileOutputStream out = new FileOutputStream(new File(target, name))) {
                    ia.a(in, out);
                }
                continue;
            }
            this.copyAssets(new File(target, name), androidx.fragment.app.y_2.m(assetPath, "/", name));
        }
    }

    /**
     * Gathers harbours only from installed regions whose builtIn flag is false, in the order of
     * AppState.installed. Each region's "harbours" part file from ChartRegions.getPartFile goes to
     * CategoryParser.parse inside a catch-all, and its d field is taken. A missing file, a null
     * result or a result that is a y7.h_2 contributes z7.t_2.d instead, so later regions are still
     * read. Each region's list is then passed to z7.r_2.p with result.
     */
    public final ArrayList loadHarbours() {
        ChartRegions regions = this.source;
        Iterable installed = ((AppState) regions.state.getValue()).installed;
        ArrayList downloaded = new ArrayList<>();
        for (Object region : installed) {
            if (!((Region2) region).builtIn) {
                downloaded.add(region);
            }
        }
        ArrayList result = new ArrayList<>();
        for (Object region : downloaded) {
            File file = regions.getPartFile((Region2) region, "harbours");
            List harbours;
            if (file != null) {
                Object parsed;
                try {
                    parsed = (List) CategoryParser.parse(j8.k_2.e(file, u8.a_2.a)).d;
                } catch (Throwable e) {
                    parsed = ye.a(e);
                }
                if (parsed instanceof y7.h_2) {
                    parsed = null;
                }
                harbours = (List) parsed;
                if (harbours == null) {
                    harbours = z7.t_2.d;
                }
            } else {
                harbours = z7.t_2.d;
            }
            z7.r_2.p(result, harbours);
        }
        return result;
    }

    /**
     * Resolves a region's part file by name, such as "pmtiles", "places", "poi" or "anchortiles".
     * Regions with builtIn false are answered by ChartRegions.getPartFile. Built-in regions look
     * the name up under files in info.json, e.g. files.pmtiles.name = "a.pmtiles" maps to
     * dir/a.pmtiles. The result is null when info.json is unreadable, the entry is absent or the
     * file is not on disk.
     */
    public final File findFile(Region2 region, String name) {
        Intrinsics.checkNotNullParameter(region, "r");
        if (!region.builtIn) {
            return this.source.getPartFile(region, name);
        }
        JSONObject info = this.readInfo();
        if (info != null) {
            JSONObject files = info.optJSONObject("files");
            if (files != null) {
                JSONObject entry = files.optJSONObject(name);
                if (entry != null) {
                    String fileName = entry.optString("name");
                    if (fileName != null) {
                        File file = new File(this.dir, fileName);
                        if (file.exists()) {
                            return file;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the cached object when present. Otherwise dir/info.json is read with j8.k_2.e and
     * parsed inside a catch-all. Only a result that is not a y7.h_2 is stored in info, so a
     * missing or corrupt file gives null and is read again on the next call.
     */
    public final JSONObject readInfo() {
        JSONObject cached = this.info;
        if (cached != null) {
            return cached;
        }
        Object parsed;
        try {
            parsed = new JSONObject(j8.k_2.e(new File(this.dir, "info.json"), u8.a_2.a));
        } catch (Throwable e) {
            parsed = ye.a(e);
        }
        JSONObject result = null;
        JSONObject loaded = (JSONObject) (parsed instanceof y7.h_2 ? null : parsed);
        if (loaded != null) {
            this.info = loaded;
            result = loaded;
        }
        return result;
    }

    /**
     * Synchronized so that only one thread runs the copy at a time. If the marker is missing,
     * j8.k_2.c is applied to dir, the folder is recreated and the whole "chart" asset tree is
     * copied. The marker is written only after copyAssets returns normally, so a copy that fails
     * part way leaves no marker and runs again on the next call.
     */
    public final synchronized boolean ensureChart() {
        if (this.ready) {
            return true;
        }
        // The marker file shows that the current asset version has been copied.
        File marker = new File(this.dir, ".v24");
        Object result;
        try {
            if (!marker.exists()) {
                j8.k_2.c(this.dir);
                this.dir.mkdirs();
                this.copyAssets(this.dir, "chart");
                j8.k_2.g(marker, "ok");
            }
            // Readiness is judged by the day style alone; chart-night.json is not checked here.
            this.ready = new File(this.dir, "chart-day.json").exists();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ye.a(e);
        }
        // When y7.i.a yields a non-null throwable, only its simple class name is logged under the
        // chart tag, e.g. "assets: IOException". The method then returns ready rather than
        // throwing.
        Throwable error = y7.i.a(result);
        if (error != null) {
            DiagnosticLog.log("chart", "assets: ".concat(error.getClass().getSimpleName()));
        }
        return this.ready;
    }

    /**
     * Memo for collectPlaces: d holds the key the list was built for and e the merged list. No
     * lock guards it, so concurrent callers may each rebuild and overwrite it.
     */
    public volatile y7.f_2 cache;

    /**
     * base must hold Harbour objects. The result is one list from
     * PlaceFilter2.removeDuplicatePlaces, built from the base harbours, the downloaded harbours
     * not close to any base harbour, and each installed region's places and beaches. It is rebuilt
     * only when the key changes.
     */
    public final List collectPlaces(List base) {
        Intrinsics.checkNotNullParameter(base, "base");
        List installed = ((AppState) this.source.state.getValue()).installed;
        // The key is built by z7.m_2.E from the installed regions with a "," separator and
        // ValueConverter(19), then "|" and base.size(); a base of 12 harbours ends the key in
        // "|12". Only the size of base enters the key, so a different base of the same size, with
        // the same regions, gets the cached list back.
        String key = z7.m_2.E(installed, ",", null, null, new ValueConverter(19), 30) + "|" + base.size();
        y7.f_2 cached = this.cache;
        if (cached != null && Intrinsics.areEqual(cached.d, key)) {
            return (List) cached.e;
        }
        ArrayList harbours = this.loadHarbours();
        ArrayList extraHarbours = new ArrayList<>();
        outer:
        for (Object candidate : harbours) {
            Harbour harbour = (Harbour) candidate;
            if (!base.isEmpty()) {
                for (Harbour known : (List<Harbour>) base) {
                    if (known.kind == harbour.kind && Math.abs(known.pos.lat - harbour.pos.lat) < 0.003
                            && AnchorUtil.haversineDistance(known.pos, harbour.pos) < 300.0) {
                        continue outer;
                    }
                }
            }
            extraHarbours.add(candidate);
        }
        ArrayList combined = z7.m_2.N(base, extraHarbours);
        ArrayList harbourItems = new ArrayList<>(z7.n_2.m(combined, 10));
        for (Object item : combined) {
            Harbour harbour = (Harbour) item;
            PlaceKind kind;
            // Harbour kinds map by ordinal: 0 marina, 1 harbour, 2 anchorage, 3 fuel. Any other
            // ordinal throws androidx.fragment.app.f0_2, so a new harbour kind needs a case here.
            switch (harbour.kind.ordinal()) {
                case 0:
                    kind = PlaceKind.MARINA;
                    break;
                case 1:
                    kind = PlaceKind.HARBOUR;
                    break;
                case 2:
                    kind = PlaceKind.ANCHORAGE;
                    break;
                case 3:
                    kind = PlaceKind.FUEL;
                    break;
                default:
                    throw new androidx.fragment.app.f0_2();
            }
            // Harbour items carry the harbour's vhf and phone; the place and beach items built
            // below pass null for both.
            harbourItems.add(new PlaceItem(harbour.displayLabel(), kind, harbour.pos, harbour.vhf, harbour.phone, null,
                    harbour.named, 0x20));
        }
        // Region lists are appended after whatever ff.i builds from harbourItems, and the whole of
        // lists is the input to PlaceFilter2.removeDuplicatePlaces.
        ArrayList lists = ff.i(new List[]{harbourItems});
        // Every installed region is visited here, built-in ones included, since findFile handles
        // both.
        for (Region2 region : (List<Region2>) installed) {
            File placesFile = this.findFile(region, "places");
            if (placesFile != null) {
                // The j8.k_2.e call is outside the try below, so a throw from it leaves
                // collectPlaces; only the parsing is caught.
                String text = j8.k_2.e(placesFile, u8.a_2.a);
                Object parsed;
                try {
                    // items holds one array per place: [name, kind id, latitude, longitude]; e.g.
                    // ["Cove", id, 43.1, 5.2] gives a PlaceItem at 43.1, 5.2. An entry is skipped
                    // when it has fewer than four elements, a non-string name, an id that
                    // PlaceKind.fromId rejects or a non-number coordinate; elements after the
                    // fourth are ignored.
                    JSONArray items = new JSONObject(text).getJSONArray("items");
                    r8.b_2 range = vc.g(0, items.length());
                    ArrayList places = new ArrayList<>();
                    parsed = places;
                    Iterator iterator = range.iterator();
                    while (((r8.c_2) iterator).f) {
                        JSONArray entry = items.optJSONArray(((r8.c_2) iterator).nextInt());
                        PlaceItem place = null;
                        if (entry != null && entry.length() >= 4) {
                            Object nameValue = entry.opt(0);
                            String name = nameValue instanceof String ? (String) nameValue : null;
                            if (name != null) {
                                Object kindValue = entry.opt(1);
                                String kindName = kindValue instanceof String ? (String) kindValue : null;
                                PlaceKind kind = PlaceKind.fromId(kindName);
                                if (kind != null) {
                                    Object latValue = entry.opt(2);
                                    Number lat = latValue instanceof Number ? (Number) latValue : null;
                                    if (lat != null) {
                                        double latitude = lat.doubleValue();
                                        Object lonValue = entry.opt(3);
                                        Number lon = lonValue instanceof Number ? (Number) lonValue : null;
                                        if (lon != null) {
                                            place = new PlaceItem(name, kind, new LatLon(latitude, lon.doubleValue()),
                                                    null, null, null, false, 120);
                                        }
                                    }
                                }
                            }
                        }
                        if (place != null) {
                            places.add(place);
                        }
                    }
                } catch (Throwable e) {
                    // After a throw, the places parsed so far are not used; if the caught result
                    // is a y7.h_2, the region adds z7.t_2.d instead.
                    parsed = ye.a(e);
                }
                if (parsed instanceof y7.h_2) {
                    parsed = z7.t_2.d;
                }
                lists.add((List) parsed);
            }
            File poiFile = this.findFile(region, "poi");
            if (poiFile != null) {
                // Only POI entries of kind "b" with a non-empty name become BEACH items. A region
                // with a poi file adds a list even when no entry qualifies.
                Iterable entries = MarineUtils.parseEntries(j8.k_2.e(poiFile, u8.a_2.a));
                ArrayList beaches = new ArrayList<>();
                for (PointOfInterest poi : (Iterable<PointOfInterest>) entries) {
                    String name;
                    PlaceItem place;
                    if (poi.kind.equals("b") && (name = poi.name) != null && name.length() != 0) {
                        place = new PlaceItem(poi.name, PlaceKind.BEACH, new LatLon(poi.lat, poi.lon), null, null, null,
                                false, 120);
                    } else {
                        place = null;
                    }
                    if (place != null) {
                        beaches.add(place);
                    }
                }
                lists.add(beaches);
            }
        }
        // Duplicates across all lists are left to PlaceFilter2.removeDuplicatePlaces; the result
        // is stored with its key before it is returned.
        List merged = PlaceFilter2.removeDuplicatePlaces(lists);
        this.cache = new y7.f_2(key, merged);
        return merged;
    }

    /**
     * Returns the style JSON as a string, or null when ensureChart returns false or the chosen
     * style file does not parse. night picks chart-night.json over chart-day.json. region, which
     * may be null, is the region whose tiles should show. online decides whether the online copies
     * of chart layers are visible.
     */
    public final String buildStyle(boolean night, Region2 region, boolean online) {
        try {
            File dir = this.dir;
            if (this.ensureChart()) {
                Object parsed;
                try {
                    parsed = new JSONObject(j8.k_2.e(new File(dir, night ? "chart-night.json" : "chart-day.json"),
                            u8.a_2.a));
                } catch (Throwable e) {
                    parsed = ye.a(e);
                }
                JSONObject style = (JSONObject) (parsed instanceof y7.h_2 ? null : parsed);
                if (style != null) {
                    // Missing sources or layers are replaced with empty ones, so the steps below
                    // work on any style file.
                    JSONObject styleSources = style.optJSONObject("sources");
                    JSONObject sources = styleSources == null ? new JSONObject() : styleSources;
                    JSONArray layers = style.optJSONArray("layers");
                    if (layers == null) {
                        layers = new JSONArray();
                    }
                    JSONArray outLayers = new JSONArray();
                    File regionTiles;
                    if (region != null) {
                        regionTiles = this.findFile(region, "pmtiles");
                    } else {
                        regionTiles = null;
                    }
                    // regionTiles is the selected region's own pmtiles file; anyTiles is the first
                    // installed region in list order that has one, kept as a fallback.
                    Iterator iterator = ((AppState) this.source.state.getValue()).installed.iterator();
                    File anyTiles;
                    do {
                        if (!iterator.hasNext()) {
                            anyTiles = null;
                            break;
                        }
                        anyTiles = this.findFile((Region2) iterator.next(), "pmtiles");
                    } while (anyTiles == null);
                    JSONObject onlineChart;
                    // The online copy is made by parsing the chart source's text again, so
                    // changing its url leaves the local chart source as it was.
                    if (sources.has("chart")) {
                        onlineChart = new JSONObject(sources.getJSONObject("chart").toString())
                                .put("url", "https://maps.example/map/tiles.json");
                    } else {
                        onlineChart = null;
                    }
                    boolean chartHidden;
                    // The selected region's tiles make the chart shown. Failing that, another
                    // region's tiles are wired in but flagged hidden in the metadata. With no
                    // local tiles the chart source is removed, which also drops its layers in the
                    // loop below.
                    if (regionTiles != null) {
                        sources.getJSONObject("chart").put("url", "pmtiles://file://" + regionTiles.getAbsolutePath());
                        chartHidden = false;
                    } else if (anyTiles != null && sources.has("chart")) {
                        sources.getJSONObject("chart").put("url", "pmtiles://file://" + anyTiles.getAbsolutePath());
                        chartHidden = true;
                    } else {
                        sources.remove("chart");
                        chartHidden = false;
                    }
                    if (onlineChart != null) {
                        sources.put("chart-online", onlineChart);
                    }
                    // Existing metadata keys are kept; online is flagged shown only when an online
                    // source exists and online is true.
                    JSONObject metadata = style.optJSONObject("metadata");
                    style.put("metadata",
                            (metadata == null ? new JSONObject() : metadata)
                            .put("synotro:chart", chartHidden ? "hidden" : "shown")
                            .put("synotro:online", onlineChart != null && online ? "shown" : "hidden"));
                    // The base source points at world.pmtiles from the copied assets when that
                    // file exists; otherwise the base source is removed and its layers are dropped
                    // below.
                    File world = new File(dir, "world.pmtiles");
                    if (world.exists()) {
                        sources.getJSONObject("base").put("url", "pmtiles://file://" + world.getAbsolutePath());
                    } else {
                        sources.remove("base");
                    }
                    String language = Localizer.currentLanguage();
                    int layerCount = layers.length();
                    for (int i = 0; i < layerCount; i++) {
                        JSONObject layer = layers.getJSONObject(i);
                        String sourceName = layer.optString("source");
                        // Layers whose id is in LabelLocales.layerIds get a new text-field. For a
                        // language outside LabelLocales.languages it reads n only; otherwise a
                        // coalesce tries n_ plus the language, e.g. n_de for "de", and falls back
                        // to n. The value goes through toJson so nested lists become JSON arrays.
                        if (LabelLocales.layerIds.contains(layer.optString("id"))) {
                            JSONObject layout = layer.optJSONObject("layout");
                            if (layout != null) {
                                layout.put("text-field",
                                        toJson(!LabelLocales.languages.contains(language) ? ff.g(new String[]{"get", "n"})
                                        : ff.g("coalesce", ff.g(new String[]{"get", "n_".concat(language)}),
                                        ff.g(new String[]{"get", "n"}))));
                            }
                        }
                        // For each chart layer, when an online source exists, a copy is added just
                        // before the original, with "-on" appended to its id (layer depth becomes
                        // depth-on) and chart-online as its source. With online false the copy
                        // gets layout visibility none. The copy is added even if the local chart
                        // source was removed.
                        if (Intrinsics.areEqual(sourceName, "chart") && onlineChart != null) {
                            JSONObject onlineLayer = new JSONObject(layer.toString())
                                    .put("id", layer.getString("id") + "-on").put("source", "chart-online");
                            if (!online) {
                                JSONObject onlineLayout = onlineLayer.optJSONObject("layout");
                                if (onlineLayout == null) {
                                    onlineLayout = new JSONObject();
                                }
                                onlineLayer.put("layout", onlineLayout.put("visibility", "none"));
                            }
                            outLayers.put(onlineLayer);
                        }
                        // A layer is kept only if it has no source or its source survived the
                        // steps above.
                        if (sourceName.length() == 0 || sources.has(sourceName)) {
                            outLayers.put(layer);
                        }
                    }
                    File anchorTiles;
                    if (region != null) {
                        anchorTiles = this.findFile(region, "anchortiles");
                    } else {
                        anchorTiles = null;
                    }
                    String extraUrl;
                    // Local anchor tiles are used only when the selected region has both
                    // anchortiles and pmtiles files; otherwise extraUrl is the remote address.
                    if (anchorTiles != null && this.findFile(region, "pmtiles") != null) {
                        extraUrl = "pmtiles://file://" + anchorTiles.getAbsolutePath();
                    } else {
                        extraUrl = "https://maps.example/map/extra.json";
                    }
                    JSONArray extraLayers;
                    if (extraUrl != null) {
                        Object overlay;
                        try {
                            // Overlay layers come from extra-overlay.json in dir; a failed read
                            // whose result is a y7.h_2 skips the whole overlay step, leaving
                            // sources and layers as built so far.
                            overlay = new JSONObject(j8.k_2.e(new File(dir, "extra-overlay.json"), u8.a_2.a))
                                    .getJSONArray("layers");
                        } catch (Throwable e) {
                            overlay = ye.a(e);
                        }
                        extraLayers = (JSONArray) (overlay instanceof y7.h_2 ? null : overlay);
                    } else {
                        extraLayers = null;
                    }
                    if (extraLayers != null) {
                        JSONArray merged = new JSONArray();
                        // Two passes put all extra layers before all extra-w layers, whatever
                        // their order in the file; layers with other sources are ignored.
                        ArrayList overlayLayers = new ArrayList<>();
                        int extraCount = extraLayers.length();
                        for (int i = 0; i < extraCount; i++) {
                            JSONObject layer = extraLayers.getJSONObject(i);
                            if (Intrinsics.areEqual(layer.optString("source"), "extra")) {
                                overlayLayers.add(layer);
                            }
                        }
                        int extraCount2 = extraLayers.length();
                        for (int i = 0; i < extraCount2; i++) {
                            JSONObject layer = extraLayers.getJSONObject(i);
                            if (Intrinsics.areEqual(layer.optString("source"), "extra-w")) {
                                overlayLayers.add(layer);
                            }
                        }
                        // Both overlay sources are vector sources: extra uses extraUrl, local or
                        // remote, while extra-w always uses the remote address. Each carries its
                        // own attribution text.
                        sources.put("extra",
                                new JSONObject().put("type", "vector").put("url", extraUrl)
                                .put("attribution",
                                "\u00a9 OpenStreetMap contributors \u00b7 EMODnet Seabed Habitats \u00b7 MEDISEH"));
                        sources.put("extra-w",
                                new JSONObject().put("type", "vector")
                                .put("url", "https://maps.example/map/extra.json")
                                .put("attribution", "OBIS"));
                        int outCount = outLayers.length();
                        boolean inserted = false;
                        // The inserted flag limits the overlay to a single insertion, after the
                        // first restricted layer. If no layer has that id, no overlay layers are
                        // added, though the two sources stay.
                        for (int i = 0; i < outCount; i++) {
                            merged.put(outLayers.getJSONObject(i));
                            // Overlay layers go right after the "restricted" layer.
                            if (!inserted && Intrinsics.areEqual(outLayers.getJSONObject(i).optString("id"), "restricted")) {
                                for (Object overlayLayer : overlayLayers) {
                                    merged.put((JSONObject) overlayLayer);
                                }
                                inserted = true;
                            }
                        }
                        outLayers = merged;
                    }
                    // sources is written back because it may be a new object when the style had
                    // none; glyphs point at the copied glyphs folder with the
                    // {fontstack}/{range}.pbf pattern.
                    style.put("sources", sources).put("layers", outLayers);
                    style.put("glyphs",
                            "file://" + new File(dir, "glyphs").getAbsolutePath() + "/{fontstack}/{range}.pbf");
                    return style.toString();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

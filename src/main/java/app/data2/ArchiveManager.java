package app.data2;

import app.anchor.WatchHubAction;
import app.marine.CsvFormat;
import app.marine.JsonKt;
import app.marine.Localizer;
import app.marine.OptionSetter;

import core.FileNames;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The "my data" archive: backups, exports and imports of the app's own files. An import that
 * replaces data writes its job file first, so a run killed half way is resumed at the next start.
 *
 * <p>An archive (".synotro") is a zip: "files/PATH" for each data file under the files directory
 * (the top-level name of PATH is its section: "nights", "imported.json", ...), "prefs/NAME" for each
 * preference file, and "manifest.json" last: {"format", "id", "source", "createdAt" (ISO, UTC),
 * "createdS", "state" (files per section), "skipped" (files per section that could not be read
 * or were too big), "regions" (chart regions, which are not archived and are downloaded again)}.
 */
public final class ArchiveManager {
    /** The app's files directory; backups live under it in "backups". */
    public final File baseDir;
    public final File cacheDir;
    public final CoroutineScope scope;
    /** Tells whether a watch is connected; an import that replaces data is refused then. */
    public final WatchHubAction watch;
    public final y8.s0_2 state;
    /** The running archive job, kept so that it can be cancelled. */
    public volatile Job job;

    public ArchiveManager(File filesDir, File cacheDir, CoroutineScope scope, WatchHubAction watch) {
        this.baseDir = filesDir;
        this.cacheDir = cacheDir;
        this.scope = scope;
        this.watch = watch;
        // Idle: no working message, nothing to show, no preview or restore; the backups on disk
        // and no regions to download again (the screens read both lists as they are).
        this.state = new y8.s0_2(new UiState(null, false, null, false, null, listBackups(new File(filesDir, "backups")), new ArrayList<>(), null));
    }

    /** Where an import is staged and where its job file is kept until it is done. */
    public final File importDir() {
        return new File(baseDir, "import");
    }

    /** The job file of an unfinished import; it exists only while one is pending. */
    public final File resumeFile() {
        return new File(importDir(), "pending.json");
    }

    /** The archive of an unfinished import, moved here before its job file is written. */
    public final File stagingFile() {
        return new File(importDir(), "pending.synotro");
    }

    public final boolean isRunning() {
        Job running = job;
        return running != null && running.isActive();
    }

    /** Ends the current run with the localized message of key shown as an error. */
    public final void fail(String key) {
        String text = Localizer.getString(key);
        Object value;
        // Mask 240 keeps preview, backups, regionsAgain and restore and replaces the rest.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, false, text, true, null, null, null, null, 240)));
    }

    /** The archive format this code writes and reads. */
    private static final int FORMAT = 1;
    /** The last backups kept; older ones are deleted after each new backup. */
    private static final int KEEP_BACKUPS = 3;
    /** An archived file larger than this is skipped when written and refused when read ("too_big"). */
    private static final long MAX_ENTRY_BYTES = 64L * 1024 * 1024;
    private static final String MANIFEST = "manifest.json";
    private static final String FILES = "files/";
    private static final String PREFS = "prefs/";
    private static final String MIME = "application/octet-stream";
    private static final String SOURCE = "SynoTro 0.13.0 (24)";
    /** Top-level names under the files directory that are never archived. */
    private static final Set<String> RESERVED = Set.of("backups", "import", "diag");
    /** Downloaded chart regions: listed in the manifest by name, never archived. */
    private static final Set<String> CHART_DIRS = Set.of("charts", "chart");

    private File backupDir() {
        return new File(baseDir, "backups");
    }

    /** True while an import or restore is being applied, that is while its job file exists. */
    public final boolean isApplying() {
        return resumeFile().isFile();
    }

    /** Writes the job file of an import about to be applied; written again as its sections are done. */
    public final void writeJob(Map job) throws IOException {
        importDir().mkdirs();
        writeAtomically(resumeFile(), JsonKt.toJsonBytes(job));
    }

    /** The backups, newest first. */
    private List<Backup> listBackups() {
        return listBackups(backupDir());
    }

    /**
     * Writes a backup of all data into "backups" (keeping the newest {@link #KEEP_BACKUPS}), shows
     * the new list and returns the file.
     */
    public static File createBackup(ArchiveManager manager) throws IOException {
        File dir = manager.backupDir();
        dir.mkdirs();
        long now = System.currentTimeMillis() / 1000;
        File file = new File(dir, "backup-" + now + ".synotro");
        writeArchive(manager.baseDir, file, now);
        List<Backup> backups = listBackups(dir);
        for (int i = KEEP_BACKUPS; i < backups.size(); i++) {
            backups.get(i).file.delete();
        }
        manager.showBackups();
        return file;
    }

    public final File createBackup() throws IOException {
        return createBackup(this);
    }

    /** Writes an archive of all data for saving or sharing, in the cache's "exports" folder. */
    public final Export exportArchive() throws IOException {
        long now = System.currentTimeMillis() / 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String name = FileNames.build("synotro", Arrays.asList("SynoTro", format.format(new Date(now * 1000))));
        File dir = new File(cacheDir, "exports");
        dir.mkdirs();
        File file = new File(dir, name);
        writeArchive(baseDir, file, now);
        return new Export(file, MIME);
    }

    /** Reads an archive; null when the file is no zip or has no manifest of ours. */
    public final ArchiveContents openArchive(File file) {
        return readArchive(file);
    }

    /**
     * Copies the picked file (open gives its stream) to "import/in.tmp", keeps it as
     * "import/preview.synotro" and shows what it holds ({@link #load}).
     */
    public static void importArchive(ArchiveManager manager, String name, Function0 open) throws IOException {
        File dir = manager.importDir();
        dir.mkdirs();
        File incoming = new File(dir, "in.tmp");
        InputStream input = (InputStream) open.invoke();
        if (input == null) {
            throw new FileNotFoundException(name);
        }
        try (InputStream in = input; OutputStream out = new BufferedOutputStream(new FileOutputStream(incoming))) {
            in.transferTo(out);
        }
        File preview = new File(dir, "preview.synotro");
        preview.delete();
        if (!incoming.renameTo(preview)) {
            incoming.delete();
            throw new IOException("cannot rename " + incoming + " to " + preview);
        }
        load(manager, name, null);
    }

    /**
     * Reads "import/preview.synotro" and publishes its {@link ImportPreview}: the files per section
     * that a merge adds and that a replace removes, the entries that could not be read, and the
     * checks whose maps (with "mode" and "sections") become the plan of the import. A file that is
     * no archive is deleted and reported. Between steps the caller's job is checked for
     * cancellation; a null continuation means no coroutine is asking.
     */
    public static Object load(ArchiveManager manager, String name, Continuation continuation) {
        if (continuation != null) {
            JobKt.ensureActive(continuation.getContext());
        }
        File file = new File(manager.importDir(), "preview.synotro");
        ArchiveContents contents = readArchive(file);
        if (contents == null) {
            app.marine.GpxParser gpx = readGpx(file);
            if (gpx == null) {
                file.delete();
                manager.fail("core.data.err_bad_zip");
                return null;
            }
            return manager.showPreview(gpxPreview(name, gpx));
        }
        if (continuation != null) {
            JobKt.ensureActive(continuation.getContext());
        }
        LinkedHashMap<String, Object> replaceCheck = manager.restorePlan(contents);
        LinkedHashMap<String, Object> sections = previewOf(contents);
        LinkedHashMap<String, Object> replaceSections = manager.replaceSummary(replaceCheck);
        long skipped = 0;
        Object skippedMap = contents.manifest.get("skipped");
        if (skippedMap instanceof Map) {
            for (Object count : ((Map) skippedMap).values()) {
                if (count instanceof Number) {
                    skipped += ((Number) count).longValue();
                }
            }
        }
        LinkedHashMap<String, Object> mergeCheck = manager.mergePlan(contents);
        replaceCheck.put("backup", true);
        Object source = contents.manifest.get("source");
        Object createdAt = contents.manifest.get("createdAt");
        ImportPreview preview = new ImportPreview(contents.title, source instanceof String ? (String) source : name,
                createdAt instanceof String ? (String) createdAt : null, sections, replaceSections, contents.problems, skipped, mergeCheck,
                replaceCheck);
        if (continuation != null) {
            JobKt.ensureActive(continuation.getContext());
        }
        return manager.showPreview(preview);
    }

    /** What the data screen shows of an archive: under "preview" its points, imported points and routes and night logs. */
    private static LinkedHashMap<String, Object> previewOf(ArchiveContents contents) {
        Map points = jsonEntry(contents, "points.json");
        Map imported = jsonEntry(contents, "imported.json");
        int nights = 0;
        for (Object path : contents.entries.keySet()) {
            if (sectionOf((String) path).equals("nights") && ((String) path).endsWith(".csv")) {
                nights++;
            }
        }
        LinkedHashMap<String, Object> counts = new LinkedHashMap<>();
        counts.put("points", sizeOf(points.get("points")));
        counts.put("imported_points", sizeOf(imported.get("points")));
        counts.put("imported_routes", sizeOf(imported.get("routes")));
        counts.put("nights", nights);
        LinkedHashMap<String, Object> sections = new LinkedHashMap<>();
        sections.put("preview", counts);
        return sections;
    }

    private static Map jsonEntry(ArchiveContents contents, String path) {
        byte[] data = (byte[]) contents.entries.get(path);
        try {
            Object parsed = data == null ? null : JsonKt.parseJsonBytes(data);
            return parsed instanceof Map ? (Map) parsed : Map.of();
        } catch (IllegalArgumentException e) {
            return Map.of();
        }
    }

    private static int sizeOf(Object list) {
        return list instanceof List ? ((List) list).size() : 0;
    }

    /**
     * What the data screen says of a replace: "ok" as the plan, the points ("removed_points") and
     * night logs ("nights_lost") that are here now, or the plan's reason ("error") when it may not go ahead.
     */
    private LinkedHashMap<String, Object> replaceSummary(Map plan) {
        LinkedHashMap<String, Object> summary = new LinkedHashMap<>();
        summary.put("ok", plan.get("ok"));
        summary.put("removed_points", ((PointsState) getRepository().pointStore.state.getValue()).book.points.size());
        File[] nights = new File(baseDir, "nights").listFiles(new app.marine.FileNameFilter(2));
        summary.put("nights_lost", nights == null ? new ArrayList<>() : new ArrayList<>(Arrays.stream(nights).map(File::getName).toList()));
        summary.put("error", plan.get("why"));
        return summary;
    }

    private ImportPreview showPreview(ImportPreview preview) {
        // Mask 224 keeps backups, regionsAgain and restore; the reading message ends here.
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, preview, null, null, null, 224)));
        return preview;
    }

    /** The GPX file's waypoints and routes (GpxParser fed by a SAX reader); null when it is no GPX. */
    public static app.marine.GpxParser readGpx(File file) {
        app.marine.GpxParser parser = new app.marine.GpxParser();
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            javax.xml.parsers.SAXParserFactory factory = javax.xml.parsers.SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(in, new org.xml.sax.helpers.DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes)
                        throws org.xml.sax.SAXException {
                    java.util.HashMap<String, String> attrs = new java.util.HashMap<>();
                    for (int i = 0; i < attributes.getLength(); i++) {
                        attrs.put(attributes.getLocalName(i), attributes.getValue(i));
                    }
                    try {
                        parser.startElement(uri, localName, attrs);
                    } catch (app.marine.ProcessingException e) {
                        throw new org.xml.sax.SAXException(e);
                    }
                }

                @Override
                public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
                    // External DTDs and entities are never fetched; they read as empty.
                    return new org.xml.sax.InputSource(new java.io.StringReader(""));
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    parser.endElement();
                }

                @Override
                public void characters(char[] ch, int start, int length) {
                    parser.getTextBuffer().append(ch, start, length);
                }
            });
        } catch (Exception e) {
            return null;
        }
        return parser.getSeenRoot() ? parser : null;
    }

    /**
     * The preview of a GPX file as the data screen reads a plan: the counts under "preview", the
     * waypoints that go to the imported layer, and "to_imported" for its routes. A GPX adds to the
     * imported points and routes; it never replaces the data.
     */
    private static ImportPreview gpxPreview(String name, app.marine.GpxParser gpx) {
        int points = gpx.getWaypoints().size();
        int routes = gpx.getRoutes().size();
        LinkedHashMap<String, Object> counts = new LinkedHashMap<>();
        counts.put("imported_points", points);
        counts.put("imported_routes", routes);
        LinkedHashMap<String, Object> sections = new LinkedHashMap<>();
        sections.put("preview", counts);
        sections.put("points", new LinkedHashMap<>(Map.of("to_imported", new ArrayList<>(gpx.getWaypoints()))));
        if (routes > 0) {
            sections.put("route", "to_imported");
        }
        LinkedHashMap<String, Object> merge = new LinkedHashMap<>();
        merge.put("ok", points + routes > 0);
        merge.put("mode", "gpx");
        merge.put("items", points + routes);
        if (points + routes == 0) {
            merge.put("why", "empty");
        }
        LinkedHashMap<String, Object> replace = new LinkedHashMap<>();
        replace.put("ok", false);
        replace.put("mode", "replace");
        replace.put("why", "gpx");
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new ImportPreview(UUID.randomUUID().toString(), name, iso.format(new Date()), sections, new LinkedHashMap<>(),
                new ArrayList<>(), gpx.getSkippedWaypoints() + gpx.getSkippedRoutes(), merge, replace);
    }

    /** Adds the GPX file's waypoints and routes to the imported ones, each once. */
    private void addImported(app.marine.GpxParser gpx) {
        TripStore trips = getRepository().tripStore;
        synchronized (trips) {
            MapState current = (MapState) trips.state.getValue();
            ArrayList<Object> points = new ArrayList<>(current.points);
            for (Object item : gpx.getWaypoints()) {
                LinkedHashMap point = app.marine.AnchorGeometry.pointMap(item);
                if (point != null && points.stream().noneMatch(p -> app.marine.AnchorGeometry.samePoint((Map) p, point))) {
                    points.add(point);
                }
            }
            ArrayList<Object> routes = new ArrayList<>(current.routes);
            for (Object item : gpx.getRoutes()) {
                LinkedHashMap route = app.marine.AnchorGeometry.routeMap(item);
                if (route != null && routes.stream().noneMatch(r -> app.marine.AnchorGeometry.sameRoute((Map) r, route))) {
                    routes.add(route);
                }
            }
            trips.save(new MapState(points, routes));
        }
    }

    /**
     * The stores that hold data files in memory read them again after an import or restore, so
     * the next change does not write the old data back.
     */
    private void reloadStores() {
        app.anchor.WatchHub hub = getRepository();
        hub.pointStore.state.setValue(new points.PointsStore(hub.pointStore.file).state.getValue());
        hub.pointStore.onChanged.invoke();
        hub.tripStore._state.setValue(new TripStore(hub.tripStore.file).state.getValue());
        hub.nightCache.startRefresh();
    }

    /**
     * The plan of adding the archive to the data: "mode" merge, the archive's "sections", the
     * files missing here that it adds ("items") and "ok" unless it holds nothing ("why" empty).
     */
    public final LinkedHashMap<String, Object> mergePlan(ArchiveContents contents) {
        int items = 0;
        for (Object path : contents.entries.keySet()) {
            if (!new File(baseDir, (String) path).exists()) {
                items++;
            }
        }
        boolean hasData = !contents.entries.isEmpty() || !contents.prefs.isEmpty();
        LinkedHashMap<String, Object> plan = new LinkedHashMap<>();
        plan.put("ok", hasData);
        plan.put("mode", "merge");
        plan.put("sections", new ArrayList<>(incomingSections(contents)));
        plan.put("items", items);
        if (!hasData) {
            plan.put("why", "empty");
        }
        return plan;
    }

    /**
     * The plan of replacing all data by the archive: "mode" replace, the "sections" (the current
     * ones and the archive's), the files to be replaced ("items") and "ok", which a damaged or
     * empty archive does not get ("why" tells which).
     */
    public final LinkedHashMap<String, Object> restorePlan(ArchiveContents contents) {
        Map<String, Integer> current = sectionCounts(baseDir);
        LinkedHashSet<String> all = new LinkedHashSet<>(current.keySet());
        all.addAll(incomingSections(contents));
        int items = 0;
        for (Integer count : current.values()) {
            items += count;
        }
        boolean hasData = !contents.entries.isEmpty() || !contents.prefs.isEmpty();
        LinkedHashMap<String, Object> plan = new LinkedHashMap<>();
        // A damaged archive may still add what it holds, but must not replace everything.
        plan.put("ok", hasData && contents.problems.isEmpty());
        plan.put("mode", "replace");
        plan.put("sections", new ArrayList<>(all));
        plan.put("items", items);
        if (!contents.problems.isEmpty()) {
            plan.put("why", "damaged");
        } else if (!hasData) {
            plan.put("why", "empty");
        }
        return plan;
    }

    /**
     * Restores a backup in place of all data in the files directory that holds its "backups"
     * folder: every section is replaced and the preference files are written back. False when the
     * backup cannot be read whole or a file cannot be written.
     */
    public static boolean restoreBackup(File backup) {
        File dir = backup.getAbsoluteFile().getParentFile();
        File base = dir == null ? null : dir.getParentFile();
        if (base == null) {
            return false;
        }
        ArchiveContents contents = readArchive(backup);
        if (contents == null || !contents.problems.isEmpty()) {
            return false;
        }
        try {
            LinkedHashSet<String> sections = new LinkedHashSet<>(sectionCounts(base).keySet());
            sections.addAll(incomingSections(contents));
            for (String section : sections) {
                applySection(base, contents, section, true);
            }
            writePrefs(base, contents);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Applies the staged archive as its job says: "mode" (merge adds the files that are missing,
     * replace puts each section in place of the current one), the plan's "sections" (else every
     * section of the archive, and for a replace also the current ones) and "take" (the preference
     * files too). Each section done is written to the job file, so a resumed merge goes on where it
     * stopped; a resumed replace starts again from its restored backup. At the end the job and
     * staging files are deleted and the result is shown.
     */
    public static void applyRestore(ArchiveManager manager, Map job) throws IOException {
        ArchiveContents contents = readArchive(manager.stagingFile());
        if (contents == null) {
            app.marine.GpxParser gpx = readGpx(manager.stagingFile());
            if (gpx == null) {
                throw new IOException("not an archive: " + manager.stagingFile());
            }
            manager.addImported(gpx);
            finish(manager, new ArrayList<>());
            return;
        }
        LinkedHashMap<Object, Object> record = new LinkedHashMap<>(job);
        Map plan = record.get("plan") instanceof Map ? (Map) record.get("plan") : Map.of();
        Object mode = record.get("mode") != null ? record.get("mode") : plan.get("mode");
        boolean replace = "replace".equals(mode);
        ArrayList<Object> done = new ArrayList<>();
        if (!replace && record.get("done") instanceof Collection) {
            done.addAll((Collection) record.get("done"));
        }
        record.put("done", done);
        LinkedHashSet<String> sections = new LinkedHashSet<>();
        if (plan.get("sections") instanceof Collection) {
            for (Object section : (Collection) plan.get("sections")) {
                sections.add(String.valueOf(section));
            }
        } else {
            if (replace) {
                sections.addAll(sectionCounts(manager.baseDir).keySet());
            }
            sections.addAll(incomingSections(contents));
        }
        for (String section : sections) {
            if (done.contains(section) || !isArchived(section)) {
                continue;
            }
            applySection(manager.baseDir, contents, section, replace);
            done.add(section);
            manager.writeJob(record);
        }
        if (Boolean.TRUE.equals(record.get("take")) && !done.contains("prefs")) {
            writePrefs(manager.baseDir, contents);
            done.add("prefs");
            manager.writeJob(record);
        }
        ArrayList<String> regions = new ArrayList<>();
        if (contents.manifest.get("regions") instanceof Collection) {
            for (Object region : (Collection) contents.manifest.get("regions")) {
                regions.add(String.valueOf(region));
            }
        }
        finish(manager, regions);
    }

    /** Ends an applied import: its files go, the stores read the data again and the result is shown. */
    private static void finish(ArchiveManager manager, ArrayList<String> regions) {
        manager.resumeFile().delete();
        manager.stagingFile().delete();
        manager.reloadStores();
        String line = Localizer.getString("core.data.imported");
        List<Backup> backups = manager.listBackups();
        // Mask 0: the run ends, the preview and restore offer are gone, the regions to download
        // again are shown.
        Object value;
        do {
            value = manager.state.getValue();
        } while (!manager.state.compareAndSet(value, UiState.copy((UiState) value, null, false, line, false, null, backups, regions, null, 0)));
    }

    /** Shows the current backups; mask 223 replaces only backups. */
    private void showBackups() {
        List<Backup> backups = listBackups();
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, backups, null, null, 223)));
    }

    private static List<Backup> listBackups(File dir) {
        ArrayList<Backup> backups = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (!file.isFile() || !name.endsWith(".synotro")) {
                    continue;
                }
                long at;
                try {
                    at = Long.parseLong(name.substring(name.indexOf('-') + 1, name.length() - ".synotro".length()));
                } catch (RuntimeException e) {
                    at = file.lastModified() / 1000;
                }
                backups.add(new Backup(file, at));
            }
        }
        backups.sort(new RecencyComparator());
        return backups;
    }

    private static boolean isArchived(String section) {
        return !RESERVED.contains(section) && !CHART_DIRS.contains(section) && !section.startsWith(".");
    }

    /** The archived sections under base with their file counts, by name. */
    private static Map<String, Integer> sectionCounts(File base) {
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        File[] children = base.listFiles();
        if (children == null) {
            return counts;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (isArchived(child.getName())) {
                ArrayList<String> paths = new ArrayList<>();
                collect(child, child.getName(), paths);
                counts.put(child.getName(), paths.size());
            }
        }
        return counts;
    }

    private static void collect(File file, String path, List<String> out) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File child : children) {
                    collect(child, path + "/" + child.getName(), out);
                }
            }
        } else if (file.isFile()) {
            out.add(path);
        }
    }

    private static String sectionOf(String path) {
        int slash = path.indexOf('/');
        return slash < 0 ? path : path.substring(0, slash);
    }

    private static Set<String> incomingSections(ArchiveContents contents) {
        LinkedHashSet<String> sections = new LinkedHashSet<>();
        Object state = contents.manifest.get("state");
        if (state instanceof Map) {
            for (Object section : ((Map) state).keySet()) {
                sections.add(String.valueOf(section));
            }
        }
        for (Object path : contents.entries.keySet()) {
            sections.add(sectionOf((String) path));
        }
        return sections;
    }

    private static File prefsDir(File base) {
        return new File(base.getAbsoluteFile().getParentFile(), "shared_prefs");
    }

    /**
     * Writes the archive of everything under base (and its preference files) into target, through
     * a temporary file so that target is never left half written.
     */
    private static void writeArchive(File base, File target, long nowS) throws IOException {
        File temp = new File(target.getParentFile(), target.getName() + ".tmp");
        try {
            writeZip(base, temp, nowS);
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
        } finally {
            temp.delete();
        }
    }

    private static void writeZip(File base, File target, long nowS) throws IOException {
        LinkedHashMap<String, Object> state = new LinkedHashMap<>();
        LinkedHashMap<String, Object> skipped = new LinkedHashMap<>();
        ArrayList<String> regions = new ArrayList<>();
        for (String chartDir : CHART_DIRS) {
            String[] names = new File(base, chartDir).list();
            if (names != null) {
                Arrays.sort(names);
                for (String region : names) {
                    int dot = region.lastIndexOf('.');
                    regions.add(dot > 0 ? region.substring(0, dot) : region);
                }
            }
        }
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target)))) {
            for (String section : sectionCounts(base).keySet()) {
                ArrayList<String> paths = new ArrayList<>();
                collect(new File(base, section), section, paths);
                int written = 0;
                int missed = 0;
                for (String path : paths) {
                    File file = new File(base, path);
                    byte[] data;
                    try {
                        // Read whole before the entry opens, so a failed read leaves no half entry.
                        data = file.length() > MAX_ENTRY_BYTES ? null : Files.readAllBytes(file.toPath());
                    } catch (IOException e) {
                        data = null;
                    }
                    if (data == null) {
                        missed++;
                        continue;
                    }
                    putEntry(zip, FILES + path, data);
                    written++;
                }
                state.put(section, written);
                if (missed > 0) {
                    skipped.put(section, missed);
                }
            }
            File[] prefs = prefsDir(base).listFiles();
            if (prefs != null) {
                Arrays.sort(prefs);
                for (File pref : prefs) {
                    if (pref.isFile()) {
                        putEntry(zip, PREFS + pref.getName(), Files.readAllBytes(pref.toPath()));
                    }
                }
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            LinkedHashMap<String, Object> manifest = new LinkedHashMap<>();
            manifest.put("format", FORMAT);
            manifest.put("id", UUID.randomUUID().toString());
            manifest.put("source", SOURCE);
            manifest.put("createdAt", iso.format(new Date(nowS * 1000)));
            manifest.put("createdS", nowS);
            manifest.put("state", state);
            manifest.put("skipped", skipped);
            manifest.put("regions", regions);
            putEntry(zip, MANIFEST, JsonKt.toJsonBytes(manifest));
        }
    }

    private static void putEntry(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    private static Map<String, Object> problem(String path, String why) {
        LinkedHashMap<String, Object> problem = new LinkedHashMap<>();
        problem.put("path", path);
        problem.put("why", why);
        return problem;
    }

    /** A relative path that stays inside the folder it is written to. */
    private static boolean isSafePath(String path) {
        if (path.isEmpty() || path.startsWith("/") || path.contains("\\")) {
            return false;
        }
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals("..") || part.equals(".")) {
                return false;
            }
        }
        return true;
    }

    /** The entry's bytes, or null when it is longer than the limit. */
    private static byte[] readEntry(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) > 0) {
            total += n;
            if (total > MAX_ENTRY_BYTES) {
                return null;
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static ArchiveContents readArchive(File file) {
        LinkedHashMap manifest = null;
        LinkedHashMap<String, byte[]> prefs = new LinkedHashMap<>();
        LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>();
        ArrayList<Object> problems = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            try {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    String name = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    byte[] data = readEntry(zip);
                    if (data == null) {
                        problems.add(problem(name, "too_big"));
                    } else if (name.equals(MANIFEST)) {
                        Object parsed;
                        try {
                            parsed = JsonKt.parseJsonBytes(data);
                        } catch (IllegalArgumentException e) {
                            return null;
                        }
                        if (!(parsed instanceof LinkedHashMap)) {
                            return null;
                        }
                        manifest = (LinkedHashMap) parsed;
                    } else if (name.startsWith(FILES) && isSafePath(name.substring(FILES.length()))) {
                        entries.put(name.substring(FILES.length()), data);
                    } else if (name.startsWith(PREFS) && isSafePath(name.substring(PREFS.length()))
                            && name.indexOf('/', PREFS.length()) < 0) {
                        prefs.put(name.substring(PREFS.length()), data);
                    } else {
                        problems.add(problem(name, "bad_path"));
                    }
                }
            } catch (IOException e) {
                // A zip broken half way: what was read so far stands, the rest is reported.
                problems.add(problem(file.getName(), "damaged"));
            }
        } catch (IOException e) {
            return null;
        }
        if (manifest == null || !(manifest.get("id") instanceof String)) {
            return null;
        }
        Object format = manifest.get("format");
        if (!(format instanceof Number) || ((Number) format).intValue() > FORMAT) {
            return null;
        }
        // Files the manifest counts but the archive lacks.
        Object state = manifest.get("state");
        if (state instanceof Map) {
            for (Object item : ((Map) state).entrySet()) {
                Map.Entry section = (Map.Entry) item;
                int found = 0;
                for (String path : entries.keySet()) {
                    if (sectionOf(path).equals(section.getKey())) {
                        found++;
                    }
                }
                if (section.getValue() instanceof Number && found < ((Number) section.getValue()).intValue()) {
                    problems.add(problem(String.valueOf(section.getKey()), "missing"));
                }
            }
        }
        return new ArchiveContents(manifest, prefs, entries, (String) manifest.get("id"), problems);
    }

    /**
     * Writes one section of the archive under base: a replace first deletes what is there (a
     * section the archive lacks is only deleted), a merge writes only the files that are missing.
     */
    private static void applySection(File base, ArchiveContents contents, String section, boolean replace) throws IOException {
        if (!isArchived(section) || !isSafePath(section)) {
            return;
        }
        if (replace) {
            deleteRecursively(new File(base, section));
        }
        for (Object item : contents.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String path = (String) entry.getKey();
            if (!sectionOf(path).equals(section)) {
                continue;
            }
            File target = new File(base, path);
            if (!replace && target.exists()) {
                continue;
            }
            writeAtomically(target, (byte[]) entry.getValue());
        }
    }

    private static void writePrefs(File base, ArchiveContents contents) throws IOException {
        File dir = prefsDir(base);
        for (Object item : contents.prefs.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            writeAtomically(new File(dir, (String) entry.getKey()), (byte[]) entry.getValue());
        }
    }

    private static void writeAtomically(File target, byte[] data) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(parent, target.getName() + ".part");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    // What an export request's work (ContinuationBody kind 14) uses of the manager.

    /** Where exported data comes from: the app graph's hub. */
    public final app.anchor.WatchHub getRepository() {
        return watch.hub;
    }

    /** now (epoch seconds) as file names show it, for example "2026-05-01 08:00". */
    public final String stamp(long now) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(now * 1000));
    }

    /** An archive of all data, as bytes. */
    public final byte[] archiveBytes(long now) throws IOException {
        File file = File.createTempFile("export", ".synotro", cacheDir);
        try {
            writeArchive(baseDir, file, now);
            return Files.readAllBytes(file.toPath());
        } finally {
            file.delete();
        }
    }

    /** bytes written under name in the cache's "exports" folder, for sharing. */
    public final Export shareFile(byte[] bytes, String name, String mime) throws IOException {
        File dir = new File(cacheDir, "exports");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return new Export(file, mime);
    }

    /**
     * The GPX files of one export written for sharing: one file as it is, several (a device's
     * profile splits large exports) in one zip as name-1.gpx, name-2.gpx, ...
     */
    public final Export shareGpx(long now, String name, List<String> parts) throws IOException {
        if (parts.size() == 1) {
            return shareFile(parts.get(0).getBytes(java.nio.charset.StandardCharsets.UTF_8), name, "application/gpx+xml");
        }
        String base = name.substring(0, name.length() - ".gpx".length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < parts.size(); i++) {
                putEntry(zip, base + "-" + (i + 1) + ".gpx", parts.get(i).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return shareFile(bytes.toByteArray(), base + ".zip", "application/zip");
    }

    /**
     * The night logs named (every one when names is null), which are CSV tables already: one log
     * is shared as it is, several in one zip. The "excel" variant writes each as a spreadsheet's
     * table ({@link #excelTable}).
     */
    public final Export exportFiles(String variant, List<String> names) throws IOException {
        File nights = getRepository().directory();
        List<File> files = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                files.add(new File(nights, name));
            }
        } else {
            File[] all = nights.listFiles(new app.marine.FileNameFilter(2));
            if (all != null) {
                Arrays.sort(all);
                files.addAll(Arrays.asList(all));
            }
        }
        boolean excel = "excel".equals(variant);
        if (files.size() == 1) {
            File only = files.get(0);
            return shareFile(excel ? excelTable(only) : Files.readAllBytes(only.toPath()), only.getName(), "text/csv");
        }
        long now = System.currentTimeMillis() / 1000;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files) {
                putEntry(zip, file.getName(), excel ? excelTable(file) : Files.readAllBytes(file.toPath()));
            }
        }
        return shareFile(bytes.toByteArray(), FileNames.build("zip", Arrays.asList("SynoTro", "csv", stamp(now))), "application/zip");
    }

    /**
     * A night log as a spreadsheet's table: the localised names of {@link CsvFormat#columnsFull}, then
     * a row a position with its local and UTC time; where the locale writes decimals with a comma,
     * the cells are parted by ';'.
     */
    public final byte[] excelTable(File file) throws IOException {
        app.marine.RouteDraft night = app.marine.NightLogKt.parseNightLogText(
                new String(Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        String zone = app.marine.NightLogKt.resolveTimeZone(app.marine.MarineForecastParser.systemZoneId(), night);
        String dec = String.valueOf(java.text.DecimalFormatSymbols.getInstance(Localizer.currentLocale()).getDecimalSeparator());
        String sep = dec.equals(",") ? ";" : ",";
        // Each cell as CsvFormat.csvField quotes it for the separator.
        kotlin.jvm.functions.Function1 cell = new OptionSetter(sep, 1);
        List<String> header = new ArrayList<>();
        for (Object key : CsvFormat.columnsFull) {
            header.add(Localizer.text((String) key));
        }
        StringBuilder table = new StringBuilder(CollectionsKt.joinToString(header, sep, "", "\r\n", -1, "...", cell));
        for (Object point : night.points) {
            app.marine.ReadingState r = (app.marine.ReadingState) point;
            List<String> row = new ArrayList<>(CsvFormat.timeValues(r.createdAt, "excel", zone));
            row.addAll(Arrays.asList(CsvFormat.formatValue(r.minDepth, 6, dec), CsvFormat.formatValue(r.maxDepth, 6, dec),
                    CsvFormat.formatValue(r.bias, 1, dec), CsvFormat.neutralizeFormula(r.label), CsvFormat.formatValue(r.widthM, 1, dec),
                    CsvFormat.formatValue(r.heightM, 1, dec), String.valueOf(r.updatedAt), CsvFormat.formatValue(r.windSpeed, 1, dec),
                    CsvFormat.formatValue(r.gust, 1, dec), CsvFormat.formatValue(r.windDirection, 1, dec),
                    CsvFormat.formatValue(r.depth, 1, dec), CsvFormat.formatValue(r.offset, 1, dec), CsvFormat.formatValue(r.scale, 1, dec),
                    r.lastSeen == null ? "" : String.valueOf(r.lastSeen), Boolean.TRUE.equals(r.visible) ? "1" : "0", r.enabled == null ? "" : r.enabled ? "1" : "0",
                    CsvFormat.formatValue(r.lengthM, 1, dec)));
            table.append(CollectionsKt.joinToString(row, sep, "", "\r\n", -1, "...", cell));
        }
        return table.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The night's label in exported names: its title. */
    public final String nightLabel(app.marine.RouteDraft night) {
        return night.title;
    }
}

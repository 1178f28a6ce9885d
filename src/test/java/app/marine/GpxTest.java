/*
 * Checks GPX export and import as a round trip. Maps built by point and document go through
 * convertForDevice, and the text it returns is read back by read. Each test then inspects the
 * parser's waypoints, routes and counters. The "apps" and "plotter" targets each return a single
 * file here; the plotter's splits long routes and numbers clashing waypoint names.
 */
package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.junit.Test;

/** GPX export of points and routes (convertForDevice) and GPX import (GpxParser, fed by a SAX reader). */
public class GpxTest {
    /** The GPX text read as an archive import reads a GPX file. */
    private static GpxParser read(String xml) throws Exception {
        // The archive import reads from a file, not a string, so the text is written to a
        // temporary file first; the finally block deletes it even when readGpx throws.
        java.io.File file = java.io.File.createTempFile("import", ".gpx");
        java.nio.file.Files.writeString(file.toPath(), xml);
        try {
            return app.data2.ArchiveManager.readGpx(file);
        } finally {
            file.delete();
        }
    }

    /**
     * A LinkedHashMap keeps lat, lon, name in insertion order and stays mutable, so the first test
     * can add time and cmt to it afterwards.
     */
    private static Map<String, Object> point(double lat, double lon, String name) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("lat", lat);
        p.put("lon", lon);
        p.put("name", name);
        return p;
    }

    /**
     * The input convertForDevice takes here: a creator plus point and route lists under wpts and
     * rtes.
     */
    private static LinkedHashMap<String, Object> document(List<?> wpts, List<?> rtes) {
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("creator", "test");
        data.put("wpts", wpts);
        data.put("rtes", rtes);
        return data;
    }

    @Test
    public void exportedPointsAndRoutesImportBack() throws Exception {
        // The angle brackets must be written as entities in the XML and come back as plain
        // characters on import.
        Map<String, Object> wpt = point(43.7347, 7.4206, "Port <Hercule>");
        // 1 700 000 000 s after the epoch is 2023-11-14 22:13:20 UTC.
        wpt.put("time", 1_700_000_000L);
        // The ampersand is likewise escaped on export and restored by the SAX reader.
        wpt.put("cmt", "VHF 12 & 9");
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("name", "Out");
        // The repeated second point is dropped on export.
        route.put("pts", Arrays.asList(point(43.7, 7.4, "A"), point(43.7, 7.4, "A"), point(43.6, 7.5, "B")));
        List<String> files = GpxConverterKt.convertForDevice(document(List.of(wpt), List.of(route)), "apps");
        assertEquals(1, files.size());
        String xml = files.get(0);
        // Coordinates are written with seven decimals, so 43.7347 appears as 43.7347000.
        assertTrue(xml.contains("lat=\"43.7347000\" lon=\"7.4206000\""));
        assertTrue(xml.contains("<time>2023-11-14T22:13:20Z</time>"));
        assertTrue(xml.contains("Port &lt;Hercule&gt;"));
        // A missing symbol is written as the generic one.
        assertTrue(xml.contains("<sym>Waypoint</sym>"));

        GpxParser back = read(xml);
        assertEquals(1, back.getWaypoints().size());
        Map<String, Object> w = back.getWaypoints().get(0);
        assertEquals(43.7347, (Double) w.get("lat"), 1e-9);
        assertEquals(7.4206, (Double) w.get("lon"), 1e-9);
        assertEquals("Port <Hercule>", w.get("name"));
        assertEquals("VHF 12 & 9", w.get("cmt"));
        assertEquals(1_700_000_000L, w.get("time"));
        assertEquals(1, back.getRoutes().size());
        assertEquals("Out", back.getRoutes().get(0).get("name"));
        List<?> pts = (List<?>) back.getRoutes().get(0).get("pts");
        // Three points were exported, one a repeat, so the route comes back with two, A then B.
        assertEquals(2, pts.size());
        assertEquals("B", ((Map<?, ?>) pts.get(1)).get("name"));
    }

    @Test
    public void importKeepsValidPointsAndCountsTheRest() throws Exception {
        // Of the four wpt elements, the one at lat 91 is skipped and the one typed synotro-event
        // is counted as an event, not kept; A and the point at 11N 21E remain.
        GpxParser p = read("<gpx version=\"1.1\" creator=\"x\" xmlns=\"http://www.topografix.com/GPX/1/1\">"
                // 05:30 at +05:30 is midnight UTC on 2024-01-01: 19723 days * 86400 s = 1704067200.
                + "<wpt lat=\"10\" lon=\"20\"><name> A </name><time>2024-01-01T05:30:00.750+05:30</time></wpt>"
                + "<wpt lat=\"91\" lon=\"20\"><name>Off the globe</name></wpt>"
                + "<wpt lat=\"10\" lon=\"20\"><type>synotro-event</type></wpt>"
                + "<wpt lat=\"11\" lon=\"21\"><time>2024-13-01T00:00:00Z</time></wpt>"
                + "<rte><name>Short</name><rtept lat=\"1\" lon=\"1\"/></rte>"
                + "<rte><rtept lat=\"1\" lon=\"1\"/><rtept lat=\"1\" lon=\"200\"/><rtept lat=\"2\" lon=\"2\"/></rte>"
                + "<trk><trkseg><trkpt lat=\"1\" lon=\"1\"/></trkseg></trk>"
                + "</gpx>");
        assertEquals("1.1", p.getVersion());
        assertEquals(2, p.getWaypoints().size());
        // The surrounding spaces are trimmed from the name, and the .750 fraction of a second is
        // dropped from the time.
        assertEquals("A", p.getWaypoints().get(0).get("name"));
        assertEquals(1_704_067_200L, p.getWaypoints().get(0).get("time"));
        // Month 13 is no time.
        assertNull(p.getWaypoints().get(1).get("time"));
        // The track is counted but not turned into a route, so getRoutes holds only the
        // three-point rte.
        assertEquals(1L, p.getEventCount());
        assertEquals(1L, p.getTrackCount());
        // lat 91 and lon 200 are skipped points; the one-point route is a skipped route, and the
        // three-point route keeps its two valid points.
        assertEquals(2L, p.getSkippedWaypoints());
        assertEquals(1L, p.getSkippedRoutes());
        assertEquals(1, p.getRoutes().size());
        assertEquals(2, ((List<?>) p.getRoutes().get(0).get("pts")).size());
    }

    @Test
    public void aFileWhoseRootIsNotGpxIsRefused() throws Exception {
        // A root element other than gpx makes the reader return null rather than an empty parser.
        assertNull(read("<kml><Placemark/></kml>"));
    }

    @Test
    public void forAPlotterLongRoutesAreSplitAndClashingNamesNumbered() throws Exception {
        List<Map<String, Object>> pts = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            // Each point lies 0.001 degree north of the last, so no position repeats; the chunk
            // sizes below add up to 120 plus the two shared points.
            pts.add(point(40.0 + i * 0.001, 3.0, "P" + i));
        }
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("name", "Passage");
        route.put("pts", pts);
        // Same name at two positions: the second becomes "BUOY 2". Same name, same position: one name.
        List<?> wpts = List.of(point(39.0, 2.0, "Buoy"), point(39.5, 2.5, "BUOY"), point(39.0, 2.0, "buoy"));
        List<String> files = GpxConverterKt.convertForDevice(document(wpts, List.of(route)), "plotter");
        assertEquals(1, files.size());
        GpxParser back = read(files.get(0));
        // 120 points in chunks of 50 overlapping by one: 0-49, 49-98, 98-119.
        assertEquals(3, back.getRoutes().size());
        // Split routes take the route name with a dash and their position, counted from 1.
        assertEquals("Passage-1", back.getRoutes().get(0).get("name"));
        assertEquals("Passage-3", back.getRoutes().get(2).get("name"));
        assertEquals(50, ((List<?>) back.getRoutes().get(0).get("pts")).size());
        assertEquals(50, ((List<?>) back.getRoutes().get(1).get("pts")).size());
        assertEquals(22, ((List<?>) back.getRoutes().get(2).get("pts")).size());
        List<String> names = new ArrayList<>();
        for (Map<String, Object> w : back.getWaypoints()) {
            names.add((String) w.get("name"));
        }
        // Names clash regardless of case. The third waypoint, at the first one's position, takes
        // the first one's spelling, and all three points are kept.
        assertEquals(List.of("Buoy", "BUOY 2", "Buoy"), names);
    }
}

package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * The chart grid a planned passage is checked against: cells count south from the north edge
 * (columns, by latitude) and east from the west edge (rows, by longitude), 0.01 degree each here.
 */
public class ChartGridTest {
    private static final int COLS = 4;
    private static final int ROWS = 4;

    /** A 4 x 4 grid with its north-west corner at 44N 7E and land in column 1, row 2. */
    private static ChartGrid grid(boolean withLand) {
        byte[] codes = new byte[COLS * ROWS];
        byte[] values = new byte[COLS * ROWS];
        byte[] mask = withLand ? new byte[COLS * ROWS] : new byte[0];
        if (withLand) {
            mask[1 * ROWS + 2] = 1;
        }
        // Column 3, row 0: code 7, depth byte 200 = 2000 (stored in tens).
        codes[3 * ROWS] = 7;
        values[3 * ROWS] = (byte) 200;
        return new ChartGrid(COLS, ROWS, 44.0, 7.0, 0.01, 0.01, codes, values, mask);
    }

    private static PassageLeg2 leg(double lat1, double lon1, double lat2, double lon2, double distM) {
        return new PassageLeg2(new LatLon(lat1, lon1), new LatLon(lat2, lon2), false, false, 0.0, 0.0, distM,
                90.0, 5.0, 5.0, 0, null, null, null, null, null, null);
    }

    @Test
    public void aLegAcrossTheLandCellCrossesLandAndOneBesideItDoesNot() {
        ChartGrid chart = grid(true);
        // Along 43.985N (column 1) from 7.005E to 7.035E: through row 2 (7.02-7.03E). About 2.4 km
        // at 44N (0.03 * 111.3 km * cos 44), so sampled every 50 m.
        assertTrue(chart.crossesLand(List.of(leg(43.985, 7.005, 43.985, 7.035, 2400))));
        // The same longitudes along 43.975N (column 2) stay in water.
        assertFalse(chart.crossesLand(List.of(leg(43.975, 7.005, 43.975, 7.035, 2400))));
        // A passage is refused when any of its legs crosses.
        assertTrue(chart.crossesLand(List.of(leg(43.975, 7.005, 43.985, 7.005, 1100),
                leg(43.985, 7.005, 43.985, 7.035, 2400))));
        assertTrue(chart.isBlocked(new LatLon(43.985, 7.025)));
        // Outside the chart nothing is known to be land.
        assertFalse(chart.isBlocked(new LatLon(45.0, 7.025)));
    }

    @Test
    public void aChartWithoutLandMaskNeverBlocks() {
        assertFalse(grid(false).crossesLand(List.of(leg(43.985, 7.005, 43.985, 7.035, 2400))));
    }

    @Test
    public void cellsAreFoundSouthAndEastOfTheCorner() {
        ChartGrid chart = grid(true);
        // 43.965N is 3.5 cells south, 7.005E half a cell east: column 3, row 0.
        assertEquals(Integer.valueOf(7), chart.codeAt(new LatLon(43.965, 7.005)));
        assertEquals(2000.0, chart.valueAt(new LatLon(43.965, 7.005)), 0.0);
        assertNull(chart.codeAt(new LatLon(43.965, 6.995)));
        assertFalse(chart.covers(new LatLon(43.955, 7.005)));
    }
}

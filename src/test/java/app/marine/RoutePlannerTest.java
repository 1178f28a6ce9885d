package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * A passage planned on a region's chart: the planner goes round land through the one gap, and
 * without a wind forecast only the motor option is usable.
 */
public class RoutePlannerTest {
    private static final int N = 40;

    /**
     * 40 x 40 cells of 0.001 degree (about 110 m) from 44N 7E, 20 m deep, with a wall of land
     * (columns 0-29, rows 18-21) that leaves a gap only in the south; the shore byte holds the
     * distance to the wall in tens of metres.
     */
    private static ChartGrid chart() {
        byte[] depth = new byte[N * N];
        byte[] shore = new byte[N * N];
        byte[] land = new byte[N * N];
        for (int col = 0; col < N; col++) {
            for (int row = 0; row < N; row++) {
                boolean isLand = col < 30 && row >= 18 && row <= 21;
                depth[col * N + row] = (byte) (isLand ? 0 : 20);
                int cells = Math.max(Math.max(0, col - 29), Math.max(18 - row, row - 21));
                shore[col * N + row] = (byte) Math.min(255, cells * 11);
                land[col * N + row] = (byte) (isLand ? 1 : 0);
            }
        }
        return new ChartGrid(N, N, 44.0, 7.0, 0.001, 0.001, depth, shore, land);
    }

    @Test
    public void aPassageGoesRoundTheLandAndOnlyTheMotorOptionNeedsNoForecast() {
        ChartGrid chart = chart();
        RoutePlanner planner = new RoutePlanner(chart);
        PassageSettings settings = new PassageSettings(2.0, 150.0, 80.0, 6.0, Polar.primary);
        LatLon from = new LatLon(43.990, 7.005);
        LatLon to = new LatLon(43.990, 7.035);
        assertTrue(planner.isReachable(from, settings));

        List<Passage> options = planner.plan(List.of(from, to), 1000.0, null, settings);
        assertEquals(PassageMode.all.size(), options.size());
        Passage motor = null;
        for (Passage option : options) {
            if (option.mode == PassageMode.MOTOR) {
                motor = option;
            } else {
                // Sailing needs wind: those options are refused with a note and no legs.
                assertFalse(option.ok);
                assertNotNull(option.note);
                assertTrue(option.legs.isEmpty());
            }
        }
        assertNotNull(motor);
        assertTrue(motor.ok);
        // The straight line (about 2.4 km) crosses the wall; the passage keeps to water and goes
        // south round it through the gap (at least 43.970N), so it is much longer.
        assertTrue(chart.crossesLand(List.of(new PassageLeg2(from, to, false, false, 0.0, 0.0, 2400.0, 90.0,
                6.0, 6.0, 0, null, null, null, null, null, null))));
        assertFalse(chart.crossesLand(motor.legs));
        assertTrue(motor.totalDistance() > 5000.0);
        List<?> route = motor.waypoints();
        double southmost = 90.0;
        for (Object p : route) {
            southmost = Math.min(southmost, ((LatLon) p).lat);
        }
        assertTrue(southmost <= 43.970);
        LatLon last = (LatLon) route.get(route.size() - 1);
        assertTrue(AnchorUtil.haversineDistance(last, to) < 250.0);
        // Under engine at 6 kn (3.09 m/s) the timing follows the distance.
        assertEquals(motor.totalDistance() / (6.0 / 1.943844492), motor.totalTime(), motor.totalTime() * 0.2);
        assertEquals(1000.0, motor.depart, 0.0);
    }

    @Test
    public void withAWindForecastThePassageSailsRoundTheLand() {
        ChartGrid chart = chart();
        // One cell for the whole world, as the route job builds it from the boat's instruments:
        // 12 kn from the west (east part 12, north part 0), gusts 15.6, no current.
        WeatherGrid wind = new WeatherGrid(-90.0, -180.0, 180.0, 360.0, 1, 1, 0.0, 3600.0, 1, new float[] {12f}, new float[] {0f},
                new float[] {15.6f}, new float[] {0f}, new float[] {1f}, new float[] {0f}, new float[] {0f}, new float[] {0f},
                new float[0], new boolean[0], new boolean[0]);
        PassageSettings settings = new PassageSettings(2.0, 150.0, 80.0, 6.0, Polar.primary);
        LatLon from = new LatLon(43.990, 7.005);
        LatLon to = new LatLon(43.990, 7.035);
        Passage sail = null;
        for (Passage option : new RoutePlanner(chart).plan(List.of(from, to), 1000.0, wind, settings)) {
            // With wind every option finds its way.
            assertTrue(option.mode + " " + option.note, option.ok);
            if (option.mode == PassageMode.SAIL) {
                sail = option;
            }
        }
        assertFalse(chart.crossesLand(sail.legs));
        boolean sailed = false;
        for (Object o : sail.legs) {
            PassageLeg2 leg = (PassageLeg2) o;
            if (leg.sail) {
                sailed = true;
                assertEquals(12.0, leg.tws, 0.01);
            }
        }
        assertTrue(sailed);
    }
}

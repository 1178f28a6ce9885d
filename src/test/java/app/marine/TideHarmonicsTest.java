package app.marine;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Tide heights from a station's harmonic constituents (Ephemeris), as the tide curve samples them. */
public class TideHarmonicsTest {
    /** 2026-06-01T00:00Z: 20605 days after the epoch. */
    private static final double MIDNIGHT = 20605.0 * 86400;
    private static final double HOUR = 3600.0;

    private static ArrayList<Wave2> wave(String name, double amplitude, double phase) {
        ArrayList<Wave2> terms = new ArrayList<>();
        terms.add(new Wave2(amplitude, phase, name));
        return terms;
    }

    @Test
    public void theSolarSemidiurnalTideFollowsTheUtcClock() {
        // S2's argument is twice the sun's hour angle at Greenwich, 30 degrees an hour, 0 at midnight UTC.
        // Its nodal factor differs from 1 by at most 0.00225.
        ArrayList<Wave2> s2 = wave("s2", 1.0, 0.0);
        assertEquals(1.0, Ephemeris.sumTerms(s2, MIDNIGHT), 0.003);
        assertEquals(0.0, Ephemeris.sumTerms(s2, MIDNIGHT + 3 * HOUR), 0.003);
        assertEquals(-1.0, Ephemeris.sumTerms(s2, MIDNIGHT + 6 * HOUR), 0.003);
        // A phase lag of 90 degrees moves high water three hours later.
        assertEquals(1.0, Ephemeris.sumTerms(wave("s2", 1.0, 90.0), MIDNIGHT + 3 * HOUR), 0.003);
    }

    @Test
    public void theLunarSemidiurnalTideRepeatsEveryTwelvePointFourTwoHours() {
        // M2 runs at 2 * (15 - 13.17639648/24 + 0.98564736/24) = 28.9841042 degrees an hour.
        double period = 360.0 / 28.9841042 * HOUR;
        ArrayList<Wave2> m2 = wave("m2", 2.0, 123.0);
        for (double t = MIDNIGHT; t < MIDNIGHT + 12 * HOUR; t += 2.5 * HOUR) {
            double h = Ephemeris.sumTerms(m2, t);
            assertEquals(h, Ephemeris.sumTerms(m2, t + period), 1e-3);
            assertEquals(-h, Ephemeris.sumTerms(m2, t + period / 2), 1e-3);
        }
        // A name the table does not know adds nothing.
        assertEquals(0.0, Ephemeris.sumTerms(wave("zz9", 5.0, 0.0), MIDNIGHT), 0.0);
    }

    @Test
    public void aStationsSinCosPairBecomesAmplitudeAndPhaseAndTheCurveIsSampledEveryTenMinutes() {
        ArrayList<String> names = new ArrayList<>(List.of("s2"));
        // sin 3, cos 4: amplitude 5, phase atan2(-4, 3) = -53.13 degrees, that is 306.87.
        ArrayList<?> terms = Ephemeris.buildTerms(names, new double[] {0, 0, 3, 4});
        Wave2 w = (Wave2) terms.get(0);
        assertEquals(5.0, w.amplitude, 1e-12);
        assertEquals(360 - Math.toDegrees(Math.atan(4.0 / 3.0)), w.phase, 1e-9);
        // 0 to 1 hour every 600 s gives 7 points, both ends included.
        ArrayList<?> curve = Ephemeris.sampleSeries(terms, MIDNIGHT, MIDNIGHT + HOUR);
        assertEquals(7, curve.size());
        assertEquals(MIDNIGHT + HOUR, ((Point3) curve.get(6)).time, 0.0);
        // At midnight S2's argument is 0: 5 cos(53.13) = 3.
        assertEquals(3.0, ((Point3) curve.get(0)).height, 0.015);
    }
}

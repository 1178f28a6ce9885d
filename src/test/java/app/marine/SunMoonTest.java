package app.marine;

import static org.junit.Assert.assertEquals;

import java.time.Instant;

import org.junit.Test;

/** The sun's and the moon's altitude at a site, as the day strip shades and draws them. */
public class SunMoonTest {
    private static final LatLon LISBON = new LatLon(38.72, -9.14);

    private static double altitude(int kind, String utc) {
        return (Double) new SolarFunction(LISBON, kind).e(Instant.parse(utc).toEpochMilli());
    }

    @Test
    public void theSunCulminatesAtNinetyLessLatitudePlusDeclinationAndTheFullMoonStandsOpposite() {
        // Summer solstice: 90 - 38.72 + 23.44 = 74.72 degrees at solar noon, 12:38 UTC at 9.14 W.
        assertEquals(74.7, altitude(0, "2026-06-21T12:38:00Z"), 0.3);
        assertEquals(-27.8, altitude(0, "2026-06-21T00:38:00Z"), 0.5);
        // The total lunar eclipse of 3 March 2026: the moon opposite the sun, 41.7 degrees up at
        // Lisbon, so as far below the horizon (its parallax takes up to a degree more).
        assertEquals(41.7, altitude(0, "2026-03-03T11:38:00Z"), 0.3);
        assertEquals(-41.7, altitude(2, "2026-03-03T11:38:00Z"), 1.5);
    }
}

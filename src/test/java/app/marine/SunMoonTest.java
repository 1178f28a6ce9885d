package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soldano.renlenor.phone.Screen;

import java.time.Instant;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sun's and the moon's altitude at a site, their times of the day, and the anchor tab's sun and moon card. */
@RunWith(RobolectricTestRunner.class)
public class SunMoonTest {
    private static final LatLon LISBON = new LatLon(38.72, -9.14);
    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Screen.freshInstall();
        Localizer.langOverride = "en";
    }

    @After
    public void reset() {
        TimeZone.setDefault(zone);
        Localizer.langOverride = null;
    }

    private static double altitude(int kind, String utc) {
        return (Double) new SolarFunction(LISBON, kind).e(Instant.parse(utc).toEpochMilli());
    }

    private static long ms(String utc) {
        return Instant.parse(utc).toEpochMilli();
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

    @Test
    public void theDaysTimesFollowTheSunAndTheMoonAndAPolarNightHasNoSunrise() {
        DayTimes lisbon = AnchorUtils.dayTimes(LISBON, ms("2026-06-21T00:00:00Z"));
        // Lisbon's longest day: sunrise 06:12 and sunset 21:05 local time (UTC+1).
        assertEquals(ms("2026-06-21T05:12:00Z"), lisbon.sunrise, 180_000);
        assertEquals(ms("2026-06-21T20:05:00Z"), lisbon.sunset, 180_000);
        assertEquals(ms("2026-06-21T12:38:00Z"), lisbon.noon, 120_000);
        assertEquals(74.7, lisbon.noonAltDeg, 0.3);
        assertTrue(lisbon.civilDawn < lisbon.sunrise && lisbon.nauticalDawn < lisbon.civilDawn);
        assertFalse(lisbon.polarDay || lisbon.polarNight);

        // Tromsø at the winter solstice: the sun stays 3 degrees under the horizon at noon, so
        // there is civil twilight but neither sunrise nor sunset.
        DayTimes tromso = AnchorUtils.dayTimes(new LatLon(69.65, 18.96), ms("2026-12-21T00:00:00Z"));
        assertNull(tromso.sunrise);
        assertNull(tromso.sunset);
        assertTrue(tromso.polarNight);
        assertEquals(-3.1, tromso.noonAltDeg, 0.3);
        assertTrue(tromso.civilDawn < tromso.noon && tromso.noon < tromso.civilDusk);

        // The full moon of the eclipse on 3 March 2026, 11:38 UTC, from a week before.
        long full = AnchorUtils.INSTANCE.nextElongationTime(180.0, ms("2026-02-24T00:00:00Z"));
        assertEquals(ms("2026-03-03T11:38:00Z"), full, 3 * 3_600_000L);
        assertTrue(AnchorUtils.INSTANCE.moonPhase(full).illum > 0.99);
    }

    @Test
    public void theAnchorTabShowsTheSunAndMoonOfTheDayAtTheBoat() throws Exception {
        // Near the equator at 0.2 degrees east the sun rises about 06:00 and sets about 18:00 UTC, on any day.
        List<String> shown = OfficialWarningsTest.shownOnce(OfficialWarningsTest.anchorTabAt(0.2, 0.2), "Sunrise / sunset");
        int at = shown.indexOf("Sunrise / sunset");
        assertTrue(shown.toString(), at >= 0 && shown.get(at + 1).matches("0(5:[45]|6:[01])\\d — 1(7:[45]|8:[0-2])\\d"));
        assertTrue(shown.toString(), shown.get(shown.indexOf("Day length") + 1).startsWith("12\u00a0h"));
        String moon = shown.get(shown.indexOf("Moon") + 1).replace('\u00a0', ' ');
        assertTrue(moon, moon.matches("(New moon|Waxing crescent|First quarter|Waxing gibbous|Full moon|Waning gibbous"
                + "|Last quarter|Waning crescent), \\d+ %"));
        // The lit part from the moon's mean age since the new moon of 6 January 2000, 18:14 UTC.
        double age = ((System.currentTimeMillis() - ms("2000-01-06T18:14:00Z")) / 86_400_000.0) % 29.530589;
        double lit = (1 - Math.cos(2 * Math.PI * age / 29.530589)) / 2;
        assertEquals(moon, lit * 100, Double.parseDouble(moon.replaceAll(".*, (\\d+) %", "$1")), 10);
    }
}

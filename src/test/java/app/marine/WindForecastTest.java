package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The model-spread forecast as the hub uses it: one multi-model response parsed, aligned per hour
 * and summed up for the readiness screen.
 */
public class WindForecastTest {
    /** 2026-06-01T00:00Z: 56 years with 14 leap days, plus 151 days of 2026, is 20605 days. */
    private static final long T0 = 20605L * 86400;

    @Before
    public void english() {
        Localizer.langOverride = "en";
    }

    @After
    public void reset() {
        Localizer.langOverride = null;
    }

    private static List<WindForecast.ModelRun> response() {
        String json = "{\"hourly\":{"
                + "\"time\":[\"2026-06-01T00:00\",\"2026-06-01T01:00\",\"2026-06-01T02:00\",\"2026-06-01T03:00\"],"
                + "\"wind_speed_10m_ecmwf_ifs025\":[10,10,20,12],"
                + "\"wind_direction_10m_ecmwf_ifs025\":[350,0,0,100],"
                + "\"wind_speed_10m_gfs_seamless\":[12,30,null,12],"
                + "\"wind_direction_10m_gfs_seamless\":[30,0,0,180],"
                + "\"wind_gusts_10m_gfs_seamless\":[15,35,null,14]"
                + "}}";
        return WindForecast.INSTANCE.parseResponse(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void hoursWhereTheModelsDifferInSpeedOrDirectionAreFlagged() {
        List<WindForecast.ModelRun> runs = response();
        assertEquals(2, runs.size());
        // The GFS hour without a wind value is left out of its run.
        assertEquals(3, runs.get(1).getHours().size());

        List<WindForecast.ForecastHour> hours = WindForecast.align(runs, T0);
        // 02:00 has one model only, so no comparison.
        assertEquals(3, hours.size());
        WindForecast.ForecastHour h0 = hours.get(0);
        assertEquals(T0, h0.getTime());
        // 350 and 30 degrees are 40 degrees apart across north; 10 and 12 kn are within 6 kn.
        assertEquals(40.0, h0.getDirectionSpreadDeg(), 1e-9);
        assertEquals(11.0, h0.getMedianKn(), 1e-9);
        assertEquals(15.0, h0.getMaxGustKn(), 1e-9);
        assertFalse(h0.getDisagree());
        // 10 and 30 kn: a spread of 20 kn over a bar of max(6, 0.35 * 20).
        assertEquals(T0 + 3600, hours.get(1).getTime());
        assertTrue(hours.get(1).getDisagree());
        // Same speed, but 100 and 180 degrees at 12 kn: an 80 degree spread.
        assertEquals(T0 + 3 * 3600, hours.get(2).getTime());
        assertEquals(80.0, hours.get(2).getDirectionSpreadDeg(), 1e-9);
        assertTrue(hours.get(2).getDisagree());

        Summary2 summary = WindForecast.summarize(hours, T0);
        assertEquals(2, summary.models);
        assertFalse(summary.agree);
        assertEquals(Long.valueOf(T0 + 3600), summary.firstDisagreeAt);
        assertEquals(Long.valueOf(T0 + 3600), summary.worstAt);
        assertEquals(10.0, summary.worstMinKn, 1e-9);
        assertEquals(30.0, summary.worstMaxKn, 1e-9);
    }

    @Test
    public void hoursMoreThanAnHourOldAreDroppedAndAnUnreadableBodyGivesNoRuns() {
        // At 02:00 the 00:00 hour is two hours old; 01:00 is exactly one hour old and goes too.
        List<WindForecast.ForecastHour> hours = WindForecast.align(response(), T0 + 2 * 3600);
        assertEquals(1, hours.size());
        assertEquals(T0 + 3 * 3600, hours.get(0).getTime());
        assertTrue(WindForecast.INSTANCE.parseResponse("<html>503</html>".getBytes(StandardCharsets.UTF_8)).isEmpty());
        assertTrue(WindForecast.INSTANCE.parseResponse("[1,2]".getBytes(StandardCharsets.UTF_8)).isEmpty());
    }
}

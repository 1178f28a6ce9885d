package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The readiness check's weather window: the first run of quiet hours within 48 h. */
public class GoWindowTest {
    /** 2026-06-01T00:00Z. */
    private static final long T0 = 20605L * 86400;
    /** Wind 20 kn, gusts 25 kn, waves 1.5 m, a period of at least 6 s, 3 quiet hours. */
    private static final GoLimits LIMITS = new GoLimits(20.0, 25.0, 1.5, 6.0, 3);

    @Before
    public void english() {
        Localizer.langOverride = "en";
    }

    @After
    public void reset() {
        Localizer.langOverride = null;
    }

    private static WeatherHour hour(int h, double wind, double gust, Double wave, Double period) {
        return new WeatherHour(T0 + h * 3600L, wind, gust, 200.0, wave, period);
    }

    @Test
    public void theWindowOpensAfterTheLastHourOverALimitAndMustLastTheMinimum() {
        List<WeatherHour> hours = new ArrayList<>();
        hours.add(hour(0, 12, 18, 0.8, 8.0));
        hours.add(hour(1, 12, 18, 0.8, 8.0));
        // Gusts over the limit end the first run after two hours: too short.
        hours.add(hour(2, 18, 28, 0.8, 8.0));
        hours.add(hour(3, 14, 20, 1.2, 7.0));
        // A wind equal to its limit is no alert; a short 5 s period on 1.2 m waves is.
        hours.add(hour(4, 20, 25, 1.2, 7.0));
        hours.add(hour(5, 14, 20, 1.2, 7.0));
        hours.add(hour(6, 14, 20, 1.2, 5.0));
        Summary later = MarineForecastParser.goWindow(hours, T0, LIMITS);
        assertEquals(1, later.level);
        assertEquals(T0 + 3 * 3600, later.window.start);
        assertEquals(T0 + 6 * 3600, later.window.end);

        // Half past three: the window is open now, from now on.
        Summary open = MarineForecastParser.goWindow(hours, T0 + 3 * 3600 + 1800, LIMITS);
        assertEquals(0, open.level);
        assertEquals(T0 + 3 * 3600 + 1800, open.window.start);

        // Waves over the limit all day: no window.
        List<WeatherHour> rough = new ArrayList<>();
        for (int h = 0; h < 6; h++) {
            rough.add(hour(h, 10, 15, 2.0, 9.0));
        }
        Summary none = MarineForecastParser.goWindow(rough, T0, LIMITS);
        assertEquals(2, none.level);
        assertNull(none.window);
    }
}

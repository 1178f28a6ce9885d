/*
 * Keeps static Signal K lookup tables and path lists, a per-path map of timestamped latest values,
 * and a blocking connection probe. freshValue and recentValue read latestValues and return a value
 * only while its timestamp is within the allowed age. probeConnection shares a CountDownLatch, an
 * AtomicReference that starts at CLOSED and an AtomicLong with a SignalKListener, then polls every
 * 250 ms until the latch opens, taskHolder.a() is no longer true, or 15 s pass beyond the
 * AtomicLong's time.
 */
package app.marine;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Данные Signal K: списки путей, последние значения по путям и проверка соединения.
 */
public final class NavDataSource {

    /** Названия качества GNSS-фикса и их коды. */
    public static final Object METHOD_QUALITY;

    /** Навигационные состояния по номеру. */
    public static final List NAV_STATES;

    /** Пути собственного судна. */
    public static final List SELF_PATHS;

    /** Пути целей AIS. */
    public static final List AIS_PATHS;

    /** Статические пути целей AIS. */
    public static final Set STATIC_AIS_PATHS;

    public static final MarineForecastParser PARSER;

    public String invHost;

    // путь -> (время, значение)
    public final HashMap latestValues = new HashMap<>();

    public final HashMap contextValues = new HashMap<>();

    public final HashMap contextStatic = new HashMap<>();

    public final AisEncoder aisEncoder = new AisEncoder();

    static {
        // Nine name-to-code pairs, with codes 0 through 8 in the order listed.
        METHOD_QUALITY = z7.x_2.e(new y7.f_2[]{
                new y7.f_2("no gps", 0),
                new y7.f_2("gnss fix", 1),
                new y7.f_2("dgnss fix", 2),
                new y7.f_2("precise gnss", 3),
                new y7.f_2("rtk fixed integer", 4),
                new y7.f_2("rtk float", 5),
                new y7.f_2("estimated (dr) mode", 6),
                new y7.f_2("manual input", 7),
                new y7.f_2("simulator mode", 8)});
        // In array order, positions 11 to 13 are empty strings, 14 is ais-sart and 15 is default,
        // which makes sixteen entries.
        NAV_STATES = g6.ff.g(new String[]{"motoring", "anchored", "not under command", "restricted manouverability",
                "constrained by draft", "moored", "aground", "fishing", "sailing", "hazardous material high speed",
                "hazardous material wing in ground", "", "", "", "ais-sart", "default"});
        SELF_PATHS = g6.ff.g(new String[]{"navigation.position", "navigation.gnss.methodQuality",
                "navigation.gnss.horizontalDilution", "navigation.gnss.satellites", "navigation.speedOverGround",
                "navigation.courseOverGroundTrue", "navigation.headingTrue", "navigation.headingMagnetic",
                "navigation.magneticVariation", "environment.wind.speedApparent", "environment.wind.angleApparent",
                "environment.wind.speedTrue", "environment.wind.angleTrueWater", "environment.wind.directionTrue",
                "environment.depth.belowTransducer", "environment.depth.belowKeel", "environment.depth.belowSurface",
                "environment.depth.surfaceToTransducer", "environment.depth.transducerToKeel",
                "navigation.speedThroughWater", "environment.water.temperature", "environment.outside.pressure"});
        AIS_PATHS = g6.ff.g(new String[]{"navigation.position", "navigation.courseOverGroundTrue", "navigation.speedOverGround",
                "navigation.headingTrue", "navigation.rateOfTurn", "navigation.state", "design.length", "design.beam",
                "design.draft", "design.aisShipType", "sensors.ais.class", "sensors.ais.fromBow",
                "sensors.ais.fromCenter", "communication.callsignVhf", "navigation.destination.commonName", ""});
        // Includes name, which AIS_PATHS does not list.
        STATIC_AIS_PATHS = z7.a0_2.f(new String[]{"design.length", "design.beam", "design.draft", "design.aisShipType",
                "sensors.ais.fromBow", "sensors.ais.fromCenter", "communication.callsignVhf",
                "navigation.destination.commonName", "name"});
        PARSER = MarineForecastParser.INSTANCE;
    }

    /** Значение в десятых долях, округлённое. */
    public static final Long tenthsOf(Double value) {
        // Null input gives null; otherwise, for example, 1.25 becomes 12.5 before
        // GnssUtils.scaleRound is applied with 0.
        if (value != null) {
            return GnssUtils.scaleRound(0, value.doubleValue() * 10.0);
        }
        return null;
    }

    public static StoreState probeConnection(NavDataSource navDataSource, e9.w_2 httpClient, String url, String host, app.dispatch3.ActionRunner actionRunner, l8.a_2 taskHolder, app.flow.SwitchAdapter switchAdapter, app.flow.DispatchTask dispatchTask) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // Starts at CLOSED, so this is what the probe returns when the listener stores nothing
        // else and the 15 s limit is not reached.
        AtomicReference atomicReference = new AtomicReference(StoreState.CLOSED);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The 15 s silence window is measured from this value, which starts at the call time and
        // is shared with the listener.
        AtomicLong atomicLong = new AtomicLong(System.nanoTime());
        SignalKListener listener = new SignalKListener(atomicLong, navDataSource, actionRunner, switchAdapter, atomicBoolean, dispatchTask, atomicReference, latch);
        androidx.lifecycle.b1_2 request = new androidx.lifecycle.b1_2(1);
        request.o(url);
        request.k("Host", host);
        r9.f_2 socket = httpClient.b(request.f(), listener);
        StoreState state;
        try {
            while (true) {
                // Пока ответа нет и проверка активна, тишина дольше 15 с означает SILENT.
                if (!latch.await(250L, TimeUnit.MILLISECONDS) && (Boolean) taskHolder.a()) {
                    // 15000 ms times 1,000,000 is 15,000,000,000 ns, so if the AtomicLong never
                    // changes, SILENT comes after about 60 waits of 250 ms.
                    if (System.nanoTime() - atomicLong.get() <= 15000L * 1000000) {
                        continue;
                    }
                    state = StoreState.SILENT;
                } else {
                    state = null;
                }
                if (state == null) {
                    state = (StoreState) atomicReference.get();
                }
                break;
            }
        } finally {
            // socket.a() runs on every exit from the loop, including an InterruptedException
            // thrown by await.
            socket.a();
        }
        if (state == null) {
            Object obj = atomicReference.get();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (StoreState) obj;
        }
        return state;
    }

    public static Object recentValue(NavDataSource navDataSource, String path, double now) {
        // Applies a fixed age limit of 5.0, in the same units as now and the stored timestamps.
        return navDataSource.freshValue(now, 5.0, path);
    }

    /** Последнее значение по пути, если оно не старше maxAge (null — без ограничения). */
    public final Object freshValue(double now, Double maxAge, String path) {
        // A missing path yields null, the same result as a stale entry, so callers cannot tell the
        // two apart.
        y7.f_2 entry = (y7.f_2) this.latestValues.get(path);
        if (entry == null) {
            return null;
        }
        // Example with maxAge 5.0: now 100 and a stored time of 95 give an age of 5, which is not
        // over the limit, so the value is returned; a stored time of 94 gives 6, which returns
        // null. A null maxAge skips the age test.
        if (maxAge != null && now - ((Number) entry.d).doubleValue() > maxAge) {
            return null;
        }
        return entry.e;
    }
}

package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import app.marine.TrackingState;
import app.marine.WatchState;
import com.soldano.renlenor.phone.PhoneApp;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The anchor watch as the phone runs it: GPS fixes from the location manager, the drop, the watch's tick. */
@RunWith(RobolectricTestRunner.class)
public class AnchorWatchTest {
    private static final LatLon ANCHOR = new LatLon(41.0, -8.7);
    private WatchHub hub;

    @Before
    public void setUp() {
        hub = PhoneApp.Companion.get();
    }

    /**
     * One GPS fix, metres north and east of the anchor, a second after the last, published to the
     * navigation state as the GPS job publishes a fix; waits till the watch has taken it, then the
     * watch's one-second check runs.
     */
    private void fix(double north, double east) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(ANCHOR.lat + north / 111320.0,
                ANCHOR.lon + east / (111320.0 * Math.cos(Math.toRadians(ANCHOR.lat))));
        PositionFix3 own = new PositionFix3(position, 5.0, now, 0L, Kind.WATCH);
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null,
                null, own, 0x1AF81));
        WatchState st = (WatchState) hub.anchorTracker.state.getValue();
        for (int i = 0; i < 300 && st.active && st.lastFixAt != now; i++) {
            Thread.sleep(5);
            st = (WatchState) hub.anchorTracker.state.getValue();
        }
        hub.anchorTracker.onTick(now);
    }

    @Test
    public void aBoatDriftingOutOfTheRadiusRaisesTheDragAlarm() throws Exception {
        fix(0, 0);
        System.out.println("NAV " + ((NavState) hub.positionFlow.state.getValue()).position);
        hub.anchorTracker.dropAnchor(ANCHOR, 40.0, null, 30, null);
        WatchHub.onTick(hub);
        for (int s = 0; s < 200; s++) {
            double d = s < 100 ? 25 : Math.min(25 + (s - 100) * 0.5, 80);
            fix(d, 0);
            WatchState st = (WatchState) hub.anchorTracker.state.getValue();
            if (s % 10 == 0) System.out.println("S " + s + " d=" + st.distanceMeters + " alarm=" + st.alarm + " r=" + st.radiusMeters + " set=" + st.setting);
        }
        WatchState st = (WatchState) hub.anchorTracker.state.getValue();
        assertEquals(TrackingState.DRAGGING, st.alarm);
    }
}

package app.synotro.ui;

import android.os.SystemClock;

import com.soldano.renlenor.phone.PhoneApp;

import java.util.Collections;

import app.anchor.MainActions;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import app.data2.PointsState;
import app.marine.NavState;
import app.marine.PointBook;
import app.marine.UserPoint;
import kotlin.Unit;

/**
 * Click actions over MainActions and one remembered flag. Kind 4, the "save current position"
 * button of the own-points card: saves the boat's position as a new point under the next default
 * name, and marks whether the save found no position (the card then warns).
 */
public final class RouterStateAction implements l8.a_2 {
    public final MainActions router;
    public final u0.v0_2 state;
    public final int kind;

    public RouterStateAction(MainActions router, u0.v0_2 state, int kind) {
        this.router = router;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 4: {
                app.anchor.WatchHub hub = PhoneApp.Companion.get();
                LatLon here = MarineForecastParser.resolvePosition((NavState) hub.positionFlow.state.getValue(),
                        SystemClock.elapsedRealtime(), hub.settingsStore.z().antennaBowM());
                this.state.setValue(here == null);
                if (here != null) {
                    // The default name ("Point N") is the one the book gives a point without one.
                    PointBook book = ((PointsState) hub.pointStore.state.getValue()).book;
                    UserPoint named = (UserPoint) PointBook.addPoint(book, here, null, System.currentTimeMillis() / 1000).getSecond();
                    this.router.addPoints(Collections.singletonList(named));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

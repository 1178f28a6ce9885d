/*
 * Keeps a state flow of AnchorState whose gcNotif mirrors a yes/no answer stored in preferences
 * under "gc_notif_v2". loadGcNotif parses the stored line and accepts it only while it is recent
 * and covers every current watch. refresh reloads the answer and writes it into the flow only if
 * it has changed.
 */
package anchor;

import android.content.SharedPreferences;

import com.soldano.renlenor.phone.PhoneApp;

import app.anchor.NightAnchorAction;
import app.anchor.WatchHubTask;

import app.dispatch.TaskHolder;

import java.util.List;

import app.marine.AlarmSoundPlayer;
import app.marine.AnchorUtil;
import app.marine.Answer;

import util.ArityLambda;

import y8.s0_2;
import kotlin.jvm.internal.Intrinsics;

public final class GcNotifController {
    public volatile int sequence;
    public final PhoneApp app;
    public final AlarmSoundPlayer sound;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final NightAnchorAction tracker;
    public final WatchHubTask gpsSource;
    public final l8.a_2 depthSource;
    public final l8.a_2 speedSource;
    public final l8.a_2 watchSource;
    public final l8.a_2 clock;
    public final y7.j_2 prefs;
    public final s0_2 stateFlow;
    public final s0_2 state;

    public GcNotifController(PhoneApp app, AlarmSoundPlayer sound, a9.c_2 scope, NightAnchorAction tracker,
                             WatchHubTask gpsSource, WatchHubTask depthSource, WatchHubTask speedSource, WatchHubTask watchSource) {
        ArityLambda clockFn = new ArityLambda(17);
        Intrinsics.checkNotNullParameter(sound, "sound");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.app = app;
        this.sound = sound;
        this.scope = scope;
        this.tracker = tracker;
        this.gpsSource = gpsSource;
        this.depthSource = depthSource::invoke;
        this.speedSource = speedSource::invoke;
        this.watchSource = watchSource::invoke;
        this.clock = clockFn;
        // Preferences come through g6.xe.b from a TaskHolder bound to this object; loadGcNotif
        // reads them through getValue.
        this.prefs = g6.xe.b(new TaskHolder(29, this));
        // Must come after the assignments above, because loadGcNotif reads prefs, clock and
        // watchSource.
        s0_2 create = y8.h0_2.b(new AnchorState(0, loadGcNotif(), 3));
        this.stateFlow = create;
        this.state = create;
    }

    public final Boolean loadGcNotif() {
        Object value;
        try {
            Answer parsed = AnchorUtil.parseConfigLine(((SharedPreferences) this.prefs.getValue()).getString("gc_notif_v2", null));
            double timestamp = ((Number) this.clock.a()).doubleValue();
            List watchList = (List) this.watchSource.a();
            Intrinsics.checkNotNullParameter(watchList, "watches");
            if (parsed != null) {
                double parsedTs = parsed.at;
                // the saved answer is ignored after 30 days or when dated more than a day ahead
                if (!(timestamp - parsedTs >= 2.592E6) && !(parsedTs - timestamp >= 86400.0) && !watchList.isEmpty() && parsed.watches.containsAll(watchList)) {
                    value = parsed.yes;
                    return (java.lang.Boolean) value;
                }
            }
            value = null;
            return (java.lang.Boolean) value;
        } catch (Throwable th) {
            value = g6.ye.a(th);
        }
        // After a throw, the result is null when g6.ye.a yields a y7.h_2.
        if (value instanceof y7.h_2) {
            return null;
        }
        return (java.lang.Boolean) value;
    }

    /**
     * Does nothing when the loaded value equals the current gcNotif. Otherwise it writes a copy
     * with mask 3, which keeps result and run and replaces only gcNotif. The loop reads the
     * current value again and retries until i accepts the replacement.
     */
    public final void refresh() {
        Boolean loadedValue = loadGcNotif();
        s0_2 stateFlow = this.stateFlow;
        if (!Intrinsics.areEqual(((AnchorState) stateFlow.getValue()).gcNotif, loadedValue)) {
            while (true) {
                Object current = stateFlow.getValue();
                if (stateFlow.i(current, AnchorState.copy$default((AnchorState) current, null, loadedValue, 3))) {
                    return;
                }
            }
        }
    }
}

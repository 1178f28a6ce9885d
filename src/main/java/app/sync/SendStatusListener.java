/*
 * Records in the shared controller state whether the latest send to one watch succeeded. Each
 * instance is bound to one watch id, and each status callback rebuilds the watch list with the
 * re-read-and-retry loop, rewriting lastSendOk on the entry with that id.
 */
package app.sync;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

import java.util.ArrayList;
import java.util.List;

import y8.s0_2;

public final class SendStatusListener implements ConnectIQ.IQSendMessageListener {

    public final WatchManager controller;
    public final long deviceId;

    public SendStatusListener(WatchManager controller, long wId) {
        this.controller = controller;
        this.deviceId = wId;
    }

    @Override
    public final void onMessageStatus(IQDevice device, IQApp app, ConnectIQ.IQMessageStatus status) {
        boolean ok = status == ConnectIQ.IQMessageStatus.SUCCESS;
        s0_2 stateFlow = controller.state;

        Object oldValue;
        State current;
        ArrayList<Watch> dest;
        // retry until the compare-and-set on the state succeeds
        do {
            oldValue = stateFlow.getValue();
            current = (State) oldValue;
            Iterable<Watch> watches = current.watches;
            dest = new ArrayList<>(z7.n_2.m(watches, 10));
            for (Watch watch : watches) {
                // Entries are matched by the stored id, not by the device argument. Every status
                // other than SUCCESS records false.
                dest.add(watch.id == deviceId && !kotlin.jvm.internal.Intrinsics.areEqual(watch.lastSendOk, ok)
                        ? Watch.copy$default(watch, null, false, null, null, 0L, null, 0, ok, null, false, null, 3839)
                        : watch);
            }
        } while (!stateFlow.i(oldValue, State.copy$default(current, false, dest, null, 13)));
    }
}

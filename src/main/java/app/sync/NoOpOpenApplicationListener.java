/*
 * Implements ConnectIQ's open-application callback with an empty body, so the device, app and
 * status of each response are ignored.
 */
package app.sync;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

public final class NoOpOpenApplicationListener implements ConnectIQ.IQOpenApplicationListener {
    @Override // com.garmin.android.connectiq.ConnectIQ.IQOpenApplicationListener
    public final void onOpenApplicationResponse(IQDevice device, IQApp app, ConnectIQ.IQOpenApplicationStatus status) {
    }
}

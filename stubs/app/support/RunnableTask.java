// Stand-in for ML Kit's merged logging task (kind 1: log a remote-model event), named app.support.RunnableTask.
package app.support;

import android.util.Log;

import app.json.DownloadEvent;
import app.json.ModelRecord;

public final class RunnableTask implements Runnable {
    private final ModelRecord model;
    private final DownloadEvent kindOfEvent;
    private final String modelName;

    /** The logged event (a k0_2 builder) and kind 1 are not kept: nothing is sent. */
    public RunnableTask(ModelRecord model, Object event, DownloadEvent kindOfEvent, String modelName, int kind) {
        this.model = model;
        this.kindOfEvent = kindOfEvent;
        this.modelName = modelName;
    }

    /** Telemetry is not sent from this device: the event only goes to the system log. */
    @Override
    public void run() {
        Log.d("ModelLogger", kindOfEvent + " " + model.name + " (" + modelName + ")");
    }
}

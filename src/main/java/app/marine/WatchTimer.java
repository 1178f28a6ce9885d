package app.marine;

import org.json.JSONObject;

/**
 * A timer of the night watch. mode names what it times ("run" for a passage leg, "watch" for a
 * crew watch); times are the engine's monotonic seconds. pausedAt is set while it is paused.
 */
public final class WatchTimer {
    public String mode;
    public boolean running;
    public Double pausedAt;
    public double startedAt;
    public double stoppedAt;

    public WatchTimer(String mode) {
        this.mode = mode;
        this.startedAt = -1.0E9d;
        this.stoppedAt = -1.0E9d;
    }

    /** Stops the timer at now; a pause in progress ends with it. */
    public final void stop(double now) {
        this.running = false;
        this.pausedAt = null;
        this.stoppedAt = now;
    }

    public final JSONObject toJson(double offset) throws org.json.JSONException {
        return new JSONObject().put("mode", mode).put("running", running)
                .put("paused_at", pausedAt != null ? (Object) (pausedAt + offset) : JSONObject.NULL)
                .put("started_at", startedAt + offset).put("stopped_at", stoppedAt + offset);
    }

    /** Reads what toJson wrote; offset turns the stored wall seconds back into monotonic ones. */
    public final void fromJson(JSONObject json, double offset) {
        this.mode = json.optString("mode", mode);
        this.running = json.optBoolean("running", false);
        this.pausedAt = json.isNull("paused_at") || !json.has("paused_at") ? null : json.optDouble("paused_at") - offset;
        this.startedAt = json.optDouble("started_at", -1.0E9d + offset) - offset;
        this.stoppedAt = json.optDouble("stopped_at", -1.0E9d + offset) - offset;
    }
}

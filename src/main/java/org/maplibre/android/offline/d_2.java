package org.maplibre.android.offline;

import app.marine.AlarmSoundPlayer;

/**
 * A Runnable of the app that R8 placed in this package; kind picks the job. Kind 1, the alarm
 * test, sounds the alarm for duration ms as a preview: pending marks the sound as one, and the
 * player's pendingTask ends it when the time is up, unless a real alarm has started meanwhile.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final long duration;
    public final Object target;

    public d_2(int kind, long duration, Object target) {
        this.kind = kind;
        this.duration = duration;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("d_2 kind " + kind);
        }
        AlarmSoundPlayer player = (AlarmSoundPlayer) target;
        // A ringing alarm is left alone; the preview neither restarts nor stops it.
        if (player.active) {
            return;
        }
        // A preview already running is extended rather than started twice.
        player.handler.removeCallbacks(player.pendingTask);
        player.pending = true;
        if (player.ringtone == null) {
            player.startSound();
        }
        player.handler.postDelayed(player.pendingTask, duration);
    }
}

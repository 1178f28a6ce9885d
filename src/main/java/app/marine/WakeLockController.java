/*
 * Ties a wake lock held in a DeviceTask to the watch state's pending question. lastLevel records
 * the question time t that the current hold was taken for. Callers pass the state and the current
 * time on each update.
 */
package app.marine;

import android.os.PowerManager;
import kotlin.jvm.internal.Intrinsics;
import app.device.DeviceTask;
import app.support.CoroutineResults;

public final class WakeLockController {
    public Double lastLevel;
    public final DeviceTask lock;

    public WakeLockController(DeviceTask lock) {
        this.lock = lock;
    }

    /**
     * Держит wake lock, пока у активного вопроса остаются секунды; иначе отпускает его.
     * При том же времени вопроса и уже захваченном lock ничего не делает.
     */
    public final synchronized void updateWakeLock(WatchState st, long nowMillis) {
        Intrinsics.checkNotNullParameter(st, "st");
        Ask question = st.question;
        // An inactive watch counts as having no question, even when one is set.
        if (question == null || !st.active) {
            question = null;
        }
        Integer left = st.questionSecondsLeft(nowMillis);
        // A null seconds-left counts as 0, which leads to a release.
        int secondsLeft = left != null ? left.intValue() : 0;
        if (question == null || secondsLeft <= 0) {
            this.lastLevel = null;
            // The lock is released only if held, because releasing an unheld wake lock throws; any
            // other error is caught and dropped.
            if (((PowerManager.WakeLock) this.lock.target).isHeld()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.lock.target;
                try {
                    wakeLock.release();
                } catch (Throwable error) {
                    CoroutineResults.failureOf(error);
                }
            }
            return;
        }
        // A different t, or a hold that has already timed out, falls through to a new acquire.
        if (Intrinsics.areEqual((Object) question.t, this.lastLevel)) {
            if (((PowerManager.WakeLock) this.lock.target).isHeld()) {
                return;
            }
        }
        ((PowerManager.WakeLock) this.lock.target).acquire(((secondsLeft + 5) * 1000L));
        this.lastLevel = question.t;
    }
}

package events;

import app.marine.TrackingState;
import app.marine.WatchState;

/**
 * A user action on the anchor watch, applied to the watch state through
 * {@code AnchorController.update}. Kind 3 silences the ringing alarm at {@code now}
 * (elapsedRealtime): the alarm kind that rang is kept so that only a more severe one pierces the
 * silence.
 */
public final class ActionEvent implements kotlin.jvm.functions.Function1 {
    /** As long as the hub's snooze of a pending reading. */
    public static final long SILENCE_MS = 300000L;

    public final long now;
    public final int kind;

    public ActionEvent(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        WatchState state = (WatchState) arg;
        switch (kind) {
            case 3: {
                TrackingState rang = state.alarm;
                if (rang == null || rang == TrackingState.NONE) {
                    return state;
                }
                // Every value but silencedUntil (0x400) and silencedKind (0x800) is kept.
                return WatchState.copy(state, null, 0.0, null, 0.0, null, null, null, null, now + SILENCE_MS,
                        rang, 0L, 0L, 0L, 0L, null, null, 0L, null, null, null, null, 0L, null, null, null, 0.0,
                        false, 0.0, 0L, false, false, false, null, null, null, null, null, 0.0, null, false, null,
                        null, false, false, null, 0L, null, false, null, null, ~0xC00, -1);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

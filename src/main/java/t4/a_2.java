package t4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.anchor.MainActions;

/**
 * Lifecycle observers merged by R8. Kind 1 keeps the watch tracking on while the map screen is
 * resumed: on in ON_RESUME, off in ON_PAUSE (the screen's disposer also turns it off).
 */
public final class a_2 implements LifecycleEventObserver, androidx.lifecycle.u_2 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((MainActions) this.target).setTrackingEnabled(true);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    ((MainActions) this.target).setTrackingEnabled(false);
                }
                return;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

/*
 * Reacts to lifecycle events of a SessionItem activity, with kind choosing one of two behaviours:
 * kind 0 cancels pending input events on stop, and any other kind releases per-activity resources
 * on destroy.
 */
package app.dispatch3;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final SessionItem owner;

    public ActivityLifecycleObserver(SessionItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                {
                    Activity activity = this.owner;
                    if (event == Lifecycle.Event.ON_STOP) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // peekDecorView returns null instead of creating the decor view, so a
                            // window without one is left alone.
                            View view = window.peekDecorView();
                            if (view != null) {
                                view.cancelPendingInputEvents();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    SessionItem activity = this.owner;
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // holder.current is cleared on every destroy, whether or not it is a
                        // configuration change.
                        activity.holder.current = null;
                        // a() is called on the ViewModelStore only when the activity is not being
                        // recreated for a configuration change.
                        if (!activity.isChangingConfigurations()) {
                            activity.getViewModelStore().a();
                        }
                        // The decor callback is removed both as a posted runnable and as a draw
                        // listener.
                        DecorCallback callback = activity.decorCallback;
                        Activity host = callback.activity;
                        host.getWindow().getDecorView().removeCallbacks(callback);
                        host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(callback);
                    }
                    return;
                }
        }
    }
}

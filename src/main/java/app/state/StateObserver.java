package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.w_2;

/**
 * Lifecycle observers merged into one class; kind 0 stops observing its owner once the owner is
 * destroyed, so the owner's lifecycle does not keep it.
 */
public final class StateObserver implements LifecycleEventObserver {
    public final int kind;
    public final w_2 owner;

    public StateObserver(int kind, w_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 0 && event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().b(this);
        }
    }
}

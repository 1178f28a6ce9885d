package app.synotro.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.anchor.MainActions;
import com.soldano.renlenor.phone.MainActivity;
import java.util.List;
import u0.v0_2;

/**
 * Срабатывает на Lifecycle.Event.ON_RESUME: если в `items` уже есть список,
 * выставляет `handled` в true и запускает tracker из контейнера MainActivity.
 */
public final class ResumeFlagObserver implements LifecycleEventObserver {
    public final MainActions actions;
    public final v0_2 items;
    public final v0_2 handled;

    public ResumeFlagObserver(MainActions actions, v0_2 needRequest, v0_2 didInvoke) {
        this.actions = actions;
        this.items = needRequest;
        this.handled = didInvoke;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored, and a null list skips the step. items must hold a List or
        // null, or the cast throws.
        if (event == Lifecycle.Event.ON_RESUME && ((List) this.items.getValue()) != null) {
            // handled is set before the refresh, so it stays true even if the refresh throws. It is set
            // again on every resume while the list is non-null, not only the first time.
            this.handled.setValue(Boolean.TRUE);
            MainActivity.getAppContainer(this.actions.activity).watchManager.refreshDevices();
        }
    }
}

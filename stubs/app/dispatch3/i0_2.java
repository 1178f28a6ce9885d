// Stand-in for AndroidX OnBackPressedDispatcher, obfuscated as app.dispatch3.i0_2: the last added enabled callback
// takes a back press; with none, the fallback runs.
package app.dispatch3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps callbacks in a deque and gives a back press to the newest enabled one, or else to the
 * fallback; unlike AndroidX's dispatcher, this stub has no hasEnabledCallbacks query and never
 * sets a callback's enabled-changed listener c.
 */
public final class i0_2 {
    private final Runnable fallback;
    private final ArrayDeque<a0_2> callbacks = new ArrayDeque<>();

    public i0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    /** addCallback(owner, callback): the callback is active while the owner is started and removed when it is destroyed. */
    public void a(LifecycleOwner owner, a0_2 callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        c.d_2[] added = new c.d_2[1];
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                added[0] = add(callback);
            } else if (event == Lifecycle.Event.ON_STOP) {
                if (added[0] != null) {
                    added[0].cancel();
                    added[0] = null;
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                if (added[0] != null) {
                    added[0].cancel();
                }
            }
        };
        c.d_2 whole = new c.d_2() {
            @Override
            public void cancel() {
                lifecycle.removeObserver(observer);
                callback.b.remove(this);
                if (added[0] != null) {
                    added[0].cancel();
                    added[0] = null;
                }
            }
        };
        callback.b.add(whole);
        lifecycle.addObserver(observer);
    }

    private c.d_2 add(a0_2 callback) {
        callbacks.add(callback);
        c.d_2 removal = new c.d_2() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                callback.b.remove(this);
            }
        };
        callback.b.add(removal);
        return removal;
    }

    /** onBackPressed. */
    public void b() {
        Iterator<a0_2> newestFirst = callbacks.descendingIterator();
        while (newestFirst.hasNext()) {
            a0_2 callback = newestFirst.next();
            if (callback.a) {
                callback.b();
                return;
            }
        }
        fallback.run();
    }
}

// Stand-in for AndroidX LifecycleRegistry: keeps the owner's state and tells each observer every event on the way to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the owner's state and moves each observer one event at a time toward it. Unlike AndroidX
 * LifecycleRegistry, it holds the owner strongly rather than through a weak reference, and it
 * never checks for the main thread.
 */
public class LifecycleRegistry extends p_2 {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Observed> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        state = next;
        moved(next);
        sync();
        if (next == State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Called after every state change. */
    protected void moved(State next) {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Observed observed = new Observed(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, observed);
        observed.moveTo(state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        for (Observed observed : new ArrayList<>(observers.values())) {
            if (observers.containsKey(observed.observer)) {
                observed.moveTo(state);
            }
        }
    }

    /** One observer and the state it has been told of. */
    private final class Observed {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State at;

        Observed(LifecycleObserver observer, State at) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.at = at;
        }

        void moveTo(State goal) {
            while (at.compareTo(goal) < 0 && state.compareTo(at) > 0) {
                Event up = Event.upFrom(at);
                if (up == null) {
                    break;
                }
                at = up.getTargetState();
                target.onStateChanged(owner, up);
            }
            while (at.compareTo(goal) > 0) {
                Event down = Event.downFrom(at);
                if (down == null) {
                    break;
                }
                at = down.getTargetState();
                target.onStateChanged(owner, down);
            }
        }
    }
}

package app.flow;

import androidx.lifecycle.LifecycleObserver;

/**
 * Disposals of DisposableEffects, merged into one class; kind 9 takes the observer off the
 * lifecycle it was added to.
 */
public final class DisposeAction implements u0.e0_2 {
    private final int kind;
    private final Object target;
    private final Object observer;

    public DisposeAction(int kind, Object target, Object observer) {
        this.kind = kind;
        this.target = target;
        this.observer = observer;
    }

    @Override
    public void a() {
        switch (kind) {
            case 9:
                ((androidx.lifecycle.p_2) target).b((LifecycleObserver) observer);
                return;
            default:
                throw new IllegalStateException("DisposeAction kind " + kind);
        }
    }
}

// Stand-in for AndroidX LifecycleRegistry, obfuscated as androidx.lifecycle.y_2: the same registry with its state in field d.
package androidx.lifecycle;

public class y_2 extends LifecycleRegistry {
    /** The current state. */
    public o d = o.INITIALIZED;

    public y_2(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected void moved(State next) {
        d = o.of(next);
    }
}

// Stand-in for AndroidX Lifecycle, obfuscated as androidx.lifecycle.p_2: the served Lifecycle under its short member names.
package androidx.lifecycle;

public abstract class p_2 extends Lifecycle {

    /** addObserver. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    /** removeObserver. */
    public final void b(LifecycleObserver observer) {
        removeObserver(observer);
    }
}

// Stand-in for Compose runtime's snapshot ObserverHandle (a registered observer function), obfuscated as e1.g_2.
package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each value to the observer until disposed. */
public final class g_2 implements Function1<Object, Unit> {
    private volatile Function1<Object, ?> observer;

    @SuppressWarnings("unchecked")
    public g_2(Function1<?, ?> observer) {
        this.observer = (Function1<Object, ?>) observer;
    }

    @Override
    public Unit invoke(Object value) {
        Function1<Object, ?> o = observer;
        if (o != null) {
            o.invoke(value);
        }
        return Unit.INSTANCE;
    }

    /** dispose: the observer hears nothing more. */
    public void c() {
        observer = null;
    }
}

// Stand-in for Firebase components' Provider, obfuscated as x6.a_2.
package x6;

import kotlin.jvm.functions.Function0;

/** Makes its value on the first get and keeps it. */
public final class a_2 {

    private final Function0<?> factory;
    private Object value;
    private boolean made;

    public a_2(Function0<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}

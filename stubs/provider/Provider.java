// Stand-in for Firebase components' Lazy provider, obfuscated as provider.Provider.
package provider;

import kotlin.jvm.functions.Function0;

/** Makes its value on the first get and keeps it. */
public final class Provider {

    private final Function0<?> factory;
    private Object value;
    private boolean made;

    public Provider(Function0<?> factory) {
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

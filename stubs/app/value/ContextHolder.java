// Stand-in for the dagger-style InstanceFactory holding the Context in Firebase datatransport's wiring, obfuscated as app.value.ContextHolder.
package app.value;

public final class ContextHolder implements ValueProvider {

    public final Object instance;

    public ContextHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

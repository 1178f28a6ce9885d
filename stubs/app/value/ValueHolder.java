// Stand-in for a dagger-style holder of one value in Firebase datatransport's wiring, obfuscated as app.value.ValueHolder.
package app.value;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

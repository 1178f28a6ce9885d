// Stand-in for Compose runtime's MutableState; u0.v0_2 is its obfuscated name.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}

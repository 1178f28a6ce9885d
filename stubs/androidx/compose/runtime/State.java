// Stand-in for Compose runtime's State; u0.k2_2 and the states made by mutableStateOf are its kinds.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}

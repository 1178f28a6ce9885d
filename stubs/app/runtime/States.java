// Stand-in for Compose runtime's mutableStateOf, named app.runtime.States.
package app.runtime;

public final class States {
    private States() {
    }

    /** mutableStateOf. */
    public static u0.e1_2 mutableStateOf(Object value) {
        return u0.w_2.v(value);
    }
}

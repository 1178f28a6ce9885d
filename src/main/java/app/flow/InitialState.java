/*
 * Holds a fixed starting value together with a mutable current value, and both start out equal.
 */
package app.flow;

public final class InitialState {
    public final q2.g_2 initial;
    public q2.g_2 current;

    public InitialState(q2.g_2 data) {
        this.initial = data;
        this.current = data;
    }
}

// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf), named runtime.IntState.
package runtime;

public class IntState extends u0.b1_2 {
    public IntState(int value) {
        super(value);
    }
}

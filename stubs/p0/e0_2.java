// Stand-in for the Compose lambda R8 merged into p0.e0_2, kind 1: reads a State's value (the block of a snapshotFlow).
package p0;

public final class e0_2 implements kotlin.jvm.functions.Function0<Object> {
    private final u0.k2_2 state;
    private final int kind;

    public e0_2(u0.k2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}

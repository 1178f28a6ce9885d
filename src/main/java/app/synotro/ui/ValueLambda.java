package app.synotro.ui;

/** No-argument lambdas on one state, merged by R8. Kind 6 reads the anchor range slider's value. */
public final class ValueLambda implements l8.a_2 {
    public final int kind;
    public final u0.v0_2 state;

    public ValueLambda(int kind, u0.v0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 6:
                return this.state.getValue();
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

package lambdas;

import kotlin.Unit;
import runtime.MutableState;

/**
 * No-argument lambdas on one boolean state, merged by R8. Kinds 19 and 20 are the TCP and UDP rows
 * of the manual plotter link, which pick the transport: the TCP row shows as chosen while the
 * state is false, the UDP row while it is true.
 */
public final class ClickLambda implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public ClickLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

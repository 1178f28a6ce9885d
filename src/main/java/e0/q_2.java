package e0;

import kotlin.Unit;
import runtime.MutableState;

/**
 * One-argument setters of a remembered state, merged by R8: the legal sheet's AIS and Wikipedia
 * consent switches (12, 13), the checkbox rows (14, 15, 20, 21),
 * the place page's delete question (22), the search query (23), the search dismissal (24) and the region
 * asked for deletion (25) all store the value they are given.
 */
public final class q_2 implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public q_2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

package d;

import kotlin.Unit;

/** No-argument lambdas merged by R8; kind 23 is the empty callback ({}) used where nothing is to happen. */
public final class g_2 implements l8.a_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 23:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

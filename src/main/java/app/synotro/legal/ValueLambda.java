package app.synotro.legal;

/** State initialisers merged by R8; kind 25 starts the rode-length override empty (no override). */
public final class ValueLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                return u0.w_2.v(null);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

package material;

/** State initialisers merged by R8; kind 24 starts the chosen rode length empty (nothing chosen). */
public final class IndexedSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 24:
                return u0.w_2.v(null);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

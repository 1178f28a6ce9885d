package material;

/**
 * Composition-local defaults merged by R8 (CardsKt's locals). Kind 22 is LocalWindowSize, which has
 * no usable default: the screen host must provide the window size. Kind 23 is the null default of
 * LocalSecondary, LocalFold, LocalTitledAction and LocalScrollHolder, which are optional.
 */
public final class DefaultValue implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public DefaultValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                throw new IllegalStateException("LocalWindowSize not provided");
            case 23:
                return null;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

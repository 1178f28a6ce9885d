package callbacks;

/**
 * Layout callbacks merged by R8. Kind 6 is CardsKt.SplitPane's onGloballyPositioned: it keeps the
 * pane's window position (an m1.b_2 offset) in the remembered state that AnchorLayout reads to
 * find where the fold crosses the panes.
 */
public final class SizeCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public SizeCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 6:
                d2.w_2 coordinates = (d2.w_2) input;
                ((runtime.MutableState) this.captured).setValue(new m1.b_2(coordinates.k(0L)));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

package app.synotro.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies merged by R8. AnchorCards keeps kinds 0 to 27 as static composable caches, but
 * nothing in the app composes those caches, so their bodies are not known; composing one fails.
 */
public final class PanelLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public PanelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("no body for kind " + this.kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}

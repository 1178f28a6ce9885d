package app.marine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies merged by R8. AnchorCards keeps kinds 9 to 29 as static composable caches, but
 * nothing in the app composes those caches, so their bodies are not known; composing one fails.
 */
public final class LinkLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public LinkLambda(int kind) {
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

package app.decode;

import kotlin.jvm.functions.Function3;

/**
 * Composable bodies merged by R8. AppBootstrap keeps kinds 8 to 13 as static content caches
 * beside the TextButton labels of app.marine.ScreenContentLambda, but nothing in the app
 * composes these six caches, so their bodies are not known; composing one fails.
 */
public final class DecodeFunction implements Function3<Object, Object, Object, Object> {
    public final int kind;

    /** The byte only tells this constructor apart. */
    public DecodeFunction(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}

// Stand-in for Compose runtime's ComposableLambdaImpl, obfuscated as c1.g_2.
package c1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import u0.p_2;

/**
 * A composable lambda: a block of code keyed for the composition. Calling it opens a group with
 * the key and runs the block with the composer.
 */
public class g_2 implements l8.e_2, l8.f_2, l8.g_2, app.ui.compose.g_2, lambdas.ComposableLambda,
        composelambda.ComposableLambda, base.Invokable<Object>, Function3<Object, Object, Object, Object> {
    private final int key;
    private final boolean tracked;
    private Object block;

    public g_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /** Puts in the block of a later composition. */
    public final void update(Object block) {
        this.block = block;
    }

    /** Runs the block with the composer. */
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object composer, Object changed) {
        p_2 c = ((p_2) composer).b0(key);
        ((Function2<Object, Object, Object>) block).invoke(c, changed);
        c.u();
        return Unit.INSTANCE;
    }

    /** Runs the block with a composer known under its readable name. */
    @Override
    public final Unit invoke(runtime.Composer composer, int changed) {
        invoke((Object) composer, (Object) changed);
        return Unit.INSTANCE;
    }

    /** Runs the block taking one argument. */
    @Override
    public final Object invoke(Object a, Object composer, Object changed) {
        return c(a, composer, changed);
    }

    /** Runs the block taking one argument. */
    @Override
    @SuppressWarnings("unchecked")
    public final Object c(Object a, Object composer, Object changed) {
        p_2 c = ((p_2) composer).b0(key);
        ((Function3<Object, Object, Object, Object>) block).invoke(a, c, changed);
        c.u();
        return Unit.INSTANCE;
    }

    /** Runs the block taking one argument, under the name app.ui.compose.g_2 uses. */
    @Override
    public final Unit i(Object a, p_2 composer, int changed) {
        c(a, composer, changed);
        return Unit.INSTANCE;
    }

    /** Runs the block taking two arguments. */
    @Override
    public final Object invoke(Object a, Object b, Object composer, Object changed) {
        return g(a, b, composer, changed);
    }

    /** Runs the block taking two arguments. */
    @Override
    @SuppressWarnings("unchecked")
    public final Object g(Object a, Object b, Object composer, Object changed) {
        p_2 c = ((p_2) composer).b0(key);
        ((Function4<Object, Object, Object, Object, Object>) block).invoke(a, b, c, changed);
        c.u();
        return Unit.INSTANCE;
    }
}

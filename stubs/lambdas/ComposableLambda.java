// Stand-in for Compose runtime's ComposableLambda, named lambdas.ComposableLambda.
package lambdas;

import kotlin.Unit;

public interface ComposableLambda extends functions.Func2<u0.p_2, Integer, Unit>,
        kotlin.jvm.functions.Function3<Object, u0.p_2, Integer, Unit> {
    Unit invoke(runtime.Composer composer, int changed);
}

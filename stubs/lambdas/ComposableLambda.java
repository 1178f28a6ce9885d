// Stand-in for Compose runtime's ComposableLambda, named lambdas.ComposableLambda.
package lambdas;

import kotlin.Unit;

public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Unit invoke(runtime.Composer composer, int changed);
}

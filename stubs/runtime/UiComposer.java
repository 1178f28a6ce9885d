// Stand-in for Compose runtime's Composer, named runtime.UiComposer.
package runtime;

import kotlinx.coroutines.CoroutineScope;

/** The composer under this name; shouldRun and skipRest live on u0.p_2. */
public abstract class UiComposer extends GroupComposer {
    protected UiComposer(CoroutineScope scope) {
        super(scope);
    }
}

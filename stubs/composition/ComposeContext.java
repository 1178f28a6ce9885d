// Stand-in for Compose runtime's Composer, named composition.ComposeContext.
package composition;

import kotlinx.coroutines.CoroutineScope;

/** The composer under this name; shouldRender, skipGroup and hasChanged live on u0.p_2. */
public abstract class ComposeContext extends runtime.UiComposer {
    protected ComposeContext(CoroutineScope scope) {
        super(scope);
    }
}

// Stand-in for Compose runtime's Composer, named runtime.GroupComposer.
package runtime;

import kotlinx.coroutines.CoroutineScope;

/** The composer under this name; its members live on u0.p_2. */
public abstract class GroupComposer extends u0.p_2 {
    protected GroupComposer(CoroutineScope scope) {
        super(scope);
    }
}

// Stand-in for Compose runtime's ScopeUpdateScope (what endRestartGroup hands back), named runtime.RestartScope.
package runtime;

import kotlin.jvm.functions.Function2;

public abstract class RestartScope extends app.runtime.ScopeUpdateScope {
    /** The block that recomposes this scope, under a third name. */
    @SuppressWarnings("rawtypes")
    public Function2 block;
}

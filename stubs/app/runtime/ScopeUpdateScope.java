// Stand-in for Compose runtime's ScopeUpdateScope (what endRestartGroup hands back), named app.runtime.ScopeUpdateScope.
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdateScope {
    /** The block that recomposes this scope (updateScope), as the code sets it. */
    @SuppressWarnings("rawtypes")
    public Function2 d;
    /** The same block, under its other name. */
    @SuppressWarnings("rawtypes")
    public Function2 updateBlock;
}

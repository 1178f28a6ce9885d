// Stand-in for Compose runtime's ScopeUpdateScope, named runtime.ScopeUpdate.
package runtime;

public abstract class ScopeUpdate extends RestartScope {
}

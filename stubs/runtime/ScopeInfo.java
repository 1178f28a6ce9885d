// Stand-in for Compose runtime's PersistentCompositionLocalMap, named runtime.ScopeInfo.
package runtime;

public interface ScopeInfo extends u0.i1_2 {
}

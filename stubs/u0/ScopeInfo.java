// Stand-in for Compose runtime's PersistentCompositionLocalMap, named u0.ScopeInfo.
package u0;

public interface ScopeInfo extends i1_2 {
}

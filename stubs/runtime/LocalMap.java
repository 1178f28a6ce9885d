// Stand-in for Compose runtime's PersistentCompositionLocalMap, named runtime.LocalMap.
package runtime;

public interface LocalMap extends u0.i1_2 {
}

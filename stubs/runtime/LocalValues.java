// Stand-in for Compose runtime's PersistentCompositionLocalMap, named runtime.LocalValues.
package runtime;

public interface LocalValues extends u0.i1_2 {
}

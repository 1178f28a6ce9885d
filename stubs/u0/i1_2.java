// Stand-in for Compose runtime's PersistentCompositionLocalMap, obfuscated as u0.i1_2.
package u0;

public interface i1_2 {
}

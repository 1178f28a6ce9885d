// Stand-in for Compose runtime's ProvidedValue, named runtime.ProvidedLocal.
package runtime;

public interface ProvidedLocal {
}

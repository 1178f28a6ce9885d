// Stand-in for Compose runtime's DisposableEffectScope, named runtime.EffectScope.
package runtime;

public interface EffectScope {
}

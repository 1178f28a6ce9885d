// Stand-in for Compose runtime's DisposableEffectScope, named app.runtime.EffectScope.
package app.runtime;

public interface EffectScope {
}

// Stand-in for Compose runtime's DisposableEffectResult, obfuscated as u0.e0_2.
package u0;

public interface e0_2 {
    /** dispose: undoes what the effect set up. */
    void a();
}

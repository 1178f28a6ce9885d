// Stand-in for Compose runtime's DisposableEffectScope, obfuscated as u0.f0_2.
package u0;

public final class f0_2 {
    f0_2() {
    }
}

// Stand-in for Compose runtime's ProduceStateScope, obfuscated as u0.k1_2.
package u0;

public interface k1_2 extends androidx.compose.runtime.ProduceStateScope<Object> {
}

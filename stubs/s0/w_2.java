// Stand-in for Compose material3's composable content scope, obfuscated as s0.w_2.
package s0;

public interface w_2 {
}

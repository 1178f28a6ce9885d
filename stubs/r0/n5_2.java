// Stand-in for Compose, obfuscated as r0.n5_2. PLACEHOLDER
package r0;

public class n5_2 {
}

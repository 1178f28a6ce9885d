// Stand-in for Compose, obfuscated as r0.w5_2. PLACEHOLDER
package r0;

public class w5_2 {
}

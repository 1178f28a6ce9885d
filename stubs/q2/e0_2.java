// Stand-in for Compose, obfuscated as q2.e0_2. PLACEHOLDER
package q2;

public class e0_2 {
}

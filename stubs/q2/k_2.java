// Stand-in for Compose, obfuscated as q2.k_2. PLACEHOLDER
package q2;

public class k_2 {
}

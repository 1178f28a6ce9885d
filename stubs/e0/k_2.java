// Stand-in for a Compose UI/foundation class, obfuscated as e0.k_2.
package e0;

public class k_2 {
}

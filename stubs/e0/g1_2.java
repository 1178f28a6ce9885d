// Stand-in for a Compose UI/foundation class, obfuscated as e0.g1_2.
package e0;

public class g1_2 {
}

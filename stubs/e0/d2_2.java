// Stand-in for a Compose UI/foundation class, obfuscated as e0.d2_2.
package e0;

public class d2_2 {
}

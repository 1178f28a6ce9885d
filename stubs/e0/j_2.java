// Stand-in for a Compose UI/foundation class, obfuscated as e0.j_2.
package e0;

public class j_2 {
}

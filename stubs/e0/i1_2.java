// Stand-in for a Compose UI/foundation class, obfuscated as e0.i1_2.
package e0;

public class i1_2 {
}

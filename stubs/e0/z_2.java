// Stand-in for a Compose UI/foundation class, obfuscated as e0.z_2.
package e0;

public class z_2 {
}

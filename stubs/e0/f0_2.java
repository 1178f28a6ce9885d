// Stand-in for a Compose UI/foundation class, obfuscated as e0.f0_2.
package e0;

public class f0_2 {
}

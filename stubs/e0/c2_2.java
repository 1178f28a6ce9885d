// Stand-in for a Compose UI/foundation class, obfuscated as e0.c2_2.
package e0;

public class c2_2 {
}

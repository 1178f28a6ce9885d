// Stand-in for a Compose UI/foundation class, obfuscated as n0.k_2.
package n0;

public class k_2 {
}

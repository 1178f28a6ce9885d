// Stand-in for a Compose UI/foundation class, obfuscated as v2.k_2.
package v2;

public class k_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as v2.n_2.
package v2;

public class n_2 {
}

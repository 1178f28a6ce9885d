// Stand-in for a Compose UI/foundation class, obfuscated as v.e_2.
package v;

public class e_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as v.b_2.
package v;

public class b_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as n0.b_2.
package n0;

public class b_2 {
}

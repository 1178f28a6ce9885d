// Stand-in for a Compose UI/foundation class, obfuscated as h0.b_2.
package h0;

public class b_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as h0.d_2.
package h0;

public class d_2 {
}

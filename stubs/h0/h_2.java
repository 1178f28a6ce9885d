// Stand-in for a Compose UI/foundation class, obfuscated as h0.h_2.
package h0;

public class h_2 {
}

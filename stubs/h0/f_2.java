// Stand-in for a Compose UI/foundation class, obfuscated as h0.f_2.
package h0;

public class f_2 {
}

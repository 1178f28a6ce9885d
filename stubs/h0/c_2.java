// Stand-in for a Compose UI/foundation class, obfuscated as h0.c_2.
package h0;

public class c_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as h0.g_2.
package h0;

public class g_2 {
}

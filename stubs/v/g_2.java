// Stand-in for a Compose UI/foundation class, obfuscated as v.g_2.
package v;

public class g_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as l0.g_2.
package l0;

public class g_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as g0.a_2.
package g0;

public class a_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as p0.p_2.
package p0;

public class p_2 {
}

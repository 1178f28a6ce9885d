// Stand-in for a Compose UI/foundation class, obfuscated as p0.n0_2.
package p0;

public class n0_2 {
}

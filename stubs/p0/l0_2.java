// Stand-in for a Compose UI/foundation class, obfuscated as p0.l0_2.
package p0;

public class l0_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as p0.r_2.
package p0;

public class r_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as p0.z0_2.
package p0;

public class z0_2 {
}

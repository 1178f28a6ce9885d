// Stand-in for a Compose UI/foundation class, obfuscated as p0.x0_2.
package p0;

public class x0_2 {
}

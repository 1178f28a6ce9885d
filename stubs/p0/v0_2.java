// Stand-in for a Compose UI/foundation class, obfuscated as p0.v0_2.
package p0;

public class v0_2 {
}

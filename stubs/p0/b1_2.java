// Stand-in for a Compose UI/foundation class, obfuscated as p0.b1_2.
package p0;

public class b1_2 {
}

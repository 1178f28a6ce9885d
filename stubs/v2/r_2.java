// Stand-in for a Compose UI/foundation class, obfuscated as v2.r_2.
package v2;

public class r_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as v2.x_2.
package v2;

public class x_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as v2.d0_2.
package v2;

public class d0_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as v2.f0_2.
package v2;

public class f0_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as v2.a_2.
package v2;

public class a_2 {
}

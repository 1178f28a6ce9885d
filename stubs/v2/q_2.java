// Stand-in for a Compose UI/foundation class, obfuscated as v2.q_2.
package v2;

public class q_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as l1.s_2.
package l1;

public class s_2 {
}

// Stand-in for a Compose UI/foundation class, obfuscated as l0.e_2.
package l0;

public class e_2 {
}

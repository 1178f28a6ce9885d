// Stand-in for Compose, obfuscated as q2.i. PLACEHOLDER
package q2;

public class i {
}

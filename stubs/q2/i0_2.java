// Stand-in for Compose, obfuscated as q2.i0_2. PLACEHOLDER
package q2;

public class i0_2 {
}

// Stand-in for Compose, obfuscated as q2.r_2. PLACEHOLDER
package q2;

public class r_2 {
}

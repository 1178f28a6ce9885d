// Stand-in for Compose, obfuscated as q2.r0_2. PLACEHOLDER
package q2;

public class r0_2 {
}

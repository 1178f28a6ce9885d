// Stand-in for Compose, obfuscated as q2.q0_2. PLACEHOLDER
package q2;

public class q0_2 {
}

// Stand-in for Compose, obfuscated as q2.w_2. PLACEHOLDER
package q2;

public class w_2 {
}

// Stand-in for Compose, obfuscated as n1.h0_2. PLACEHOLDER
package n1;

public class h0_2 {
}

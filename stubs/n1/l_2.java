// Stand-in for Compose, obfuscated as n1.l_2. PLACEHOLDER
package n1;

public class l_2 {
}

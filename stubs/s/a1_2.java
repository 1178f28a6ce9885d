// Stand-in for Compose animation's transition entry, obfuscated as s.a1_2.
package s;

public class a1_2 {
}

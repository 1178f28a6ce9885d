// Stand-in for Compose animation's transition observer, obfuscated as s.c1_2.
package s;

public class c1_2 {
}

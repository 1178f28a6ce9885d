// Stand-in for Compose animation's size animation scope, obfuscated as s.a0_2.
package s;

public class a0_2 {
}

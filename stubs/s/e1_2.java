// Stand-in for Compose animation's effect result that undoes nothing, obfuscated as s.e1_2.
package s;

public final class e1_2 {
}

// Stand-in for Compose foundation's BoxScope, obfuscated as z.q_2.
package z;

public interface q_2 {
}

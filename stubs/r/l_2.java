// Stand-in for Compose animation's AnimatedVisibilityScope, obfuscated as r.l_2.
package r;

public interface l_2 {
}

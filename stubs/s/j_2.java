// Stand-in for Compose animation-core's AnimationSpec, obfuscated as s.j_2.
package s;

public interface j_2 {
}

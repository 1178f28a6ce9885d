// Stand-in for Compose UI's TraversableNode, obfuscated as f2.e2_2.
package f2;

public interface e2_2 {
}

// Stand-in for Compose UI's ComposeUiNode setter type under the readable name node.TokenType.
package node;

/** The node setters of f2.j_2 are each one of these. */
public interface TokenType extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}

// Stand-in for Compose UI's ComposeUiNode.Constructor type under the readable name node.NodeConstructor.
package node;

/** The node constructor f2.j_2.b is one of these. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}

// Stand-in for Compose UI's ComposeUiNode (its Companion) under the readable name node.ComposeNodeKt.
package node;

public final class ComposeNodeKt {
    public static final f2.j_2 instance = f2.k_2.a;

    private ComposeNodeKt() {
    }
}

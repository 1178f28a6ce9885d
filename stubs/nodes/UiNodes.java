// Stand-in for Compose UI's ComposeUiNode (its Companion) under the readable name nodes.UiNodes.
package nodes;

public final class UiNodes {
    public static final f2.j_2 companion = f2.k_2.a;

    private UiNodes() {
    }
}

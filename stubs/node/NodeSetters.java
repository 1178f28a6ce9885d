// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under the readable name node.NodeSetters.
package node;

public final class NodeSetters {
    public static final f2.i create = f2.j_2.b;
    public static final f2.h_2 setModifier = f2.j_2.d;
    public static final f2.h_2 setLocalMap = f2.j_2.e;
    public static final f2.h_2 setMeasurePolicy = f2.j_2.f;
    public static final f2.h_2 setKeyHash = f2.j_2.g;

    private NodeSetters() {
    }
}

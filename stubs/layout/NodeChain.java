// Stand-in for Compose UI's NodeChain.
package layout;

/** A layout node's modifier nodes, from head to tail. */
public final class NodeChain {
    public tree.Node head;
    public tree.Node tail;
}

// Stand-in for the persistent hash map's ModificationResult (Compose runtime's copy of kotlinx.collections.immutable), obfuscated as a2.b_2.
package a2;

public final class b_2 {
    /** The node after the change. */
    public final Object e;
    /** How the size changed: 1 for an added key, 0 for a replaced value. */
    public final int d;

    public b_2(Object node, int sizeDelta) {
        this.e = node;
        this.d = sizeDelta;
    }
}

// Stand-in for Compose runtime's SlotTable, obfuscated as u0.x1_2.
package u0;

/**
 * A flat copy of a composition's groups, taken after it ran. Each group is five ints in {@link #b}:
 * key, node flag, parent index, size in groups (itself included) and the index of its first slot;
 * a node group's first slot holds its node.
 */
public final class x1_2 {
    /** Five ints per group, in depth-first order. */
    public final int[] b;
    /** The slots of all groups, one after the other. */
    final Object[] slots;
    /** Number of groups. */
    public final int e;

    x1_2(int[] groups, Object[] slots, int count) {
        this.b = groups;
        this.slots = slots;
        this.e = count;
    }

    /** openReader. */
    public w1_2 d() {
        return new w1_2(this);
    }
}

// Stand-in for Compose runtime's SlotWriter, obfuscated as u0.a2_2.
package u0;

/** Writes into a slot table's copy; {@link #v} is the current group, -1 before the first. */
public final class a2_2 {
    /** The groups, five ints each. */
    public final int[] b;
    final Object[] slots;
    /** The current group. */
    public int v = -1;

    a2_2(x1_2 table) {
        this.b = table.b.clone();
        this.slots = table.slots.clone();
    }

    /** dataIndex: where the group's own slots start. */
    public int D(int[] groups, int group) {
        return z1_2.c(groups, group);
    }
}

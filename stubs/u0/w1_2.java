// Stand-in for Compose runtime's SlotReader, obfuscated as u0.w1_2.
package u0;

public final class w1_2 {
    private final x1_2 table;
    /** The table's groups, five ints each. */
    public final int[] b;
    /** Number of groups. */
    public final int c;
    /** Number of slots. */
    public final int e;
    private boolean closed;

    w1_2(x1_2 table) {
        this.table = table;
        this.b = table.b;
        this.c = table.e;
        this.e = table.slots.length;
    }

    /** isNode. */
    public boolean l(int group) {
        return b[group * 5 + 1] != 0;
    }

    /** node: the node of a node group, else null. */
    public Object n(int group) {
        return l(group) ? table.slots[b[group * 5 + 4]] : null;
    }

    /** groupGet: slot i of the group. */
    public Object h(int group, int index) {
        return table.slots[z1_2.c(b, group) + index];
    }

    /** close. */
    public void c() {
        closed = true;
    }
}

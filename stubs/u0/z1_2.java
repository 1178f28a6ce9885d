// Stand-in for Compose runtime's SlotTableKt group-array helpers, obfuscated as u0.z1_2.
package u0;

public final class z1_2 {
    private z1_2() {
    }

    /** slotAnchor: where the group's own slots start, after its node if it has one. */
    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4] + (groups[group * 5 + 1] != 0 ? 1 : 0);
    }
}

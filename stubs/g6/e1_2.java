// Stand-in for Compose runtime's slot-table location helpers (the group keys around a slot), obfuscated as g6.e1_2.
package g6;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    private e1_2() {
    }

    /** The keys of the group and the groups around it, innermost first. */
    public static List<Object> c(u0.w1_2 reader, int group, Integer slot) {
        return keys(reader.b, group);
    }

    /** The same, read through a writer. */
    public static List<Object> a(u0.a2_2 writer, Integer slot, int group, int dataIndex) {
        return keys(writer.b, group);
    }

    private static List<Object> keys(int[] groups, int group) {
        ArrayList<Object> out = new ArrayList<>();
        for (int g = group; g >= 0; g = groups[g * 5 + 2]) {
            out.add(groups[g * 5]);
        }
        return out;
    }
}

// Stand-in for Compose UI graphics' PathParser (addPathNodes), obfuscated as t1.h0_2.
package t1;

import java.util.ArrayList;
import java.util.List;

public final class h0_2 {
    private h0_2() {
    }

    /**
     * The path nodes of SVG path data: one entry per command, each the command letter followed
     * by its numbers as written. Nothing is drawn, so the nodes are not resolved further.
     */
    public static List<String> a(String pathData) {
        List<String> nodes = new ArrayList<>();
        StringBuilder current = null;
        for (int i = 0; i < pathData.length(); i++) {
            char c = pathData.charAt(i);
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                if (current != null) {
                    nodes.add(current.toString().trim());
                }
                current = new StringBuilder().append(c);
            } else if (current != null) {
                current.append(c);
            }
        }
        if (current != null) {
            nodes.add(current.toString().trim());
        }
        return nodes;
    }
}

package core;

import java.util.ArrayList;
import java.util.List;

/** Version numbers as the watch app reports them ("1.4.2"). */
public final class Versions {
    private Versions() {
    }

    /**
     * The numeric parts of a dotted version, or null unless the text is one to four groups of
     * digits separated by dots ("1", "1.4", "1.4.2").
     */
    public static List<Integer> parse(String text) {
        if (text == null) {
            return null;
        }
        String[] groups = text.trim().split("\\.", -1);
        if (groups.length == 0 || groups.length > 4) {
            return null;
        }
        List<Integer> parts = new ArrayList<>(groups.length);
        for (String group : groups) {
            if (group.isEmpty() || group.length() > 9) {
                return null;
            }
            for (int i = 0; i < group.length(); i++) {
                if (!Character.isDigit(group.charAt(i))) {
                    return null;
                }
            }
            parts.add(Integer.parseInt(group));
        }
        return parts;
    }
}

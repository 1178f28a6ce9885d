/*
 * Holds a name, a label and a raw List of items, each kept exactly as passed to the constructor.
 */
package app.marine;

import java.util.LinkedHashMap;
import java.util.List;

public final class Section {
    public final String name;
    public final String label;

    public final List items;

    public Section(String name, String label, List items, LinkedHashMap extras) {
        this.name = name;
        this.label = label;
        this.items = items;
    }
}

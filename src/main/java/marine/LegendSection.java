package marine;

import java.util.List;

/** One titled group of the map legend: its heading and its rows (LegendItem2), shown in list order. */
public final class LegendSection {
    public final String title;
    public final List items;

    public LegendSection(String title, List items) {
        this.title = title;
        this.items = items;
    }
}

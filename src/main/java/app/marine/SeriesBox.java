/*
 * Keeps one list, items, in a final field.
 */
package app.marine;

import java.util.ArrayList;

public final class SeriesBox {

    public final ArrayList items;

    public SeriesBox(ArrayList list, ArrayList items) {
        this.items = items;
    }
}

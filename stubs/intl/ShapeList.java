// Stand-in for Compose UI text's LocaleList under an invented name.
package intl;

import java.util.Iterator;
import java.util.List;

/**
 * This is only Iterable, unlike Compose's LocaleList, which is a Collection.
 */
public final class ShapeList implements Iterable<ShapeItem> {
    public final List<ShapeItem> items;

    public ShapeList(List<ShapeItem> items) {
        this.items = items;
    }

    @Override
    public Iterator<ShapeItem> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeList && ((ShapeList) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}

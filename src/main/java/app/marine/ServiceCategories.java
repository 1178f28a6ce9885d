/*
 * Exposes a fixed set of two category names and a lazily built item list taken from a pair
 * produced by a TaskHolder task.
 */
package app.marine;

import app.dispatch.TaskHolder;

import java.util.List;
import java.util.Set;

public final class ServiceCategories {
    /**
     * This set is shared by all instances and holds exactly the two listed names.
     */
    public static final Set categories = z7.a0_2.f(new String[]{"Якорная стоянка", "Заправка"});
    public final TaskHolder loader;
    public final y7.j_2 lazyItems;

    public ServiceCategories(TaskHolder loader) {
        this.loader = loader;
        // The value is built on first access to lazyItems, not in the constructor.
        this.lazyItems = g6.xe.b(new TaskHolder(19, this));
    }

    public final List getItems() {
        // The first call triggers the lazy build; the list is the d part of the resulting pair.
        return (List) ((y7.f_2) this.lazyItems.getValue()).d;
    }
}

/*
 * Holds a list of BoatModel entries together with the builders taken from them in the constructor.
 * It also keeps a class-wide table of spelling pairs that is built once when the class loads and
 * is exposed under two names.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The boat model list (R.raw.boats): the models in file order and their builders ("groups"). */
public final class BoatBrands {
    /** Cyrillic spellings of yacht brand and model words paired with their Latin forms. */
    public static final List brandIndex;
    /** The same pairs, as the model search reads them before normalizing a query. */
    public static final List defaults;
    /**
     * This is the caller's list itself, not a copy. Later changes to it show through items, but
     * groups is computed once and does not follow them.
     */
    public final ArrayList items;
    public final List groups;

    static {
        // Each pair holds the spelling first and its Latin form second. The Latin side repeats:
        // several spellings share one form, and the two-word forms (fountaine pajot, sun odyssey,
        // oceanis yacht) sit above the single-word pairs built from the same words.
        brandIndex = g6.ff.g(new y7.f_2[] {
                new y7.f_2("\u0444\u043e\u043d\u0442\u0435\u043d \u043f\u0430\u0436\u043e", "fountaine pajot"),
                new y7.f_2("\u0444\u043e\u043d\u0442\u0435\u0439\u043d \u043f\u0430\u0436\u043e", "fountaine pajot"),
                new y7.f_2("\u0441\u0430\u043d \u043e\u0434\u0438\u0441\u0441\u0435\u0439", "sun odyssey"),
                new y7.f_2("\u0441\u0430\u043d\u043e\u0434\u0438\u0441\u0441\u0435\u0439", "sun odyssey"),
                new y7.f_2("\u043e\u043a\u0435\u0430\u043d\u0438\u0441 \u044f\u0445\u0442", "oceanis yacht"),
                new y7.f_2("\u043b\u0430\u0433\u0443\u043d\u0430", "lagoon"),
                new y7.f_2("\u043b\u0430\u0433\u0443\u043d", "lagoon"),
                new y7.f_2("\u0431\u0435\u043d\u0435\u0442\u043e", "beneteau"),
                new y7.f_2("\u0431\u0435\u043d\u0435\u0442\u0430\u0443", "beneteau"),
                new y7.f_2("\u0431\u0435\u043d\u0435\u0442\u0443", "beneteau"),
                new y7.f_2("\u0436\u0430\u043d\u043d\u043e", "jeanneau"),
                new y7.f_2("\u0436\u0430\u043d\u043e", "jeanneau"),
                new y7.f_2("\u0431\u0430\u0432\u0430\u0440\u0438\u044f", "bavaria"),
                new y7.f_2("\u0434\u044e\u0444\u0443\u0440", "dufour"),
                new y7.f_2("\u0434\u044e\u0444\u043e\u0440", "dufour"),
                new y7.f_2("\u0445\u0430\u043d\u0437\u0435", "hanse"),
                new y7.f_2("\u0445\u0430\u043d\u0437\u0430", "hanse"),
                new y7.f_2("\u0433\u0430\u043d\u0437\u0430", "hanse"),
                new y7.f_2("\u044d\u043b\u0430\u043d", "elan"),
                new y7.f_2("\u0434\u0435\u043b\u0435\u0440", "dehler"),
                new y7.f_2("\u0434\u044d\u043b\u0435\u0440", "dehler"),
                new y7.f_2("\u0444\u043e\u043d\u0442\u0435\u043d", "fountaine"),
                new y7.f_2("\u043f\u0430\u0436\u043e", "pajot"),
                new y7.f_2("\u0431\u0430\u043b\u0438", "bali"),
                new y7.f_2("\u043b\u0435\u043e\u043f\u0430\u0440\u0434", "leopard"),
                new y7.f_2("\u043d\u0430\u0443\u0442\u0438\u0442\u0435\u043a", "nautitech"),
                new y7.f_2("\u043d\u0430\u0443\u0442\u0438\u0442\u0435\u0445", "nautitech"),
                new y7.f_2("\u044d\u043a\u0441\u0435\u0441\u0441", "excess"),
                new y7.f_2("\u044d\u043a\u0441\u0435\u0441", "excess"),
                new y7.f_2("\u043e\u043a\u0435\u0430\u043d\u0438\u0441", "oceanis"),
                new y7.f_2("\u043e\u0434\u0438\u0441\u0441\u0435\u0439", "odyssey"),
                new y7.f_2("\u043a\u0440\u0443\u0438\u0437\u0435\u0440", "cruiser"),
                new y7.f_2("\u043a\u0440\u0443\u0437\u0435\u0440", "cruiser"),
                new y7.f_2("\u0438\u043c\u043f\u0440\u0435\u0448\u043d", "impression"),
                new y7.f_2("\u0438\u043c\u043f\u0440\u0435\u0448\u0435\u043d", "impression"),
                new y7.f_2("\u0432\u0438\u0436\u043d", "vision"),
                new y7.f_2("\u0446\u0438\u043a\u043b\u0430\u0434\u044b", "cyclades"),
                new y7.f_2("\u043a\u0438\u043a\u043b\u0430\u0434\u044b", "cyclades"),
                new y7.f_2("\u0444\u0435\u0440\u0441\u0442", "first"),
                new y7.f_2("\u0444\u0451\u0440\u0441\u0442", "first"),
                new y7.f_2("\u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0439", "open")
        });
        // This is the same list object as brandIndex, not a copy, so both names always hold
        // identical pairs.
        defaults = brandIndex;
    }

    public BoatBrands(ArrayList models) {
        this.items = models;
        // Gets one builder per model, in the order of models, and keeps duplicates at this stage.
        final ArrayList arrayList = new ArrayList(z7.n_2.m(models, 10));
        final Iterator iterator = models.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Each element must be a BoatModel. Anything else throws ClassCastException, and a
            // null element throws NullPointerException when builder is read. An empty models list
            // gives an empty builder list.
            arrayList.add(((BoatModel) next).builder);
        }
        this.groups = z7.m_2.v(arrayList);
    }
}

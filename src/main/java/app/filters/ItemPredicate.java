package app.filters;

/**
 * Predicates of the sequence pipelines, by kind. Kind 23 is the test of filterNotNull: true for a
 * null item, so a filter that drops the items it matches keeps only the non-null ones (the boat
 * models a search matched at all).
 */
public final class ItemPredicate implements l8.c_2 {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object item) {
        if (kind == 23) {
            return item == null;
        }
        throw new IllegalArgumentException("ItemPredicate kind " + kind);
    }
}

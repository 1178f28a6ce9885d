/*
 * Runs one of two list edits, chosen by kind, then informs the controller and returns Unit.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ListUpdateAction implements l8.a_2 {

    public final int kind;

    public final e1.w_2 list;

    public final MapScreenState controller;

    public ListUpdateAction(e1.w_2 list, MapScreenState controller, int kind) {
        this.kind = kind;
        this.list = list;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kind 0 resets the list to two null entries and clears the query.
            case 0:
                this.list.clear();
                this.list.add(null);
                this.list.add(null);
                this.controller.setQuery(null);
                return Unit.INSTANCE;
            default:
                this.list.add(null);
                // size() - 1 is the index of the null just appended: a list of three becomes four,
                // so the selection gets index 3.
                PointsSelection selection = new PointsSelection(2, this.list.size() - 1);
                this.controller.addItem(selection);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Each call to a() runs one navigation step on a MapScreenState. Depending on $type, it either
 * pushes a screen with addItem or pops one with removeLastItem. Most pushed screens are shared
 * INSTANCE objects. Several $type values do the same thing: DetailsScreen for 3, 12 and 23;
 * ListScreen for 1, 14 and 27; OptionsScreen for 9 and 25. Read the case to learn what a handler
 * does, not the number.
 */
package app.synotro.ui;

import kotlin.Unit;

/**
 * Click handlers that push a screen onto the map screen's stack or pop the
 * last one.
 */
public final class EventDispatcher implements l8.a_2 {
    /**
     * Every handler built on the same state changes this one object directly.
     */
    public final MapScreenState target;

    public final int $type;

    public EventDispatcher(MapScreenState $this_run, int $type) {
        this.$type = $type;
        this.target = $this_run;
    }

    @Override
    public final Object a() {
        switch ($type) {
            case 0: target.addItem(MenuScreen.INSTANCE); break;
            case 1: target.addItem(ListScreen.INSTANCE); break;
            case 2:
                // Unlike the other pushes, this case builds a new PointsSelection(3, null) on
                // every click.
                PointsSelection message$iv = new PointsSelection(3, null);
                target.addItem(message$iv);
                break;
            case 3: target.addItem(DetailsScreen.INSTANCE); break;
            case 4: target.addItem(ToolsScreen.INSTANCE); break;
            case 5: target.addItem(InfoScreen.INSTANCE); break;
            // Thirteen of the cases do nothing but pop the top screen. What happens on an empty
            // stack is up to removeLastItem.
            case 6: target.removeLastItem(); break;
            case 7: target.removeLastItem(); break;
            case 8: target.removeLastItem(); break;
            case 9: target.addItem(OptionsScreen.INSTANCE); break;
            case 10: target.removeLastItem(); break;
            case 11: target.removeLastItem(); break;
            case 12: target.addItem(DetailsScreen.INSTANCE); break;
            case 13: target.removeLastItem(); break;
            case 14: target.addItem(ListScreen.INSTANCE); break;
            case 15: target.removeLastItem(); break;
            case 16: target.removeLastItem(); break;
            case 17: target.removeLastItem(); break;
            case 18: target.addItem(HelpScreen.INSTANCE); break;
            case 19: target.removeLastItem(); break;
            case 20: target.removeLastItem(); break;
            case 21: target.addItem(SearchScreen.INSTANCE); break;
            case 22: target.removeLastItem(); break;
            case 23: target.addItem(DetailsScreen.INSTANCE); break;
            case 24: target.removeLastItem(); break;
            case 25: target.addItem(OptionsScreen.INSTANCE); break;
            case 26: target.addItem(StatusScreen.INSTANCE); break;
            case 27: target.addItem(ListScreen.INSTANCE); break;
            case 28: target.addItem(AboutScreen.INSTANCE); break;
            // Any $type outside 0..28, negative values included, pushes ExtrasScreen.
            default: target.addItem(ExtrasScreen.INSTANCE); break;
        }
        return Unit.INSTANCE;
    }

}

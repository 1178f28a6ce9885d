/*
 * Maps a fixed index, set at construction, to one navigation step on a shared MapScreenState, so
 * that a single class can serve as many distinct no-argument callbacks. Calling a() or invoke()
 * runs the branch for that index. Most indexes pop the last item from the navigator, and others
 * push a fixed action object or a Doc with a key string. Index 28 switches the compass mode off,
 * and every other value runs the default branch. Each branch returns Unit.INSTANCE, and the
 * callback keeps no state beyond its two final fields.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;
import app.runtime.ProgressHolder;
import kotlin.Unit;

public final class NightLogCallback implements l8.a_2 {
    /**
     * Chooses the branch in invoke: 0 through 28 have their own cases, and any other value, such
     * as 29 or -1, falls into the default branch.
     */
    public final int index;
    public final MapScreenState navigator;

    /**
     * Takes the state first and the index second, the reverse of the field order, so callers must
     * pass the arguments in this order.
     */
    public NightLogCallback(MapScreenState mapScreenState, int i) {
        this.index = i;
        this.navigator = mapScreenState;
    }

    /** Its callers hold it as l8.a_2. */
    @Override
    public final Object a() {
        // Delegates to invoke, so both entry points run the same branch.
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 1:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 2:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 3:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 4:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 5:
                this.navigator.addItem(AlarmAction.instance);
                return Unit.INSTANCE;
            case 6:
                MapScreenState state = this.navigator;
                // Only cases 6 and 7 check for null; every other case dereferences navigator
                // directly and would throw a NullPointerException if it were null.
                if (state != null) {
                    state.addItem(DismissAction.instance);
                }
                return Unit.INSTANCE;
            case 7:
                MapScreenState dismissState = this.navigator;
                if (dismissState != null) {
                    dismissState.addItem(DismissAction.instance);
                }
                return Unit.INSTANCE;
            case 8:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 9:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 10:
                this.navigator.addItem(RoutingAction.instance);
                return Unit.INSTANCE;
            case 11:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 12:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 13:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 14:
                this.navigator.addItem(ChartAction.instance);
                return Unit.INSTANCE;
            case 15:
                this.navigator.addItem(AlarmAction.instance);
                return Unit.INSTANCE;
            case 16:
                this.navigator.addItem(AlarmAction.instance);
                return Unit.INSTANCE;
            case 17:
                this.navigator.addItem(ChartAction.instance);
                return Unit.INSTANCE;
            case 18:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 19:
                this.navigator.addItem(ClearAction.instance);
                return Unit.INSTANCE;
            case 20:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 21:
                // Cases 21 and 22 build a new Doc on each call, keyed "terms" or "privacy", rather
                // than pushing a shared instance.
                this.navigator.addItem(new Doc("terms"));
                return Unit.INSTANCE;
            case 22:
                this.navigator.addItem(new Doc("privacy"));
                return Unit.INSTANCE;
            case 23:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 24:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 25:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 26:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 27:
                this.navigator.removeLastItem();
                return Unit.INSTANCE;
            case 28:
                // Unlike the default branch, this sets the mode unconditionally and leaves the
                // selectedIndex counter unchanged.
                this.navigator.heading.setValue(CompassMode.OFF);
                return Unit.INSTANCE;
            default:
                // Leaves heading-up mode for north-up and bumps the counter.
                MapScreenState current = this.navigator;
                CompassMode mode = current.getHeading();
                ProgressHolder holder = current.selectedIndex;
                if (mode == CompassMode.HEADING) {
                    current.heading.setValue(CompassMode.NORTH);
                }
                // The counter rises on every default call, whatever the mode: from NORTH the mode
                // stays NORTH and a count of 3 becomes 4.
                holder.setIntValue(holder.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}

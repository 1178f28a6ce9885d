/*
 * Zero-argument callback that writes into one MutableState a value chosen by actionId. Each call
 * to a() looks up the id in a fixed table. Depending on the id, it stores null, a short name
 * string, an integer or a fixed Boolean, flips the current Boolean, or passes the state to
 * PlaceScreens.setFlag. The state must hold the value type its id writes, since nothing here
 * checks it.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

public final class SetStateAction implements l8.a_2 {
    /**
     * Selects the branch in a(); it is fixed at construction, so one instance always performs the
     * same write.
     */
    public final int actionId;
    /**
     * The only state this class touches; every branch writes to it.
     */
    public final MutableState stateHolder;

    public SetStateAction(int actionId, MutableState stateHolder) {
        this.actionId = actionId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        // Several ids give the same result: 0, 9, 10 and any unlisted id clear the value to null;
        // 1 and 8 store "plotter", 2 and 7 "apps", 3 and 5 "excel", and 4 and 6 "data".
        switch (actionId) {
            case 0:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 1:
                stateHolder.setValue("plotter");
                return Unit.INSTANCE;
            case 2:
                stateHolder.setValue("apps");
                return Unit.INSTANCE;
            case 3:
                stateHolder.setValue("excel");
                return Unit.INSTANCE;
            case 4:
                stateHolder.setValue("data");
                return Unit.INSTANCE;
            case 5:
                stateHolder.setValue("excel");
                return Unit.INSTANCE;
            case 6:
                stateHolder.setValue("data");
                return Unit.INSTANCE;
            case 7:
                stateHolder.setValue("apps");
                return Unit.INSTANCE;
            case 8:
                stateHolder.setValue("plotter");
                return Unit.INSTANCE;
            case 9:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 10:
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 11: {
                MutableState state = this.stateHolder;
                // Toggle, shared by ids 11, 19, 20 and 26. The current value must be a non-null
                // Boolean, or the cast or the unboxing throws.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 12:
                // Ids 12, 13 and 16 store the integers 1, 2 and 0.
                this.stateHolder.setValue(1);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(2);
                return Unit.INSTANCE;
            case 14:
                // Ids 14, 18, 23 and 27 store true; ids 15, 17, 24, 25 and 28 store false.
                this.stateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 15:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 16:
                this.stateHolder.setValue(0);
                return Unit.INSTANCE;
            case 17:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 18:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 19: {
                MutableState state = this.stateHolder;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 20: {
                MutableState state = this.stateHolder;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 21:
                // Ids 21 and 22 pass the state to PlaceScreens.setFlag with true or false instead
                // of writing it here.
                PlaceScreens.setFlag(this.stateHolder, true);
                return Unit.INSTANCE;
            case 22:
                PlaceScreens.setFlag(this.stateHolder, false);
                return Unit.INSTANCE;
            case 23:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 24:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 25:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 26: {
                MutableState state = this.stateHolder;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 27:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 28:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

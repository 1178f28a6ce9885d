/*
 * Each call to a() makes one settings change, chosen by $type. Types 0 to 2 set holder to null and
 * copy the BoatProfile in state. The copy gets a new time from AnchorCards.minSecondsAfter(scope,
 * slot.at) plus one other changed field, and is sent through store.sendMessage. Any other type
 * hands its state to AnchorCards.applyModeChange with DisplayMode.ECHO. What the slots hold
 * depends on the constructor: the type-3 constructor stores a u0.b1_2 and a second u0.v0_2, and
 * the others store a BoatProfile and a PhoneUiState.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.BoatProfile;
import app.marine.DisplayMode;
import kotlin.Unit;

/**
 * Click handlers of the slot settings rows: decreasing or increasing the
 * text size by 10 (kept within 30..100), storing another value in the slot,
 * or switching the mode to {@link DisplayMode#ECHO}.
 */
public final class TextSizeAction implements l8.a_2 {
    public final MainActions store;
    public final Object state;
    public final u0.v0_2 holder;
    public final Object scope;
    public final int current;

    public final int $type;

    /**
     * Sets $type 3, which falls through to the default branch.
     */
    public TextSizeAction(int $current, MainActions $store, u0.b1_2 $progress, u0.v0_2 $holder, u0.v0_2 $track) {
        $type = 3;
        current = $current;
        store = $store;
        state = $progress;
        holder = $holder;
        scope = $track;
    }

    /**
     * $type 0 lowers the size and 1 raises it. Every slot branch casts state to BoatProfile, so $type
     * 2 also works here.
     */
    public TextSizeAction(MainActions $store, int $current, BoatProfile $slot, u0.v0_2 $holder, PhoneUiState $uiState, int $type) {
        this.$type = $type;
        this.store = $store;
        this.current = $current;
        this.state = $slot;
        this.holder = $holder;
        this.scope = $uiState;
    }

    /**
     * Sets $type 2, which stores current into the slot as it is instead of stepping a size.
     */
    public TextSizeAction(MainActions $store, BoatProfile $slot, int $current, u0.v0_2 $holder, PhoneUiState $uiState) {
        $type = 2;
        store = $store;
        state = $slot;
        current = $current;
        holder = $holder;
        scope = $uiState;
    }

    @Override
    public final Object a() {
        switch ($type) {
            case 0: {
                BoatProfile slot = (BoatProfile) this.state;
                PhoneUiState uiState = (PhoneUiState) this.scope;
                holder.setValue(null);
                // Only the lower bound is applied here. For example, 35 gives 25, which is raised
                // to 30, while 150 gives 140, which is kept.
                int value = current - 10;
                if (value < 30) value = 30;
                // In the mask 6079, every bit is set except bits 6 and 11. The copy therefore
                // keeps every field of the slot except the time at argument 6 (counting from 0
                // after the slot) and the size at argument 11.
                BoatProfile updated = BoatProfile.copy$default(slot, null, false, 0.0, 0.0, null, 0, AnchorCards.minSecondsAfter(uiState, slot.at), null, null, null, null, value, null, 6079);
                store.sendMessage(updated);
                break;
            }
            case 1: {
                BoatProfile slot = (BoatProfile) this.state;
                PhoneUiState uiState = (PhoneUiState) this.scope;
                holder.setValue(null);
                // Only the upper bound is applied here. For example, 95 gives 105, which is capped
                // to 100, while 20 gives 30 unchanged.
                int value = current + 10;
                if (value > 100) value = 100;
                BoatProfile updated = BoatProfile.copy$default(slot, null, false, 0.0, 0.0, null, 0, AnchorCards.minSecondsAfter(uiState, slot.at), null, null, null, null, value, null, 6079);
                store.sendMessage(updated);
                break;
            }
            case 2: {
                BoatProfile slot = (BoatProfile) this.state;
                PhoneUiState uiState = (PhoneUiState) this.scope;
                holder.setValue(null);
                // The mask 4031 clears bits 6 and 12. Besides the time, the copy changes only
                // argument 12, which is set from current.
                BoatProfile updated2 = BoatProfile.copy$default(slot, null, false, 0.0, 0.0, null, 0, AnchorCards.minSecondsAfter(uiState, slot.at), null, null, null, null, null, current, 4031);
                store.sendMessage(updated2);
                break;
            }
            default: {
                u0.b1_2 progress = (u0.b1_2) this.state;
                u0.v0_2 track = (u0.v0_2) this.scope;
                // Every $type other than 0 to 2 lands here, including the 3 set by the first
                // constructor.
                AnchorCards.applyModeChange(store, progress, holder, track, current, DisplayMode.ECHO);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a click by copying the captured BoatProfile with a boolean field set to true (variants 0
 * and 2) or false (1 and the default), plus a value derived from track and the profile's at.
 * Variants 0 and 1 get that value from AnchorCards.minSecondsAfter, and the others from
 * MapScreenKt.clampedDelay. The copy is then sent through store.sendMessage. The value is
 * recomputed on each click from the profile captured at construction.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.BoatProfile;
import kotlin.Unit;

public final class ToggleAction implements l8.a_2 {
    public final int variant;
    public final MainActions store;
    public final BoatProfile settings;
    public final PhoneUiState track;

    public ToggleAction(MainActions store, BoatProfile settings, PhoneUiState track, int variant) {
        this.variant = variant;
        this.store = store;
        this.settings = settings;
        this.track = track;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                BoatProfile profile = this.settings;
                long at = profile.at;
                // The last argument of copy$default is a bitmask that decides which arguments
                // replace the profile's fields; all four variants use the same mask, so adding an
                // argument means updating it in each of them.
                BoatProfile updated = BoatProfile.copy$default(profile, null, true, 0.0, 0.0, null, 0, AnchorCards.minSecondsAfter(this.track, at), null, null, null, null, null, null, 8125);
                this.store.sendMessage(updated);
                break;
            }
            case 1: {
                BoatProfile profile = this.settings;
                long at = profile.at;
                BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, null, 0, AnchorCards.minSecondsAfter(this.track, at), null, null, null, null, null, null, 8125);
                this.store.sendMessage(updated);
                break;
            }
            case 2: {
                BoatProfile profile = this.settings;
                long at = profile.at;
                // Same as variant 0 except that the value comes from MapScreenKt.clampedDelay.
                BoatProfile updated = BoatProfile.copy$default(profile, null, true, 0.0, 0.0, null, 0, MapScreenKt.clampedDelay(this.track, at), null, null, null, null, null, null, 8125);
                this.store.sendMessage(updated);
                break;
            }
            default: {
                BoatProfile profile = this.settings;
                long at = profile.at;
                BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, null, 0, MapScreenKt.clampedDelay(this.track, at), null, null, null, null, null, null, 8125);
                this.store.sendMessage(updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

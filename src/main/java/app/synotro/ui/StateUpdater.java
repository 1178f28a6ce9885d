/*
 * Change callback for boat-profile settings. Each kind takes the new number, builds a copy of the
 * captured BoatProfile with that number in one slot and a computed time argument, and sends the
 * copy through MainActions.sendMessage. Kinds 0 to 3 compute the time with
 * AnchorCards.minSecondsAfter, and all later kinds use MapScreenKt.clampedDelay; both are given
 * the UI state and the profile's at value. Integer slots take the value after o8.a_2.a, and the
 * others take the Double as passed.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.BoatProfile;
import kotlin.Unit;

public final class StateUpdater implements l8.c_2 {
    public final MainActions at;
    public final PhoneUiState context;
    public final BoatProfile flag;
    /**
     * Selects which slot the incoming number fills and which helper computes the time argument;
     * values above 9 share the default branch.
     */
    public final int value;

    public StateUpdater(MainActions mainActions, BoatProfile boatProfile, PhoneUiState phoneUiState, int kind) {
        this.value = kind;
        this.at = mainActions;
        this.flag = boatProfile;
        this.context = phoneUiState;
    }

    @Override
    public final Object e(Object o) {
        switch (this.value) {
            case 0:
                {
                    double doubleValue = (Double) o;
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    // In Kotlin's copy$default, a set mask bit keeps the profile's own field in
                    // that slot whatever is passed there. Across 13 slots, 8119 is 8191 minus 8
                    // and 64, so only slot 3 (the new number) and slot 6 (the time) change.
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, doubleValue, null, 0,
                            AnchorCards.minSecondsAfter(this.context, time), null, null, null, null, null, null, 8119);
                    at.sendMessage(updated);
                    break;
                }
            case 1:
                {
                    // The Double is converted to int by o8.a_2.a; mask 8095 clears bits 5 and 6,
                    // so slot 5 and the time change.
                    int rounded = o8.a_2.a((Double) o);
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, null, rounded,
                            AnchorCards.minSecondsAfter(this.context, time), null, null, null, null, null, null, 8095);
                    at.sendMessage(updated);
                    break;
                }
            case 2:
                {
                    double doubleValue = (Double) o;
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    // Mask 8123 clears bits 2 and 6, putting the number in slot 2.
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, doubleValue, 0.0, null, 0,
                            AnchorCards.minSecondsAfter(this.context, time), null, null, null, null, null, null, 8123);
                    at.sendMessage(updated);
                    break;
                }
            case 3:
                {
                    Double number = (Double) o;
                    // A null argument fails here at getClass; mask 8111 places the boxed number in
                    // slot 4.
                    number.getClass();
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, number, 0,
                            AnchorCards.minSecondsAfter(this.context, time), null, null, null, null, null, null, 8111);
                    at.sendMessage(updated);
                    break;
                }
            case 4:
                {
                    double doubleValue = (Double) o;
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    // From here on, the time comes from MapScreenKt.clampedDelay; kinds 4 to 7
                    // reuse the masks of kinds 2, 3, 0 and 1 in that order.
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, doubleValue, 0.0, null, 0,
                            MapScreenKt.clampedDelay(this.context, time), null, null, null, null, null, null, 8123);
                    at.sendMessage(updated);
                    break;
                }
            case 5:
                {
                    Double number = (Double) o;
                    number.getClass();
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, number, 0,
                            MapScreenKt.clampedDelay(this.context, time), null, null, null, null, null, null, 8111);
                    at.sendMessage(updated);
                    break;
                }
            case 6:
                {
                    double doubleValue = (Double) o;
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, doubleValue, null, 0,
                            MapScreenKt.clampedDelay(this.context, time), null, null, null, null, null, null, 8119);
                    at.sendMessage(updated);
                    break;
                }
            case 7:
                {
                    int rounded = o8.a_2.a((Double) o);
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, null, rounded,
                            MapScreenKt.clampedDelay(this.context, time), null, null, null, null, null, null, 8095);
                    at.sendMessage(updated);
                    break;
                }
            case 8:
                {
                    Double number = (Double) o;
                    number.getClass();
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    // Mask 7999 clears bits 6 and 7, so the number lands in slot 7.
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, null, 0,
                            MapScreenKt.clampedDelay(this.context, time), number, null, null, null, null, null, 7999);
                    at.sendMessage(updated);
                    break;
                }
            case 9:
                {
                    int rounded = o8.a_2.a((Double) o);
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    // Mask 7871 clears bits 6 and 8, so the converted int goes to slot 8.
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, null, 0,
                            MapScreenKt.clampedDelay(this.context, time), null, rounded, null, null, null, null, 7871);
                    at.sendMessage(updated);
                    break;
                }
            default:
                {
                    Double number = (Double) o;
                    number.getClass();
                    BoatProfile profile = this.flag;
                    long time = profile.at;
                    // Any other kind, including 10 and above, writes the number to slot 4, as kind
                    // 5 does.
                    BoatProfile updated = BoatProfile.copy$default(profile, null, false, 0.0, 0.0, number, 0,
                            MapScreenKt.clampedDelay(this.context, time), null, null, null, null, null, null, 8111);
                    at.sendMessage(updated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the same fields as the other constructor, with the UI state and profile arguments in
     * swapped order.
     */
    public StateUpdater(MainActions mainActions, PhoneUiState phoneUiState, BoatProfile boatProfile, int kind) {
        this.value = kind;
        this.at = mainActions;
        this.context = phoneUiState;
        this.flag = boatProfile;
    }
}

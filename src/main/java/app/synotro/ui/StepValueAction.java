/*
 * Action that steps a captured integer in BoatProfile and sends the changed copy through
 * MainActions.sendMessage. Kind 0 decrements with a floor of 6, and any other kind increments with
 * a cap of 20. Each copy carries a timestamp newer than the profile's at.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.BoatProfile;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StepValueAction implements l8.a_2 {

    public final int kind;

    public final MainActions actions;

    public final int value;

    public final PhoneUiState uiState;

    public final BoatProfile profile;

    public StepValueAction(MainActions trackerRef, int i, PhoneUiState nav, BoatProfile cfg, int i10) {
        this.kind = i10;
        this.actions = trackerRef;
        this.value = i;
        this.uiState = nav;
        this.profile = cfg;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    // Examples: 7 gives 6 and 6 stays 6. A value of 3 gives 2, which is raised to
                    // 6.
                    int iMax = this.value - 1;
                    if (iMax < 6) {
                        iMax = 6;
                    }
                    // Seconds from wallClock, but at least at + 1. The sent copy is then always
                    // newer than the current profile, even if the clock lags.
                    long seconds = this.uiState.wallClock / 1000;
                    BoatProfile boatProfile = this.profile;
                    this.actions.sendMessage(BoatProfile.copy$default(boatProfile, null, false, 0.0d, 0.0d, null, 0, Math.max(seconds, boatProfile.at + 1L), null, null, iMax, null, null, null, 7615));
                    break;
                }
            default:
                {
                    // Examples: 19 gives 20, and 25 gives 26, which is capped to 20.
                    int iMin = this.value + 1;
                    if (iMin > 20) {
                        iMin = 20;
                    }
                    long seconds2 = this.uiState.wallClock / 1000;
                    BoatProfile boatProfile2 = this.profile;
                    this.actions.sendMessage(BoatProfile.copy$default(boatProfile2, null, false, 0.0d, 0.0d, null, 0, Math.max(seconds2, boatProfile2.at + 1L), null, null, iMin, null, null, null, 7615));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

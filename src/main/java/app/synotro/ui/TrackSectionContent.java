/*
 * Selects, by mode, one forecast composable for a Forecast and track id. Modes 0, 1, 2 and 4
 * forward straight to the header, risk summary, trend panel and pressure chart with flag word 1
 * and ignore the incoming flag's value. Modes 3, 5, 6, 7 and the default check the skip guard and
 * a null forecast first, then draw only when their condition holds. Mode 3 wraps a sea card slot,
 * 5 shows the risk summary, 6 a card for hours with pressure, 7 the header when the good window
 * holds, and any other mode the trend panel.
 */
package app.synotro.ui;

import java.util.ArrayList;

import app.marine.Forecast;
import app.marine.Hour;

import kotlin.jvm.functions.Function2;

import u0.Composer;
import u0.w_2;

import kotlin.Unit;

public final class TrackSectionContent implements Function2 {
    public final int mode;
    public final Forecast track;
    public final long trackId;

    public TrackSectionContent(Forecast forecast, long trackId, int mode) {
        this.mode = mode;
        track = forecast;
        this.trackId = trackId;
    }

    public TrackSectionContent(Forecast forecast, long trackId, int flags, int mode) {
        this.mode = mode;
        track = forecast;
        this.trackId = trackId;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwarding modes hand the callee a fresh flag word of 1 through
                // updateChangedFlags instead of the caller's bits.
                changed = w_2.updateChangedFlags(1);
                MapScreenKt.HeaderBlock(track, trackId, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = w_2.updateChangedFlags(1);
                MapScreenKt.showRiskSummary(track, trackId, composer2, changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = w_2.updateChangedFlags(1);
                MapScreenKt.showTrendPanel(track, trackId, composer3, changed);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                if (composer4.S(changed2 & 1, (changed2 & 3) != 2)) {
                    Forecast track = this.track;
                    // A null forecast draws nothing in this mode.
                    if (track != null) {
                        composer4.a0(645169912);
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(48853218, new SeaCardSlot(track, trackId, 0), composer4), composer4, 384, 3);
                    } else {
                        composer4.a0(-1478050723);
                    }
                    composer4.q(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = w_2.updateChangedFlags(1);
                // Mode 4 passes this.track without a null check, so the chart receives whatever
                // the field holds, null included.
                MapScreenKt.PressureTrendChart(this.track, trackId, composer5, changed);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                int changed3 = (Integer) changedObj;
                if (composer6.S(changed3 & 1, (changed3 & 3) != 2)) {
                    Forecast track2 = this.track;
                    if (track2 != null) {
                        composer6.a0(-2115967679);
                        // Unlike mode 1, this guarded path passes flag 0 directly.
                        MapScreenKt.showRiskSummary(track2, trackId, composer6, 0);
                    } else {
                        composer6.a0(-1174109996);
                    }
                    composer6.q(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                int changed4 = (Integer) changedObj;
                if (composer7.S(changed4 & 1, (changed4 & 3) != 2)) {
                    Forecast track3 = this.track;
                    // The card is shown only when at least one hour carries a pressure value.
                    boolean hasPressure = false;
                    if (track3 != null) {
                        ArrayList hours = track3.hours;
                        if (!hours.isEmpty()) {
                            int size = hours.size();
                            // The scan stops at the first hour with pressure. For example, [null,
                            // 1013, null] stops at index 1, and an empty list leaves the card
                            // hidden.
                            for (int i = 0; i < size; i++) {
                                if (((Hour) hours.get(i)).pressureHpa != null) {
                                    hasPressure = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (hasPressure) {
                        composer7.a0(-923762306);
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(65097688, new SeaCardSlot(track3, trackId, 2), composer7), composer7, 384, 3);
                    } else {
                        composer7.a0(1424394695);
                    }
                    composer7.q(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                int changed5 = (Integer) changedObj;
                if (composer8.S(changed5 & 1, (changed5 & 3) != 2)) {
                    Forecast track4 = this.track;
                    boolean showHeader = false;
                    // goodWindow is read through getValue and cast to Boolean. A null forecast or
                    // a false value keeps the header hidden.
                    if (track4 != null && ((Boolean) track4.goodWindow.getValue()).booleanValue()) {
                        showHeader = true;
                    }
                    if (showHeader) {
                        composer8.a0(-163614147);
                        MapScreenKt.HeaderBlock(track4, trackId, composer8, 0);
                    } else {
                        composer8.a0(-780929736);
                    }
                    composer8.q(false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every mode outside 0..7, negative values included, reaches this trend-panel
                // branch.
                Composer composer9 = (Composer) composerObj;
                int changed6 = (Integer) changedObj;
                if (composer9.S(changed6 & 1, (changed6 & 3) != 2)) {
                    Forecast track5 = this.track;
                    if (track5 != null) {
                        composer9.a0(1998634199);
                        MapScreenKt.showTrendPanel(track5, trackId, composer9, 0);
                    } else {
                        composer9.a0(1824181151);
                    }
                    composer9.q(false);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

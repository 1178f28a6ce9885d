/*
 * Draws AnchorCards.ColoredLabel for a LatLon with two colours and a modifier, always using the
 * fixed flag word 3073 run through updateChangedFlags.
 */
package app.synotro.ui;

import app.marine.LatLon;

import g1.r_2;

import kotlin.jvm.functions.Function2;

import u0.Composer;
import u0.w_2;

import kotlin.Unit;

public final class SummaryRowContent implements Function2 {
    public final LatLon layout;
    public final long colorA;
    public final long colorB;
    public final r_2 modifier;

    public SummaryRowContent(LatLon latLon, long colorA, long colorB, r_2 modifier, int changedFlags) {
        this.layout = latLon;
        this.colorA = colorA;
        this.colorB = colorB;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flag word is fixed rather than taken from the caller, so every call passes the same
        // value.
        int updateChangedFlags = w_2.updateChangedFlags(3073);
        AnchorCards.ColoredLabel(layout, colorA, colorB, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

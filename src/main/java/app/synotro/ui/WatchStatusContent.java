/*
 * Draws MapScreenKt.showColoredDivider for a SafetyStatus and tab index, passing flags with bit 0
 * set through updateChangedFlags and changedFlags unchanged as the last argument.
 */
package app.synotro.ui;

import app.marine.SafetyStatus;

import kotlin.jvm.functions.Function2;

import u0.Composer;
import u0.w_2;

import kotlin.Unit;

public final class WatchStatusContent implements Function2 {
    public final SafetyStatus model;
    public final int tabIndex;
    public final int flags;
    public final int changedFlags;

    public WatchStatusContent(SafetyStatus safetyStatus, int tabIndex, int flags, int changedFlags) {
        this.model = safetyStatus;
        this.tabIndex = tabIndex;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For example, flags 2 becomes 3 before updateChangedFlags.
        int updateChangedFlags = w_2.updateChangedFlags(this.flags | 1);
        MapScreenKt.showColoredDivider(this.model, this.tabIndex, composer, updateChangedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}

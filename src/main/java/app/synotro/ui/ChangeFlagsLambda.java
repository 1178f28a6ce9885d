/*
 * Composer callback that recomposes the draggable map sheet from a captured watch state,
 * timestamp, action set and enabled flag. Both kind branches are identical, so kind does not
 * change what happens. Each call casts the first argument to the composer and ignores the second.
 * The captured flags are adjusted before the call.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import app.marine.WatchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChartUtil;
import runtime.GroupComposer;

public final class ChangeFlagsLambda implements Function2 {
    public final int kind;
    public final WatchState watch;
    public final long timestamp;
    public final MainActions actions;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ChangeFlagsLambda(WatchState watch, long timestamp, MainActions actions, boolean enabled, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.watch = watch;
        this.timestamp = timestamp;
        this.actions = actions;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                // ORing in 1 sets the lowest bit of the captured flags before conversion, e.g.
                // captured 6 becomes 7, while defaultFlags is passed on unchanged.
                int updateChangedFlags = ChartUtil.updateChangedFlags(this.changedFlags | 1);
                MapScreenKt.showDraggableSheet(this.watch, this.timestamp, this.actions, this.enabled, composer, updateChangedFlags, this.defaultFlags);
                break;
            }
            default: {
                GroupComposer composer2 = (GroupComposer) obj;
                int updateChangedFlags2 = ChartUtil.updateChangedFlags(this.changedFlags | 1);
                MapScreenKt.showDraggableSheet(this.watch, this.timestamp, this.actions, this.enabled, composer2, updateChangedFlags2, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composer callback that lays out a screen column in a fixed order: header, warnings, middle, then
 * footer. The three ColumnContent slots each receive change flags 6, and renderWarnings receives
 * the captured UI state, timestamp and actions with flags 0. When shouldExecute declines, the
 * group is skipped.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import app.ui.compose.ColumnContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.GroupComposer;

public final class LayoutSlots implements Function2 {
    public final ColumnContent header;
    public final PhoneUiState uiState;
    public final long timestamp;
    public final MainActions actions;
    public final ColumnContent middle;
    public final ColumnContent footer;

    public LayoutSlots(ColumnContent header, PhoneUiState uiState, long timestamp, MainActions actions, ColumnContent middle, ColumnContent footer) {
        this.header = header;
        this.uiState = uiState;
        this.timestamp = timestamp;
        this.actions = actions;
        this.middle = middle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer c = (GroupComposer) obj;
        int i = (Integer) obj2;
        Integer six = 6;
        // The body runs or skips based on bit 0 and whether the low two bits differ from 2.
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            this.header.invoke(c, six);
            MapScreenKt.renderWarnings(this.uiState, this.timestamp, this.actions, c, 0);
            this.middle.invoke(c, six);
            this.footer.invoke(c, six);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

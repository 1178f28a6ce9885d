/*
 * Defers a call to one of two composable functions, showPopup or rightPanel, keeping its arguments
 * until the composer invokes it. The constructor used fixes kind. Kind then decides how the shared
 * Object fields content and extra are cast back in invoke, so each constructor's field types match
 * its own branch.
 */
package app.synotro.ui;

import kotlin.Unit;
import base.Invokable;
import app.ui.compose.ColumnContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChartUtil;
import runtime.UiComposer;

public final class ConditionalComposable implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 action;
    /**
     * Holds the String message for kind 0 and the Function2 content for kind 1.
     */
    public final Object content;
    /**
     * Holds the Function0 dismiss callback for kind 0 and the ColumnContent for kind 1.
     */
    public final Object extra;
    public final boolean enabled;
    public final int changed;
    public final int changed1;

    public ConditionalComposable(String label, Function0 action, String message, Function0 onDismiss,
                          boolean visible, int changed, int changed1) {
        this.kind = 0;
        this.label = label;
        this.action = action;
        this.content = message;
        this.extra = onDismiss;
        this.enabled = visible;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ConditionalComposable(String label, Function0 action, Function2 content, boolean enabled,
                          ColumnContent extra, int changed, int changed1) {
        this.kind = 1;
        this.label = label;
        this.action = action;
        this.content = content;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                UiComposer $composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // The stored changed value, with bit 0 set, goes through ChartUtil.changedFlags,
                // while changed1 is passed as is.
                MapScreenKt.showPopup(this.label, this.action, (String) this.content, 
                (Function0) this.extra, this.enabled, $composer, ChartUtil.changedFlags(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer $composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                MapScreenKt.rightPanel(this.label, this.action, (Function2) this.content, this.enabled, 
                (ColumnContent) this.extra, $composer, ChartUtil.changedFlags(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            }
        }
    }
}

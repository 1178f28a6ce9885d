/*
 * No-argument callback that builds an app.synotro.ui.Source2 event from the sourceId of the stored
 * app.marine.Source2, hands it to the MapScreenState through addItem, and returns Unit.
 */
package app.synotro.ui;

import app.marine.Source2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ForwardingAction implements l8.a_2 {
    public final MapScreenState mode;
    public final int sink;
    public final Source2 value;

    public ForwardingAction(MapScreenState mapScreenState, Source2 source2, int sink) {
        this.sink = sink;
        this.mode = mapScreenState;
        this.value = source2;
    }

    @Override
    public final Object a() {
        // Both branches do the same thing, so every value of sink gives the same result.
        switch (this.sink) {
            case 0: {
                app.synotro.ui.Source2 event = new app.synotro.ui.Source2(this.value.sourceId);
                this.mode.addItem(event);
                break;
            }
            default: {
                app.synotro.ui.Source2 event = new app.synotro.ui.Source2(this.value.sourceId);
                this.mode.addItem(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.synotro.ui;

import app.marine.Source2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Posts a SelectSourceEvent for value.sourceId to mode. Both sink branches do the same, so sink
 * has no visible effect. mode and value must be non-null.
 */
public final class ForwardingAction implements Function0 {
    public final MapScreenState mode;
    public final int sink;
    public final Source2 value;

    public ForwardingAction(MapScreenState mapScreenState, Source2 source2, int sink) {
        this.sink = sink;
        this.mode = mapScreenState;
        this.value = source2;
    }

    @Override
    public final Object invoke() {
        switch (this.sink) {
            case 0: {
                SelectSourceEvent event = new SelectSourceEvent(this.value.sourceId);
                this.mode.onEvent(event);
                break;
            }
            default: {
                SelectSourceEvent event = new SelectSourceEvent(this.value.sourceId);
                this.mode.onEvent(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

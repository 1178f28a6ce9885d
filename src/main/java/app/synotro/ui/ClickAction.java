/*
 * Runs one stored action on one item when a() is called. It reads item.id and passes it to
 * handler, choosing the call by kind, then returns Unit.INSTANCE. Kinds 2 and 3 call
 * cancelDownload. Kinds 0, 1, 4, 5, 6 and every other value, including negatives, call
 * removeWatch.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Region2;
import kotlin.Unit;

public final class ClickAction implements l8.a_2 {
    /**
     * Fixed at construction and read by a() on each call, so one instance always performs the same
     * action.
     */
    public final int kind;
    public final MainActions handler;
    public final Region2 item;

    public ClickAction(MainActions handler, Region2 item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.handler.removeWatch(this.item.id);
                return Unit.INSTANCE;
            case 1:
                this.handler.removeWatch(this.item.id);
                return Unit.INSTANCE;
            case 2:
                this.handler.cancelDownload(this.item.id);
                return Unit.INSTANCE;
            case 3:
                this.handler.cancelDownload(this.item.id);
                return Unit.INSTANCE;
            case 4:
                this.handler.removeWatch(this.item.id);
                return Unit.INSTANCE;
            case 5:
                this.handler.removeWatch(this.item.id);
                return Unit.INSTANCE;
            case 6:
                this.handler.removeWatch(this.item.id);
                return Unit.INSTANCE;
            default:
                this.handler.removeWatch(this.item.id);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Forwards data from a stored Region2 to a stored one-argument function and returns Unit. Kinds 0,
 * 1 and 2 pass the region's id string; kind 3 and any other value pass the region object itself.
 */
package app.synotro.ui;

import app.marine.Region2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerAction implements l8.a_2 {
    public final int kind;
    /**
     * Must accept a String for kinds 0 to 2 and a Region2 otherwise, because the argument type
     * changes with kind.
     */
    public final Function1 sink;
    public final Region2 source;

    public ListenerAction(Function1 function1, Region2 region, int i) {
        this.kind = i;
        this.sink = function1;
        this.source = region;
    }

    /** Its callers cast it to l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read at call time, not at construction, so the function gets the
                // field's current value.
                String it = this.source.id;
                this.sink.invoke(it);
                break;
            case 1:
                String it2 = this.source.id;
                this.sink.invoke(it2);
                break;
            case 2:
                String it3 = this.source.id;
                this.sink.invoke(it3);
                break;
            case 3:
                Function1 callback = this.sink;
                Region2 region = this.source;
                callback.invoke(region);
                break;
            default:
                Function1 callback2 = this.sink;
                Region2 region2 = this.source;
                callback2.invoke(region2);
                break;
        }
        return Unit.INSTANCE;
    }
}

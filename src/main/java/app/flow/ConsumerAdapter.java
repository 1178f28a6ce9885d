/*
 * Forwards one argument to a w1_2. Kind 0 sends the m1.b_2's a field to c; any other kind sends
 * z1.r_2.g(obj, false) to e, then calls a() on obj.
 */
package app.flow;

import app.flow.w1_2;
import kotlin.Unit;

public final class ConsumerAdapter implements l8.c_2 {
    public final int kind;
    public final w1_2 target;

    public ConsumerAdapter(w1_2 pointerSink, int i) {
        this.kind = i;
        this.target = pointerSink;
    }

    @Override
    public final Object e(Object obj) {
        int i = this.kind;
        if (i == 0) {
            this.target.c(((m1.b_2) obj).a);
        } else {
            this.target.e(z1.r_2.g((z1.s_2) obj, false));
            ((z1.s_2) obj).a();
        }
        return Unit.INSTANCE;
    }
}

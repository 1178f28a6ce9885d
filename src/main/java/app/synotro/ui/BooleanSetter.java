/*
 * Turns a one-argument callback into a no-argument action. a() sends a fixed Boolean to
 * callback.e, chosen by the action code, and returns Unit.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class BooleanSetter implements l8.a_2 {
    public final int action;
    public final l8.c_2 callback;

    public BooleanSetter(l8.c_2 function1, int i) {
        this.action = i;
        this.callback = function1;
    }

    @Override
    public final Object a() {
        // Codes 1, 2 and 3 send FALSE. Code 0 and any value outside 0–3 send TRUE, so action 7
        // falls to default and sends TRUE.
        switch (this.action) {
            case 0:
                this.callback.e(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.callback.e(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.callback.e(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.callback.e(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.e(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

package app.synotro.ui;

import kotlin.jvm.functions.Function1;

/**
 * The GPS mode chips of the anchor settings, merged by R8: kind 0 (the max chip) passes true to
 * the anchor-GPS-max setter, kind 1 (the 10 m chip) passes false.
 */
public final class GpsModeAction implements l8.a_2 {
    public final Function1 onAction;
    public final int kind;

    public GpsModeAction(Function1 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        switch (this.kind) {
            case 0:
                return this.onAction.invoke(Boolean.TRUE);
            case 1:
                return this.onAction.invoke(Boolean.FALSE);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

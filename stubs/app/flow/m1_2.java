// Stand-in for Compose's merged one-argument lambdas, obfuscated as app.flow.m1_2.
package app.flow;

import kotlin.Unit;

/**
 * Kind 6 is a text context menu item's click (the first action, then the second when there is one);
 * kinds 18 and 19 draw a border (the stand-in draws only the content); kind 22 is the recomposer's
 * end when its runner job completes: the close cause is kept and the state becomes ShutDown.
 */
public final class m1_2 implements l8.c_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public m1_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 6:
                ((l8.a_2) this.a).a();
                if (this.b != null) {
                    ((l8.a_2) this.b).a();
                }
                return Unit.INSTANCE;
            case 18:
            case 19:
                ((f2.l0_2) value).a();
                return Unit.INSTANCE;
            case 22: {
                u0.r1_2 recomposer = (u0.r1_2) this.a;
                Throwable cause = (Throwable) this.b;
                Throwable jobCause = (Throwable) value;
                synchronized (recomposer.b) {
                    if (cause != null && jobCause != null && !(jobCause instanceof java.util.concurrent.CancellationException)) {
                        cause.addSuppressed(jobCause);
                    }
                    recomposer.d = cause;
                    recomposer.t.setValue(u0.o1_2.ShutDown);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

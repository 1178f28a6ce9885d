// Stand-in for an R8-merged group of Compose UI callbacks, obfuscated as c4.u0_2 (int kind).
package c4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 6: the cancellation handler of a text input session; it ends the session the view's service holds. */
public final class u0_2 implements Function1<Throwable, Unit> {
    private final int kind;
    private final Object session;
    private final g2.u0_2 owner;

    public u0_2(int kind, Object session, g2.u0_2 owner) {
        this.kind = kind;
        this.session = session;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind != 6) {
            throw new IllegalStateException("u0_2 kind " + kind);
        }
        v2.TextInputService service = owner.e;
        service.b.set(null);
        service.a.inputStarted = false;
        return Unit.INSTANCE;
    }
}

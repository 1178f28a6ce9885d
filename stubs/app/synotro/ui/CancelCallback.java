// Stand-in for Compose foundation's bring-into-view cancellation handler, named app.synotro.ui.CancelCallback; R8 merged
// its body into EffectLambda (kind 3 takes the request back off the queue), which this hands on to.
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelCallback implements Function1<Throwable, Unit> {
    private final EffectLambda body;

    public CancelCallback(int kind, Object owner, Object view) {
        this.body = new EffectLambda(kind, owner, view);
    }

    @Override
    public Unit invoke(Throwable cause) {
        body.e(cause);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a card, a click callback, a changed mask and a kind for later use. When invoked with a
 * composer, it dispatches on kind, and the second argument goes unused.
 */
package widgets;

import app.data2.Card;
import app.synotro.ui.NightLogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the night log's composables, merged by R8; kind 23 runs actionButton again. */
public final class CardRestartLambda implements Function2<Object, Object, Unit> {
    /**
     * Typed Object, but invoke casts first back to Card and second back to Function0, so only the
     * constructor's parameter types keep those casts from failing.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public CardRestartLambda(Card card, Function0 onClick, int changed, int kind) {
        this.first = card;
        this.second = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 23:
                // changed | 1 sets the mask's lowest bit before u0.w_2.F takes it, so 6 becomes 7
                // and 7 stays 7.
                NightLogKt.actionButton((Card) first, (Function0) second, (runtime.Composer) composer, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
    }
}

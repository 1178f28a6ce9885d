/*
 * Reruns one of two AnchorCards composables with the arguments captured at construction:
 * labeledField for kind 0, detailScreen for kind 5. The generic slots a, b and c are cast back
 * according to kind, so the constructor used has to match the kind. Any other kind throws
 * IllegalStateException.
 */
package composelambda;

import app.synotro.ui.AnchorCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of AnchorCards' composables, merged by R8: each runs its composable again. */
public final class SharedRestart implements Function2<Object, Object, Unit> {
    /**
     * Kind set by the labeledField constructor. Passing 0 to the other constructor would make
     * invoke cast detailScreen arguments to strings.
     */
    private static final int LABELED_FIELD = 0;

    public final int kind;
    public final Object a;
    public final Object b;
    public final int number;
    public final Object c;
    public final int changed;

    /** AnchorCards.labeledField. */
    public SharedRestart(String label, String value, int keyboardType, Function1 onValueChange, int changed) {
        this.kind = LABELED_FIELD;
        this.a = label;
        this.b = value;
        this.number = keyboardType;
        this.c = onValueChange;
        this.changed = changed;
    }

    /** Kind 5: AnchorCards.detailScreen (a = nav, b = act, c = article). */
    public SharedRestart(int changed, int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        // detailScreen takes no int, so number stays 0 for this constructor.
        this.number = 0;
        this.c = c;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Computed once for either kind: changed with its lowest bit set, then passed through
        // u0.w_2.F.
        int flags = u0.w_2.F(this.changed | 1);
        switch (this.kind) {
            case LABELED_FIELD:
                AnchorCards.labeledField((String) a, (String) b, number, (Function1) c, (runtime.Composer) composer, flags);
                return Unit.INSTANCE;
            case 5:
                AnchorCards.detailScreen((app.synotro.ui.MapScreenState) a, (app.anchor.MainActions) b,
                        (app.marine.Article) c, (runtime.Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
    }
}

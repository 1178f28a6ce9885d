/*
 * These are restart blocks for three composables. The public constructors fix the kind and up to
 * four captured values. When given a composer, invoke casts a to d back to the parameter types of
 * that composable and calls it again. Only the ExplainSection block keeps a caller's defaults, and
 * the other two set defaults to 0.
 */
package c1;

import app.anchor.MainActions;
import app.marine.Severity;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.ExplainUi;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.RegionsScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of app composables with four captured values, merged by R8: each runs its composable again. */
public final class c_2 implements Function2<Object, Object, Unit> {
    /**
     * Kind 0 marks the ExplainSection block, and its constructor sets this kind without taking a
     * kind argument.
     */
    private static final int EXPLAIN_SECTION = 0;

    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int defaults;

    /** ExplainUi.ExplainSection. */
    public c_2(String feature, g1.r_2 modifier, g_2 heading, g_2 details, int changed, int defaults) {
        this(EXPLAIN_SECTION, feature, modifier, heading, details, changed, defaults);
    }

    /** Kind 11: RegionsScreenKt.RegionsContent. */
    public c_2(PhoneUiState state, MainActions act, List installed, l8.c_2 onToggle, int changed, int kind) {
        // The caller supplies kind, and invoke reaches RegionsContent only when that value is 11.
        this(kind, state, act, installed, onToggle, changed, 0);
    }

    /** Kind 5: AnchorCards.StatusRow. */
    public c_2(Severity level, String title, String detail, l8.a_2 action, int changed, int kind) {
        this(kind, level, title, detail, action, changed, 0);
    }

    private c_2(int kind, Object a, Object b, Object c, Object d, int changed, int defaults) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        u0.p_2 c = (u0.p_2) composer;
        // The expression changed | 1 sets the lowest bit, so 6 becomes 7, before u0.w_2.F turns it
        // into the flags that are passed on.
        int flags = u0.w_2.F(this.changed | 1);
        switch (this.kind) {
            case EXPLAIN_SECTION:
                // The field is written as this.c here because the local c is the composer.
                ExplainUi.ExplainSection((String) a, (g1.r_2) b, (g_2) this.c, (g_2) d, c, flags, this.defaults);
                break;
            case 5:
                AnchorCards.StatusRow((Severity) a, (String) b, (String) this.c, (l8.a_2) d, c, flags);
                break;
            case 11:
                RegionsScreenKt.RegionsContent((PhoneUiState) a, (MainActions) b, (List) this.c, (l8.c_2) d, c, flags);
                break;
            default:
                // A kind outside 0, 5 and 11 has no composable to rerun.
                throw new IllegalStateException("no restart for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

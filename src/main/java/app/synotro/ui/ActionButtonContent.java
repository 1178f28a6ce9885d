/*
 * Adapts a two-argument invoke to one of two MapScreenKt calls, chosen by the mode each
 * constructor fixes. The first constructor sets mode 0, which leads to RestoreDialog. The second
 * sets mode 1, which leads to showActionCard. The extra field holds an l8.a_2 in mode 0 and a
 * g1.r_2 in mode 1, and invoke casts it back to match.
 */
package app.synotro.ui;

import kotlin.Unit;

/** Recomposition lambdas for MapScreenKt.RestoreDialog (mode 0) and MapScreenKt.showActionCard (mode 1). */
public final class ActionButtonContent implements l8.e_2 {
    public final int mode;
    public final long durationMs;
    public final boolean enabled;
    public final String label;
    public final int iconRes;
    public final l8.a_2 onClick;
    public final Object extra;

    public ActionButtonContent(long durationMs, boolean enabled, String label, int iconRes, l8.a_2 onClick, l8.a_2 extra, int flags) {
        this.mode = 0;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.extra = extra;
    }

    public ActionButtonContent(String label, l8.a_2 onClick, g1.r_2 extra, long durationMs, boolean enabled, int iconRes, int flags) {
        this.mode = 1;
        this.label = label;
        this.onClick = onClick;
        this.extra = extra;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.iconRes = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                l8.a_2 function0 = (l8.a_2) this.extra;
                u0.p_2 composer = (u0.p_2) obj;
                ((Number) obj2).intValue();
                // Both branches pass u0.w_2.F(1) as the flag argument, whatever the incoming
                // integer is.
                int changedFlags = u0.w_2.F(1);
                MapScreenKt.RestoreDialog(this.durationMs, this.enabled, this.label, this.iconRes, this.onClick, function0, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                g1.r_2 modifier = (g1.r_2) this.extra;
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = u0.w_2.F(1);
                // Here the composer and flags come before iconRes, so the argument order differs
                // from the RestoreDialog call.
                MapScreenKt.showActionCard(this.label, this.onClick, modifier, this.durationMs, this.enabled, composer2, changedFlags2, this.iconRes);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds two captured objects and a kind selector, and on invoke runs one of three two-argument
 * bodies chosen by kind. Kind 0 draws a forecast card from a panel state or from an entry's
 * forecast. Kind 1 forwards a captured item and the composer to the captured owner. Any other kind
 * builds a scope from the constraints and returns what the measure policy's e call gives for a
 * subcomposed, wrapped slot.
 */
package app.synotro.ui;

import app.marine.Forecast;
import app.marine.ForecastEntry;
import kotlin.Unit;

public final class ActionLambda3 implements l8.e_2 {
    /**
     * Values other than 0 and 1 fall to the default branch, so the objects stored with them must
     * fit that branch's casts.
     */
    public final int kind;
    public final Object $content;
    public final Object $component;

    /**
     * Always builds a kind 1 instance; the trailing int is not stored.
     */
    public ActionLambda3(v.e_2 contentOwner, v.c_2 $component, int i) {
        this.kind = 1;
        this.$content = contentOwner;
        this.$component = $component;
    }

    public ActionLambda3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$content = obj;
        this.$component = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ForecastPanelState panelState = (ForecastPanelState) this.$content;
                ForecastEntry entry = (ForecastEntry) this.$component;
                u0.p_2 $composer = (u0.p_2) p1;
                int $changed = (Integer) p2;
                // The first argument is bit 0 of the changed flags, and the second is false only
                // when the low two bits equal 2. For example, changed 2 gives (0, false) and
                // changed 3 gives (1, true). When S returns false, V runs instead.
                if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                    // fall back to the entry's forecast when the panel has none
                    Forecast forecast = panelState.currentForecast();
                    if (forecast == null) {
                        if (entry != null) {
                            forecast = entry.forecast;
                        } else {
                            forecast = null;
                        }
                    }
                    if (forecast == null) {
                        // Each branch calls a0 with its own key before the shared q(false) call,
                        // so both paths make the same pair of calls.
                        $composer.a0(25649023);
                    } else {
                        $composer.a0(25649024);
                        ForecastViews.forecastCard(forecast, panelState.options, $composer, 0);
                    }
                    $composer.q(false);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.e_2 contentOwner = (v.e_2) this.$content;
                v.c_2 item = (v.c_2) this.$component;
                u0.p_2 $composer2 = (u0.p_2) p1;
                // The p2 argument is not read in this branch.
                contentOwner.a(item, $composer2, u0.w_2.F(1));
                return Unit.INSTANCE;
            }
            default: {
                d2.p0_2 measurePolicy = (d2.p0_2) this.$content;
                c1.g_2 content = (c1.g_2) this.$component;
                d2.p1_2 $this$subcompose = (d2.p1_2) p1;
                c3.a_2 constraints = (c3.a_2) p2;
                // The scope and the final measure call both receive constraints.a.
                z.s_2 scope = new z.s_2($this$subcompose, constraints.a);
                j0.n_2 slot = new j0.n_2(6, content, scope);
                // The slot pairs the content with the scope, is wrapped in a c1.g_2 with key
                // -431986394 and subcomposed through S, and the measure policy's e result is
                // returned.
                return measurePolicy.e($this$subcompose, $this$subcompose.S(new c1.g_2(slot, true, -431986394)), constraints.a);
            }
        }
    }
}

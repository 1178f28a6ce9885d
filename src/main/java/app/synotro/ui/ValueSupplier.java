/*
 * Returns a value taken from plan, chosen by variant: the depth in tenths (0), u0.w_2.v of
 * depthKnown (1), or chainM (any other value), with numbers wrapped in u0.b1_2.
 */
package app.synotro.ui;

import anchor.StartPlan;

public final class ValueSupplier implements l8.a_2 {
    public final int variant;
    public final StartPlan plan;

    public ValueSupplier(StartPlan plan, int variant) {
        this.variant = variant;
        this.plan = plan;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    // depth kept in tenths of a metre, limited to 10..2000
                    int depthTenths = g6.vc.c(o8.a_2.a(plan.depthM * 10), 10, 2000);
                    return new u0.b1_2(depthTenths);
                }
            case 1:
                return u0.w_2.v(plan.depthKnown);
            default:
                {
                    int chainM = plan.chainM;
                    return new u0.b1_2(chainM);
                }
        }
    }
}

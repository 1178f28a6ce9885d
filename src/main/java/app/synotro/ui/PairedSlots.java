/*
 * Emits two content slots in an order fixed by the variant. Variant 0 places $second inside a
 * z.c_2.a container, through UiContentLambda, and then calls $first after that container. Variants
 * 1 and 2 call $first and then $second directly with identical code. Every slot call receives the
 * boxed value 6 as its second argument.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class PairedSlots implements l8.e_2 {
    public final int variant;
    public final c1.g_2 $first;
    public final c1.g_2 $second;

    public PairedSlots(c1.g_2 first, c1.g_2 second, int variant) {
        this.variant = variant;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 1 and the default branch have the same body.
        switch (this.variant) {
            case 0: {
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The container holding $second is emitted before $first, so reversing these
                    // two calls changes the order of the output.
                    z.c_2.a(null, null, c1.m_2.d(-1527474253, new UiContentLambda(this.$second, 0), composer), composer, 3072, 7);
                    Integer changed = 6;
                    this.$first.invoke(composer, changed);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = (Integer) obj2;
                Integer changed = 6;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    this.$first.invoke(composer, changed);
                    this.$second.invoke(composer, changed);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = (Integer) obj2;
                Integer changed = 6;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    this.$first.invoke(composer, changed);
                    this.$second.invoke(composer, changed);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

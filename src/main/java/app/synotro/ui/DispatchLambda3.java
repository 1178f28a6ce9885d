/*
 * A two-argument function whose body kind chooses. The bodies are: emit NightLogKt.legend, combine
 * coroutine contexts, pass a boolean through, scale an int by layout direction, call z.n1_2.a, or
 * count elements.
 */
package app.synotro.ui;

import c3.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda3 implements Function2 {
    public final int kind;

    /**
     * This constructor always gives kind 0, whatever it is passed. The two-argument constructor
     * below sets any other kind.
     */
    public DispatchLambda3(int kind) {
        this.kind = 0;
    }

    public DispatchLambda3(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                u0.p_2 composer = (u0.p_2) arg0;
                int $changed = ((Integer)arg1).intValue();
                NightLogKt.legend(u0.w_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 1:
                return ((kotlin.coroutines.CoroutineContext) arg0).plus((kotlin.coroutines.CoroutineContext.Element) arg1);
            // Kinds 1 and 2 both return arg0.plus(arg1), the context with the element added.
            case 2:
                return ((kotlin.coroutines.CoroutineContext) arg0).plus((kotlin.coroutines.CoroutineContext.Element) arg1);
            case 3: {
                // Returns the boolean unchanged; the element is only cast.
                boolean acc = ((Boolean)arg0).booleanValue();
                kotlin.coroutines.CoroutineContext.Element item = (kotlin.coroutines.CoroutineContext.Element) arg1;
                return Boolean.valueOf(acc);
            }
            case 4: {
                int acc = (Integer) arg0;
                m_2 direction = (m_2) arg1;
                // Gives 0 for m_2.Ltr and acc for any other direction. For acc 7, Ltr computes
                // round(0 × 3.5) = 0 and any other direction computes round(2 × 3.5) = 7.
                return Integer.valueOf(Math.round((1.0f + (direction == m_2.Ltr ? -1.0f : 1.0f)) * (((float)acc) / 2.0f)));
            }
            case 5:
                return ((z.n1_2) arg0).a((c3.c_2) arg1);
            default: {
                // Kinds 6 and above add one per call, whatever the element is.
                int acc = (Integer) arg0;
                kotlin.coroutines.CoroutineContext.Element item = (kotlin.coroutines.CoroutineContext.Element) arg1;
                return Integer.valueOf(acc + 1);
            }
        }
    }
}

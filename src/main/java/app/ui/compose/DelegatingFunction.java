package app.ui.compose;

import app.ui.compose.g_2;

import kotlin.Unit;
import v8.a0_2;

import w.i1_2;
import w.k1_2;

/** A function reference that delegates to its receiver [d]. Kind [kind]: 0 draws composable
 * content, otherwise launches a coroutine on the receiver's scope with the given value. */
public final class DelegatingFunction extends m8.a_2 implements l8.e_2 {
    public final int kind;

    public DelegatingFunction(int arity, Object receiver, Class owner, String name,
                              String signature, int pad, int kind) {
        super(arity, pad, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * In kind 0, arg1 is the composer and arg2 the Number flags. Otherwise arg1 must be a c3.q_2
     * whose long a is handed to the new coroutine together with the receiver.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                ((g_2) d).b(((Number) arg2).intValue(),
                        (u0.p_2) arg1);
                return Unit.INSTANCE;
            default:
                long value = ((c3.q_2) arg1).a;
                k1_2 host = (k1_2) d;
                a0_2.u(host.D.c(),
                        null, null, new i1_2(host, value, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}

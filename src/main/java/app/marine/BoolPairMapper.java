/*
 * Takes two Boolean values and a continuation through c, stores them on a new instance and runs
 * invokeSuspend at once, which returns a y7.f_2 built from first, then second.
 */
package app.marine;

import kotlin.Unit;

/** Coroutine step that pairs two booleans. */
public final class BoolPairMapper extends e8.j_2 implements l8.f_2 {
    public boolean first, second;

    public BoolPairMapper(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public Object c(Object o, Object o1, Object o2) {
        // Each call gets its own instance, so values from separate calls never mix; a null
        // argument throws NullPointerException when it is cast and unboxed.
        BoolPairMapper coroutine = new BoolPairMapper(3, (kotlin.coroutines.Continuation) o2);
        coroutine.first = (Boolean) o;
        coroutine.second = (Boolean) o1;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        boolean firstLocal = first, secondLocal = second;
        g6.ye.b(result);
        return new y7.f_2(Boolean.valueOf(firstLocal), Boolean.valueOf(secondLocal));
    }
}

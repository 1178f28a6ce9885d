/*
 * Coroutine step with arity 3: c receives a Boolean, an NmeaConfig and a continuation, stores the
 * first two on a new ReloadStep and runs invokeSuspend on it.
 */
package app.marine;

import kotlin.Unit;

// Pairs the flag with the config it arrived with.
public final class ReloadStep extends e8.j_2 implements l8.f_2 {
    public boolean flag;

    public NmeaConfig config;

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        boolean flag = (Boolean) o;
        NmeaConfig config = (NmeaConfig) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        ReloadStep step = new ReloadStep(3, continuation);
        step.flag = flag;
        step.config = config;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both fields are read before g6.ye.b(result) runs, and the returned y7.f_2 holds them
        // with the boxed flag first.
        boolean flag = this.flag;
        NmeaConfig config = this.config;
        g6.ye.b(result);
        Boolean boxed = flag;
        return new y7.f_2(boxed, config);
    }

    public ReloadStep(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}

/*
 * Coroutine body that has the app graph's alarm service schedule a wake 2000 earlier than a given
 * delay. create copies the app and delay into a new instance and keeps the scope argument. invoke
 * runs invokeSuspend at once and returns Unit.
 */
package app.anchor;

import app.support.CoroutineResults;

import com.soldano.renlenor.phone.PhoneApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScheduleWakeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneApp app;
    public final long delayMillis;
    public Object scope;

    public ScheduleWakeCoroutine(PhoneApp phoneApp, long j, Continuation continuation) {
        super(2, continuation);
        this.app = phoneApp;
        this.delayMillis = j;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ScheduleWakeCoroutine $this$create2 = this;
        ScheduleWakeCoroutine ScheduleWakeCoroutine_init_2 = new ScheduleWakeCoroutine($this$create2.app,$this$create2.delayMillis, continuation);
        ScheduleWakeCoroutine_init_2.scope = object;
        return ScheduleWakeCoroutine_init_2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ScheduleWakeCoroutine coroutine = (ScheduleWakeCoroutine)create(object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        CoroutineResults.throwOnFailure(object);
        final PhoneApp phoneApp = this.app;
        final long delayMillis = this.delayMillis;

        try {
            // 2000 is subtracted before scheduling: a delayMillis of 60000 passes 58000, and any
            // delay under 2000 passes a negative value.
            phoneApp.getGraph().getAlarmService().scheduleWake(delayMillis - 2000);

        } catch (Throwable throwable) {
            // A throwable from getGraph or scheduleWake is wrapped and the wrapper discarded, so a
            // failed schedule still ends with Unit.
            CoroutineResults.failureOf(throwable);
        }
        return Unit.INSTANCE;

    }
}

/*
 * Runs one of two refreshes as a coroutine body, chosen by kind. Kind 0 passes the component's
 * warningStore and currentPosition() to WarningRepository.maybeRefresh. Any other value calls
 * refreshWeather on the route engine of the activity's app container. create ignores its scope
 * argument and builds a new instance of the same kind for the same activity.
 */
package app.anchor;

import app.marine.WarningRepository;
import app.support.CoroutineResults;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * 0 selects the warning refresh, any other value the weather refresh.
     */
    public final int kind;

    public RefreshCoroutine(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int i = this.kind;

        if (i == 0) {
            return new RefreshCoroutine(this.activity, continuation, 0);
        } else {
            return new RefreshCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.kind;

        if (i == 0) {
            RefreshCoroutine coroutine = (RefreshCoroutine)create(object, (Continuation)object2);
            Unit unit = Unit.INSTANCE;
            // The body's return value is dropped and Unit returned, so callers never see a result;
            // neither branch suspends, so both finish within this call.
            coroutine.invokeSuspend(unit);
            return unit;
        } else {
            RefreshCoroutine coroutine = (RefreshCoroutine)create(object, (Continuation)object2);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.kind;

        if (i == 0) {
            // The resumed value is checked before the refresh starts.
            CoroutineResults.throwOnFailure(object);
            int requestCode = MainActivity.$stable;
            PhoneApp application = PhoneApp.instance;
            WarningRepository.maybeRefresh(AppBootstrap.getComponent().warningStore, AppBootstrap.getComponent().currentPosition());
            return Unit.INSTANCE;
        } else {
            CoroutineResults.throwOnFailure(object);
            MainActivity.getAppContainer(this.activity).routeEngine.refreshWeather();
            return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of two load tasks for MainActivity as a coroutine body, chosen by kind: 0 builds the UI
 * state through MainActivity.buildUiState, and any other value reads readiness() from the
 * AppBootstrap component. create makes a fresh instance of the same kind bound to the same
 * activity and keeps the scope argument in data. invoke then runs invokeSuspend at once with Unit.
 * Neither branch suspends, so the whole task finishes within that one call.
 */
package app.anchor;

import app.support.CoroutineResults;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Scope object handed to create; invokeSuspend casts it to CoroutineScope.
     */
    public Object data;
    /**
     * 0 selects the UI-state load; every other value selects the readiness read.
     */
    public final int kind;

    public ActivityLoadCoroutine(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int i = this.kind;

        if (i == 0) {
            ActivityLoadCoroutine ActivityLoadCoroutine_init_2 = new ActivityLoadCoroutine(this.activity,continuation, 0);
            ActivityLoadCoroutine_init_2.data = object;
            return ActivityLoadCoroutine_init_2;
        } else {
            ActivityLoadCoroutine ActivityLoadCoroutine_init_2 = new ActivityLoadCoroutine(this.activity,continuation, 1);
            ActivityLoadCoroutine_init_2.data = object;
            return ActivityLoadCoroutine_init_2;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.kind;

        if (i == 0) {
            // Returns invokeSuspend's value, so the loaded object, or null on failure, reaches the
            // caller directly.
            return ((ActivityLoadCoroutine)create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        } else {
            return ((ActivityLoadCoroutine)create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.kind;

        if (i == 0) {
            CoroutineScope coroutineScope = (CoroutineScope)this.data;
            CoroutineResults.throwOnFailure(object);
            final MainActivity mainActivity = this.activity;
            Object objResult = null;

            try {
                objResult = MainActivity.buildUiState(mainActivity);

            } catch (Throwable throwable) {
                objResult = CoroutineResults.failureOf(throwable);
            }

            // A throw from buildUiState is wrapped by CoroutineResults.failureOf; a Result.Failure
            // here becomes null, so a failed load yields null rather than an exception.
            return !(objResult instanceof Result.Failure) ? objResult : null;
        } else {
            final CoroutineScope coroutineScope2 = (CoroutineScope)this.data;
            CoroutineResults.throwOnFailure(object);
            Object objResult2 = null;

            try {
                int requestCode = MainActivity.$stable;
                PhoneApp application = PhoneApp.instance;
                objResult2 = AppBootstrap.getComponent().readiness();

            } catch (Throwable throwable) {
                objResult2 = CoroutineResults.failureOf(throwable);
            }

            return !(objResult2 instanceof Result.Failure) ? objResult2 : null;
        }
    }
}

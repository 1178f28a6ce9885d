package core;

import app.marine.DiagnosticLog;

import com.soldano.renlenor.phone.PhoneApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the graph and the channels exist: starts the watch link (Connect IQ) and logs how long
 * the start took, counted from the time PhoneApp.onCreate read before the framework's own startup work.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneApp app;
    public final long launchMs;

    public StartupTask(PhoneApp app, long launchMs, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.launchMs = launchMs;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new StartupTask(app, launchMs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.getGraph().watchManager.init();
        DiagnosticLog.log("app", "start " + (System.currentTimeMillis() - launchMs) + " ms");
        return Unit.INSTANCE;
    }
}

package androidx.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anchor.AlarmNotifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies merged by R8; kind selects the body, first to third hold what it captured.
 * Kind 11 is the boot receiver's: once the user is unlocked after a boot or an app update it
 * restores the anchor watch, then finishes the broadcast it was handed. Kind 8 is the data
 * screen's export: the request's callback builds the export from the archive manager, the
 * finished export goes to the screen's handler on the main thread. The two-argument forms
 * rebuild the night summaries of a NightCache, or load the tide prediction at a position into the
 * produced state of AnchorCard's tide.
 */
public final class j0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** The two-argument form: refreshes a NightCache (NightCache.startRefresh launches it on IO). */
    private static final int NIGHT_REFRESH = -1;

    public j0_2(app.data2.NightCache cache, Continuation continuation) {
        this(cache, null, null, continuation, NIGHT_REFRESH);
    }

    /** The two-argument form with a position: a produceState producer that loads its tide. */
    private static final int TIDE_LOAD = -2;

    public j0_2(app.marine.LatLon pos, Continuation continuation) {
        this(pos, null, null, continuation, TIDE_LOAD);
    }

    /** What the body runs on: the produced state's scope for the tide loader. */
    private Object scope;
    /** 0 before the tide load is asked for, 1 once it has been. */
    private int label;

    public j0_2(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        j0_2 next = new j0_2(first, second, third, continuation, kind);
        next.scope = value;
        return next;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((j0_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 11: {
                ResultKt.throwOnFailure(result);
                String action = (String) first;
                Context context = (Context) second;
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) third;
                try {
                    String reason = Intent.ACTION_MY_PACKAGE_REPLACED.equals(action) ? "update" : "boot";
                    // Before API 29 there is no separate background location permission, so either
                    // foreground permission counts as background access.
                    boolean hasBgLocation = Build.VERSION.SDK_INT < 29
                            ? k3.b_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                            || k3.b_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                            : k3.b_2.a(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
                    AlarmNotifier.restoreService(context, reason, hasBgLocation);
                } finally {
                    // Released on every path, so the broadcast held open by goAsync() always ends.
                    pending.finish();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                app.data2.ArchiveManager manager = (app.data2.ArchiveManager) first;
                Object export;
                try {
                    export = ((l8.c_2) second).e(manager);
                } catch (Exception e) {
                    app.marine.DiagnosticLog.logError("mydata", "export", e);
                    manager.fail("core.data.err_export");
                    return Unit.INSTANCE;
                }
                // The run ends before the file is handed on: busy and the message are cleared,
                // the preview, backups and regions stay.
                Object value;
                do {
                    value = manager.state.getValue();
                } while (!manager.state.compareAndSet(value, app.data2.UiState.copy((app.data2.UiState) value, null, false, null, false, null, null, null, null, 240)));
                if (export != null) {
                    kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) third;
                    Object finished = export;
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onDone.invoke(finished));
                }
                return Unit.INSTANCE;
            }
            case TIDE_LOAD: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // Without a position there is nothing to load, and the state keeps its value.
                    if (first == null) {
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    result = app.data2.TideRepository.INSTANCE.loadPrediction((app.marine.LatLon) first, this);
                    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // A failed lookup gives null, which the card shows as no tide.
                ((androidx.compose.runtime.ProduceStateScope) scope).setValue(result);
                return Unit.INSTANCE;
            }
            case NIGHT_REFRESH:
                ResultKt.throwOnFailure(result);
                app.data2.NightCache.refresh((app.data2.NightCache) first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}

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
 * restores the anchor watch, then finishes the broadcast it was handed. The two-argument form
 * rebuilds the night summaries of a NightCache.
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

    public j0_2(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new j0_2(first, second, third, continuation, kind);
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
            case NIGHT_REFRESH:
                ResultKt.throwOnFailure(result);
                app.data2.NightCache.refresh((app.data2.NightCache) first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}

/*
 * Starts one of two background jobs on the app container of view.activity, chosen by $type: 0
 * calls nightCache.startRefresh() and any other value calls chartRegions.startUpdate(false). Each
 * invoke builds a fresh instance through create and runs its invokeSuspend once with Unit. Only
 * view and $type carry over from one run to the next.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.ChartRegions;

import com.soldano.renlenor.phone.MainActivity;
import kotlin.Unit;

/**
 * Suspend lambdas that either launch the location permission request or
 * start the chart regions update of the activity's container.
 */
public final class ActivityUpdateCoroutine
        extends e8.j_2
        implements l8.e_2 {
    /**
     * Only its activity field is read, and it is used to look up the container on every run.
     */
    public final MainActions view;

    public final int $type;

    public ActivityUpdateCoroutine(MainActions $this_runCatching, kotlin.coroutines.Continuation $completion, int $type) {
        super(2, $completion);

        this.$type = $type;
        this.view = $this_runCatching;
    }

    /**
     * The value argument is ignored. Any $type other than 0 becomes 1 in the copy, and
     * invokeSuspend treats 1 the same way as any other nonzero value.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        switch ($type) {
            case 0:
                return new ActivityUpdateCoroutine(view, $completion, 0);
            default:
                return new ActivityUpdateCoroutine(view, $completion, 1);
        }
    }

    /**
     * The first argument is cast to CoroutineScope and the second to Continuation. Whatever
     * invokeSuspend returns is dropped, and Unit is returned in both branches.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch ($type) {
            case 0: {
                ActivityUpdateCoroutine coroutine = (ActivityUpdateCoroutine) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActivityUpdateCoroutine coroutine = (ActivityUpdateCoroutine) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch ($type) {
            case 0: {
                // Each branch hands the incoming result to g6.ye.b before doing its own work.
                g6.ye.b(result);
                // The night cache is fetched from the activity's app container on each run rather
                // than kept in a field.
                MainActivity.getAppContainer(view.activity).nightCache.startRefresh();
                break;
            }
            default: {
                g6.ye.b(result);
                ChartRegions regions = MainActivity.getAppContainer(view.activity).chartRegions;
                // The flag is always false. The ChartRegions reference is looked up again on each
                // run.
                regions.startUpdate(false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

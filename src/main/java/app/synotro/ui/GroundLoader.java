package app.synotro.ui;

import app.data2.AnchorFetcher;
import app.marine.AreaFeature;
import app.marine.LatLon;
import core.Feature;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The producer of AnchorCards.AnchorStatusCard's ground state: reads the charted seabed and zone
 * areas within range of the point from the installed regions (AnchorFetcher), then sets the state to
 * (false, features). Each area becomes a Feature of its kind: a single point as geometry "p", an
 * outline as a polygon whose one ring runs through its points.
 */
public final class GroundLoader extends SuspendLambda implements l8.e_2 {
    public final LatLon pos;
    public final double range;
    /** The produced state's scope the body runs on. */
    private Object scope;
    /** 0 before the areas are asked for, 1 once they have been. */
    private int label;

    public GroundLoader(LatLon pos, double range, Continuation continuation) {
        super(2, continuation);
        this.pos = pos;
        this.range = range;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GroundLoader next = new GroundLoader(pos, range, continuation);
        next.scope = value;
        return next;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroundLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = new AnchorFetcher(pos, range).invoke((CoroutineScope) scope, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        List areas = (List) result;
        ArrayList<Feature> features = new ArrayList<>(areas.size());
        for (Object item : areas) {
            AreaFeature area = (AreaFeature) item;
            List ring = area.ring;
            double[] coords = new double[ring.size() * 2];
            for (int index = 0; index < ring.size(); index++) {
                LatLon point = (LatLon) ring.get(index);
                coords[2 * index] = point.lat;
                coords[2 * index + 1] = point.lon;
            }
            features.add(new Feature(area.type, ring.size() == 1 ? "p" : "a", List.of(coords)));
        }
        ((androidx.compose.runtime.ProduceStateScope) scope).setValue(new y7.f_2(Boolean.FALSE, features));
        return Unit.INSTANCE;
    }
}

package q2;

import android.content.Context;

import com.soldano.renlenor.phone.MainActivity;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapView;

/**
 * The factory of the regions screen's map: makes the map view in the activity the first time the
 * map is composed. The map engine is set up before the view, as for the chart map.
 */
public final class z_2 implements l8.c_2 {
    public final MainActivity activity;
    /** 0: the map factory above; 17: the top app bar's semantics (its children form one traversal group). */
    public final int kind;

    public z_2(MainActivity activity) {
        this.activity = activity;
        this.kind = 0;
    }

    public z_2(int kind) {
        this.activity = null;
        this.kind = kind;
    }

    @Override
    public final Object e(Object context) {
        if (kind == 17) {
            n2.t_2.f((n2.i) context, true);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) context, "it");
        MapLibre.getInstance(activity.getApplicationContext());
        MapView view = new MapView(activity);
        // No saved state: the regions map starts from the model's camera each time.
        view.onCreate(null);
        return view;
    }
}

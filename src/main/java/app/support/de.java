package app.support;

import android.content.Context;

import app.anchor.AppBootstrap;
import app.data2.ChartRepository;
import app.map.ChartMapController;
import app.map.render.MultiLambda;
import app.marine.AppState;
import app.marine.MarineUtils;
import app.marine.Region2;
import app.synotro.ui.EffectLambda;
import app.synotro.ui.TileConfig;

/**
 * The tile's chart map, shown by MainActions.Content when chart support is on: a MapLibre map kept
 * by a {@link ChartMapController}, styled with the chart repository's style for the region at the
 * map's centre, its view following the screen's lifecycle (EffectLambda 1), and brought in step with
 * the tile on each composition by MultiLambda 24 (night and language reloads, region swaps, north-up,
 * focus and follow; taps go to the tile's own handlers).
 */
public final class de {
    private de() {
    }

    public static final void a(TileConfig tile, l8.c_2 onEvent, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-1405311977);
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer
                .k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        Object kept = composer.P();
        if (kept == u0.l_2.a) {
            ChartRepository charts = AppBootstrap.getComponent().nearbyFinder;
            ChartMapController[] made = new ChartMapController[1];
            // The style of the region closest to the centre the map was last handed, with
            // the online chart shown as that tile's chart layers say.
            made[0] = new ChartMapController(context, night -> {
                TileConfig shown = made[0].state;
                AppState regions = (AppState) charts.source.state.getValue();
                Region2 closest = shown != null ? MarineUtils.findClosest(regions.index, shown.start) : null;
                // The catalogue's entry holds no files: the installed copy of that region (its pack's).
                Region2 region = closest;
                for (Object installed : regions.installed) {
                    if (closest != null && ((Region2) installed).id.equals(closest.id)) {
                        region = (Region2) installed;
                    }
                }
                return charts.buildStyle((Boolean) night, region,
                        shown != null && shown.palette != null && shown.palette.online);
            });
            kept = made[0];
            composer.j0(kept);
        }
        ChartMapController controller = (ChartMapController) kept;
        // The map view follows the screen's start, resume and stop, and is stopped and destroyed
        // once the map leaves the screen.
        u0.w_2.d(lifecycleOwner, new EffectLambda(1, lifecycleOwner, controller), composer);
        androidx.compose.ui.viewinterop.a_2.b(
                (kotlin.jvm.functions.Function1) ignored -> controller.container,
                modifier,
                (kotlin.jvm.functions.Function1) view -> new MultiLambda(controller, onEvent, tile, 24).e(view),
                composer, (changed >> 3) & 112, 0);
        composer.q(false);
    }
}

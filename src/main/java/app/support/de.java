package app.support;

import android.content.Context;

import app.decode.ValueDecoder;
import app.map.ChartMapController;
import app.synotro.ui.EffectLambda;
import app.synotro.ui.TileConfig;

/**
 * The tile's chart map, shown by MainActions.Content when chart support is on: a MapLibre map kept
 * by a {@link ChartMapController}, styled with the chart repository's base style, its view following
 * the screen's lifecycle (EffectLambda 1), and brought in step with the tile on each composition
 * (taps go to the tile's own handlers).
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
            ValueDecoder baseStyle = new ValueDecoder(11);
            kept = new ChartMapController(context, night -> baseStyle.invoke(night));
            composer.j0(kept);
        }
        ChartMapController controller = (ChartMapController) kept;
        // The map view follows the screen's start, resume and stop, and is stopped and destroyed
        // once the map leaves the screen.
        u0.w_2.d(lifecycleOwner, new EffectLambda(1, lifecycleOwner, controller), composer);
        androidx.compose.ui.viewinterop.a_2.b(
                (kotlin.jvm.functions.Function1) ignored -> controller.container,
                modifier,
                (kotlin.jvm.functions.Function1) view -> {
                    controller.state = tile;
                    controller.renderState(tile, false);
                    return kotlin.Unit.INSTANCE;
                },
                composer, (changed >> 3) & 112, 0);
        composer.q(false);
    }
}

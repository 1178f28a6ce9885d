package app.support;

import android.content.Context;
import android.view.View;

import app.decode.ValueDecoder;
import app.map.ChartMapController;
import app.synotro.ui.TileConfig;

/**
 * The tile's chart map, shown by MainActions.Content when chart support is on: a MapLibre map kept
 * by a {@link ChartMapController}, styled with the chart repository's base style, and brought in
 * step with the tile on each composition (taps go to the tile's own handlers).
 */
public final class de {
    private de() {
    }

    public static final void a(TileConfig tile, l8.c_2 onEvent, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-1405311977);
        androidx.compose.ui.viewinterop.a_2.b(
                (kotlin.jvm.functions.Function1) context -> {
                    ValueDecoder baseStyle = new ValueDecoder(11);
                    ChartMapController controller = new ChartMapController((Context) context,
                            night -> baseStyle.invoke(night));
                    // The view keeps its controller so each update reaches the same map.
                    controller.container.setTag(controller);
                    return controller.container;
                },
                modifier,
                (kotlin.jvm.functions.Function1) view -> {
                    ChartMapController controller = (ChartMapController) ((View) view).getTag();
                    controller.state = tile;
                    controller.renderState(tile, false);
                    return kotlin.Unit.INSTANCE;
                },
                composer, (changed >> 3) & 112, 0);
        composer.q(false);
    }
}

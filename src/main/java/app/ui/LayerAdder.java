package app.ui;

import app.map.ChartMapController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;

/**
 * Adds the chart's overlay layers to a freshly loaded style, each on top of those added before, so
 * the overlays stack in the order they are built. A layer whose id is already in the style is
 * left as it is.
 */
public final class LayerAdder implements Function1<Layer, Unit> {
    public final ChartMapController chart;
    public final Style style;

    public LayerAdder(ChartMapController chart, Style style) {
        this.chart = chart;
        this.style = style;
    }

    @Override
    public Unit invoke(Layer layer) {
        if (this.style.getLayer(layer.getId()) == null) {
            this.style.addLayer(layer);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the chart's overlay stack once a MapLibre style has finished loading, then restores the
 * controller's view state on top of it. It registers every marker icon, adds hidden raster
 * placeholders and a shallow-water tint and land fill around the field layer, then adds one
 * GeoJSON source per overlay with the layers that draw it: wind, anchor watch, track, route,
 * turns, destination, highlight, points, clusters, hulls, ships and own boat. Insertion points are
 * chosen from the layer ids the loaded style actually contains, so the same code copes with styles
 * that lack some base layers. It ends by writing the flags on the shared ChartMapController and,
 * when a saved TileConfig exists, re-rendering that state.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.Property;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.ImageSource;

import app.marine.AnchorLog;

import app.ui.LayerAdder;
import app.synotro.ui.TileConfig;

/**
 * Callback for a single style load; all three fields are set once in the constructor and only read
 * in onStyleLoaded.
 */
public final class StyleLoadListener implements Style.OnStyleLoaded {

    /**
     * Controller whose density and nightMode shape the layers and whose state fields are rewritten
     * at the end of the load.
     */
    public final ChartMapController chart;
    /**
     * Chart selection whose pack and online URLs and hidden flags decide the visibility flags
     * written after the layers exist.
     */
    public final ChartTarget config;
    /**
     * Key of the requested style; parseExtraUrl derives lastExtraUrl from it.
     */
    public final String styleKey;

    public StyleLoadListener(ChartMapController chart, ChartTarget config, String styleKey) {
        this.chart = chart;
        this.config = config;
        this.styleKey = styleKey;
    }

    /**
     * Runs the steps in a fixed order: icons first so symbol layers can reference them, then base
     * overlays keyed to existing style layers, then the app's own overlays, and controller state
     * last.
     */
    @Override
    public final void onStyleLoaded(Style style) {
        // Read once here; later becomes both activeChart and the input to chartVisible.
        String urlPack = config.packUrl;
        AnchorLog.writeLine("map", "style ready");

        // icons: a failing one is logged and counted, the rest still load
        int fail = 0;
        // Each name gets a bitmap built for the current screen density, so icons keep their size
        // across devices.
        for (String n : MarkerSymbols.symbolNames) {
            try {
                // The third argument is MapLibre's SDF flag; only names in windArrowSet are
                // registered as SDF images, which lets the layer halo settings apply to them.
                style.addImage(n, MarkerSymbols.createSymbolBitmap(n, chart.density), MarkerSymbols.windArrowSet.contains(n));
            } catch (Throwable er) {
                fail++;
                AnchorLog.writeLine("map", ("icon " + n + " failed: " + (er.getClass().getSimpleName() + " " + er.getMessage())));
            }
        }
        // Reports loaded icons as total minus failures, e.g. 30 names with 2 exceptions logs
        // "icons: 28 of 30".
        AnchorLog.writeLine("map", ("icons: " + (MarkerSymbols.symbolNames.size() - fail) + " of " + MarkerSymbols.symbolNames.size()));

        // 1x1 placeholder image for the raster overlays, which start hidden
        final Bitmap blank = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Both placeholder sources share this fixed quad; the image source needs some corner set
        // at creation, and the new bitmap is fully transparent, so nothing shows even if made
        // visible.
        LatLngQuad qb = new LatLngQuad(
                new LatLng(39.7, 2.9),
                new LatLng(39.7, 3.0),
                new LatLng(39.6, 3.0),
                new LatLng(39.6, 2.9));
        // Each pair is the raster source id, also used as the raster layer id, and the base layer
        // id it should sit beneath.
        String[][] pairs = {
                {"o-field", "contour"},
                {"o-field-top", "coast"}
        };
        for (String[] pair : pairs) {
            String srcIdTop = pair[0], layerIdTop = pair[1];
                // A source and a layer are added per pair, so the ids "o-field" and "o-field-top"
                // exist on the style after this loop.
                style.addSource(new ImageSource(srcIdTop, qb, blank));
                RasterLayer rTop = new RasterLayer(srcIdTop, srcIdTop);
                // Opacity differs slightly between night and day; fade duration 0 makes a replaced
                // image appear at once instead of cross-fading.
                RasterLayer lrTop = rTop.withProperties(
                        PropertyFactory.rasterOpacity(Float.valueOf(chart.nightMode ? 0.6f : 0.62f)),
                        PropertyFactory.rasterFadeDuration(Float.valueOf(0.0f)),
                        PropertyFactory.visibility(Property.NONE));
                // place the overlay below the first layer of the style that exists
                String layerBefore = null;
                // Candidates are tried from most to least specific, e.g. for "coast" in a style
                // with only "coast" and "land", "coast-on" fails and "coast" is chosen.
                if (style.getLayer(layerIdTop + "-on") != null) {
                    layerBefore = layerIdTop + "-on";
                } else if (style.getLayer(layerIdTop) != null) {
                    layerBefore = layerIdTop;
                } else if (style.getLayer("land-on") != null) {
                    layerBefore = "land-on";
                } else if (style.getLayer("land") != null) {
                    layerBefore = "land";
                } else if ("o-field".equals(srcIdTop) && style.getLayer("base-land") != null) {
                    layerBefore = "base-land";
                } else {
                    // Last resort; cleared to null when the style lacks it, which sends the
                    // overlay to the top of the stack.
                    layerBefore = "base-boundary";
                    if (style.getLayer(layerBefore) == null) {
                        layerBefore = null;
                    }
                }
                // The second check re-reads the style, so an id that vanished still ends in a
                // plain addLayer rather than inserting below a missing layer.
                if (layerBefore == null || style.getLayer(layerBefore) == null) {
                    style.addLayer(lrTop);
                } else {
                    style.addLayerBelow(lrTop, layerBefore);
                }
        }
        String[][] depthPairs = {
                {"chart-online", "o-shoal-on"},
                {"chart", "o-shoal"}
        };
        // Pairs map a vector source id to the id for its shoal tint layer; online and offline
        // chart sources each get their own tint.
        for (String[] p : depthPairs) {
            String srcId = p[0], shoal = p[1];
            // Skipped when the anchor layer "o-field" or the chart source is absent, so a style
            // with no offline chart adds only the online tint.
            if (style.getLayer("o-field") == null || style.getSource(srcId) == null) {
                continue;
            }
            // The offline source is checked against "depth", every other source against
            // "depth-on".
            String depthSrc = "chart".equals(srcId) ? "depth" : "depth-on";
            if (style.getLayer(depthSrc) == null) {
                continue; // no depth layer in this style: nothing to tint
            }
            // shallow-water tint for depth polygons under 2
            Layer lShoal = new FillLayer(shoal, srcId)
                    .withSourceLayer("depth")
                    .withFilter(Expression.all(
                            Expression.eq(Expression.geometryType(), Expression.literal("Polygon")),
                            Expression.lt(Expression.get("d"), 2)))
                    .withProperties(
                            PropertyFactory.fillColor(chart.nightMode ? Color.rgb(30, 72, 110) : Color.rgb(134, 188, 233)),
                            PropertyFactory.fillOpacity(Float.valueOf(0.85f)),
                            PropertyFactory.fillAntialias(Boolean.FALSE),
                            PropertyFactory.visibility(Property.NONE));
                // addLayerAbove places each layer directly above "o-field", so the offline tint
                // lands below the online tint, and the land fill added next goes below both tints.
                style.addLayerAbove(lShoal, "o-field");
        }
        // solid land fill above the field layer
        if ((style.getLayer("land") != null || style.getLayer("land-on") != null)
                && style.getSource("base") != null && style.getLayer("o-field") != null) {
            // Built only when the style has the "base" source, a land layer in either form, and
            // "o-field"; otherwise no land overlay exists.
            Layer lBase = new FillLayer("o-base-land", "base")
                    .withSourceLayer("land")
                    .withFilter(Expression.eq(Expression.geometryType(), Expression.literal("Polygon")))
                    .withProperties(
                            PropertyFactory.fillColor(chart.nightMode ? Color.rgb(38, 38, 41) : Color.rgb(230, 228, 223)),
                            PropertyFactory.visibility(Property.NONE));
            style.addLayerAbove(lBase, "o-field");
        }
        // wind arrows, below the harbour or hazard layer when present
        String owxBefore;
        // If neither "harbour" nor "hazard" exists, the check before insertion adds the wind layer
        // on top.
        if (style.getLayer("harbour") != null) {
            owxBefore = "harbour";
        } else {
            owxBefore = "hazard";
        }
        // Size follows property "s" linearly: s=0 gives 0.42, s=1 gives 1.0, s=0.5 gives 0.71, and
        // values outside 0..1 clamp to the end stops. Rotation uses "rot" aligned to the map, so
        // arrows turn with the chart bearing.
        Layer wx = new SymbolLayer("o-wx", ChartMapController.addGeoJsonSource(style, "o-wx").getId()).withProperties(
                PropertyFactory.iconImage("wx_arrow"),
                PropertyFactory.iconRotate(Expression.get("rot")),
                PropertyFactory.iconRotationAlignment("map"),
                PropertyFactory.iconSize(Expression.interpolate(Expression.linear(),
                        Expression.get("s"), Expression.stop(Integer.valueOf(0), Float.valueOf(0.42f)), Expression.stop(Integer.valueOf(1), Float.valueOf(1.0f)))),
                PropertyFactory.iconAllowOverlap(Boolean.FALSE),
                PropertyFactory.iconIgnorePlacement(Boolean.FALSE),
                PropertyFactory.iconPadding(Float.valueOf(2.0f)),
                PropertyFactory.iconHaloColor(chart.nightMode ? Color.argb(230, 10, 20, 33) : Color.argb(230, 255, 255, 255)),
                PropertyFactory.iconHaloWidth(Float.valueOf(1.6f)),
                // label under the arrow
                PropertyFactory.textField(Expression.get("label")),
                PropertyFactory.textFont(new String[]{"Noto Sans Bold"}),
                PropertyFactory.textSize(Float.valueOf(10.5f)),
                PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.5f)}),
                PropertyFactory.textColor(chart.nightMode ? Color.rgb(235, 235, 235) : Color.rgb(38, 38, 38)),
                PropertyFactory.textHaloColor(chart.nightMode ? Color.rgb(10, 20, 33) : Color.rgb(255, 255, 255)),
                PropertyFactory.textHaloWidth(Float.valueOf(1.4f)),
                PropertyFactory.textOptional(Boolean.TRUE));
        // Same guard as the raster overlays: insertion below a layer only when that layer is
        // present.
        if (style.getLayer(owxBefore) == null) {
            style.addLayer(wx);
        } else {
            style.addLayerBelow(wx, owxBefore);
        }
        // From here most overlays go through this adder instead of direct addLayer calls;
        // clusters, hulls, ships and boat further down use style.addLayer.
        LayerAdder add = new LayerAdder(chart, style);

        // anchor watch: circle, edge, swing track, anchor point and drop point
        String oanchorSrc = ChartMapController.addGeoJsonSource(style, "o-anchor").getId();
        // One source feeds six anchor layers; each filters on property "kind", so a feature
        // appears only in the layer whose value it carries.
        Layer lal = new FillLayer("o-anchor-fill", oanchorSrc)
                .withFilter(Expression.eq(Expression.get("kind"), Expression.literal("circle")))
                .withProperties(
                        PropertyFactory.fillColor(Color.rgb(10, 132, 255)),
                        PropertyFactory.fillOpacity(Float.valueOf(0.10f)));
        add.invoke(lal);
        Layer lroo = new LineLayer("o-anchor-line", oanchorSrc)
                .withFilter(Expression.eq(Expression.get("kind"), Expression.literal("edge")))
                .withProperties(
                        PropertyFactory.lineColor(Color.rgb(10, 132, 255)),
                        PropertyFactory.lineWidth(Float.valueOf(2.0f)),
                        PropertyFactory.lineDasharray(new Float[]{Float.valueOf(3.0f), Float.valueOf(2.0f)}));
        add.invoke(lroo);
        // Gray swing track at alpha 204 of 255, light gray at night and dark gray by day.
        Layer lTrack = new LineLayer("o-anchor-track", oanchorSrc)
                .withFilter(Expression.eq(Expression.get("kind"), Expression.literal("track")))
                .withProperties(
                        PropertyFactory.lineColor(
                                Color.argb(204, chart.nightMode ? 217 : 64, chart.nightMode ? 217 : 64, chart.nightMode ? 217 : 64)),
                        PropertyFactory.lineWidth(Float.valueOf(1.6f)));
        add.invoke(lTrack);
        // Overlap allowed so the anchor icon is never dropped by label collision.
        Layer langPt = new SymbolLayer("o-anchor-pt", oanchorSrc)
                .withFilter(Expression.eq(Expression.get("kind"), Expression.literal("anchor")))
                .withProperties(
                        PropertyFactory.iconImage("anchor_pt"),
                        PropertyFactory.iconAllowOverlap(Boolean.TRUE));
        add.invoke(langPt);
        Layer levdrp = new CircleLayer("o-anchor-drop", oanchorSrc)
                .withFilter(Expression.eq(Expression.get("kind"), Expression.literal("drop")))
                .withProperties(
                        PropertyFactory.circleRadius(Float.valueOf(4.5f)),
                        PropertyFactory.circleColor(Color.rgb(142, 142, 147)),
                        PropertyFactory.circleStrokeColor(chart.nightMode ? Color.rgb(10, 20, 33) : Color.rgb(255, 255, 255)),
                        PropertyFactory.circleStrokeWidth(Float.valueOf(1.5f)));
        add.invoke(levdrp);
        // Uses the same "drop" filter as the circle above, so each drop point gets a label 0.9 ems
        // below it; textOptional keeps the circle even when the label collides.
        Layer ldrop = new SymbolLayer("o-anchor-drop-label", oanchorSrc)
                .withFilter(Expression.eq(Expression.get("kind"), Expression.literal("drop")))
                .withProperties(
                        PropertyFactory.textField(Expression.get("label")),
                        PropertyFactory.textFont(new String[]{"Noto Sans Regular"}),
                        PropertyFactory.textSize(Float.valueOf(10.5f)),
                        PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.9f)}),
                        PropertyFactory.textAnchor("top"),
                        PropertyFactory.textColor(Color.rgb(142, 142, 147)),
                        PropertyFactory.textHaloColor(chart.nightMode ? Color.rgb(10, 20, 33) : Color.rgb(255, 255, 255)),
                        PropertyFactory.textHaloWidth(Float.valueOf(1.4f)),
                        PropertyFactory.textOptional(Boolean.TRUE));
        add.invoke(ldrop);
        // recorded track, dashed
        String otrackSrc = ChartMapController.addGeoJsonSource(style, "o-track").getId();
        // Takes every feature in its source, with no filter.
        Layer l1 = new LineLayer("o-track", otrackSrc)
                .withProperties(
                        PropertyFactory.lineColor(chart.nightMode ? Color.argb(204, 242, 140, 153) : Color.argb(179, 191, 38, 51)),
                        PropertyFactory.lineWidth(Float.valueOf(2.0f)),
                        PropertyFactory.lineDasharray(new Float[]{Float.valueOf(1.5f), Float.valueOf(1.5f)}));
        add.invoke(l1);
        String orouteSrc = ChartMapController.addGeoJsonSource(style, "o-route").getId();
        // casing under the main route line
        Layer orcase = new LineLayer("o-route-casing", orouteSrc)
                .withFilter(Expression.eq(Expression.get("main"), Expression.literal(1)))
                .withProperties(
                        PropertyFactory.lineColor(chart.nightMode ? Color.rgb(10, 20, 33) : Color.rgb(255, 255, 255)),
                        PropertyFactory.lineWidth(Float.valueOf(6.0f + 2.0f)),
                        PropertyFactory.lineCap("round"));
        // The casing is 8 wide against 5 for motor and sail legs, leaving a 1.5 unit contrasting
        // edge on each side.
        add.invoke(orcase);
        // preview line for non-main routes
        Layer lPv = new LineLayer("o-route-preview", orouteSrc)
                .withFilter(Expression.eq(Expression.get("main"), Expression.literal(0)))
                .withProperties(
                        PropertyFactory.lineColor(Color.rgb(142, 142, 147)),
                        PropertyFactory.lineWidth(Float.valueOf(3.0f)),
                        PropertyFactory.lineOpacity(Float.valueOf(0.55f)));
        add.invoke(lPv);
        // main route, one layer per leg kind: motor / sail / approach (dashed)
        Object[][] legs = {
                {"o-route-motor", 0, Color.rgb(224, 122, 0)},
                {"o-route-sail", 1, Color.rgb(31, 112, 209)},
                {"o-route-appr", 2, Color.rgb(142, 142, 147)}
        };
        // Each entry gives a layer id, a numeric leg kind matched against "kind", and the line
        // color.
        for (Object[] leg : legs) {
            String routeId = (String) leg[0];
            // The table holds autoboxed Integers, so these casts unbox them directly.
            int kindId = (Integer) leg[1], colorId2 = (Integer) leg[2];
            Layer lRt = new LineLayer(routeId, orouteSrc)
                    .withFilter(Expression.all(
                            Expression.eq(Expression.get("main"), Expression.literal(1)),
                            Expression.eq(Expression.get("kind"), Expression.literal(kindId))))
                    .withProperties(
                            PropertyFactory.lineColor(colorId2),
                            PropertyFactory.lineWidth(Float.valueOf(kindId == 2 ? 3.5f : 5.0f)),
                            PropertyFactory.lineCap("round"));
            // Only the approach kind 2 is dashed and narrower at 3.5; motor 0 and sail 1 stay
            // solid at 5.
            if (kindId == 2) {
                lRt.setProperties(PropertyFactory.lineDasharray(new Float[]{Float.valueOf(1.5f), Float.valueOf(1.2f)}));
            }
            add.invoke(lRt);
        }
        String oturnsSrc = ChartMapController.addGeoJsonSource(style, "o-turns").getId();
        // Turn icons are shrunk to 0.8 and may overlap anything.
        Layer lTurn = new SymbolLayer("o-turns", oturnsSrc)
                .withProperties(
                        PropertyFactory.iconImage("turn"),
                        PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                        PropertyFactory.iconSize(Float.valueOf(0.8f)));
        add.invoke(lTurn);
        // destination marker
        String odestSrc = ChartMapController.addGeoJsonSource(style, "o-dest").getId();
        Layer ldst = new SymbolLayer("o-dest", odestSrc)
                .withProperties(
                        PropertyFactory.iconImage("dest"),
                        PropertyFactory.iconAllowOverlap(Boolean.TRUE));
        add.invoke(ldst);
        // highlight ring
        String ohlSrc = ChartMapController.addGeoJsonSource(style, "o-hl").getId();
        // Fixed 24 pixel ring with a faint fill; its size does not change with zoom.
        Layer lHl = new CircleLayer("o-hl", ohlSrc)
                .withProperties(
                        PropertyFactory.circleRadius(Float.valueOf(24.0f)),
                        PropertyFactory.circleColor(Color.argb(56, 10, 132, 255)),
                        PropertyFactory.circleStrokeColor(Color.rgb(10, 132, 255)),
                        PropertyFactory.circleStrokeWidth(Float.valueOf(3.0f)));
        add.invoke(lHl);
        // own and imported points; own points show their name from zoom 11
        {
            String owptSrc = ChartMapController.addGeoJsonSource(style, "o-points").getId();
            // Icon is chosen per feature: "kind" equal to "imported" gives imported_pt, anything
            // else gives mypoint. Below zoom 11 only non-imported points show their name and
            // imported ones get an empty label; from zoom 11 every point shows "name". Text color
            // follows the same kind test.
            Layer lwpt = new SymbolLayer("o-points", owptSrc)
                    .withProperties(
                            PropertyFactory.iconImage(Expression.switchCase(
                                    Expression.eq(Expression.get("kind"), Expression.literal("imported")),
                                    Expression.literal("imported_pt"),
                                    Expression.literal("mypoint"))),
                            PropertyFactory.iconAnchor("bottom"),
                            PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                            PropertyFactory.textField(Expression.step(Expression.zoom(), Expression.switchCase(
                                    Expression.eq(Expression.get("kind"), Expression.literal("imported")),
                                    Expression.literal(""),
                                    Expression.get("name")),
                                    Expression.stop(Integer.valueOf(11), Expression.get("name")))),
                            PropertyFactory.textFont(new String[]{"Noto Sans Regular"}),
                            PropertyFactory.textSize(Float.valueOf(11.0f)),
                            PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.3f)}),
                            PropertyFactory.textAnchor("top"),
                            PropertyFactory.textColor(Expression.switchCase(
                                    Expression.eq(Expression.get("kind"), Expression.literal("imported")),
                                    Expression.rgb(Integer.valueOf(41), Integer.valueOf(82), Integer.valueOf(122)),
                                    Expression.rgb(Integer.valueOf(194), Integer.valueOf(51), Integer.valueOf(143)))),
                            PropertyFactory.textHaloColor(chart.nightMode ? Color.rgb(10, 20, 33) : Color.rgb(255, 255, 255)),
                            PropertyFactory.textHaloWidth(Float.valueOf(1.4f)),
                            PropertyFactory.textOptional(Boolean.TRUE));
            add.invoke(lwpt);
        }
        // clusters: circle + count
        String oclSrc = ChartMapController.addGeoJsonSource(style, "o-cl").getId();
        // Stroke color -1 is the ARGB int 0xFFFFFFFF, opaque white.
        style.addLayer(new CircleLayer("o-cl", oclSrc).withProperties(
                PropertyFactory.circleRadius(Float.valueOf(17.0f)),
                PropertyFactory.circleColor(Color.rgb(10, 132, 255)),
                PropertyFactory.circleStrokeColor(-1),
                PropertyFactory.circleStrokeWidth(Float.valueOf(2.5f))));
        // The source is fetched back by id and cast to GeoJsonSource; its id is the same "o-cl"
        // used for the circle layer.
        GeoJsonSource clSrc = (GeoJsonSource) style.getSourceAs("o-cl");
        String clSrcId = clSrc.getId();
        // Count text from property "n" draws in white over the circle; overlap is allowed so
        // counts are not hidden by other labels.
        style.addLayer(new SymbolLayer("o-cl-n", clSrcId).withProperties(
                PropertyFactory.textField(Expression.get("n")),
                PropertyFactory.textFont(new String[]{"Noto Sans Regular"}),
                PropertyFactory.textSize(Float.valueOf(13.0f)),
                PropertyFactory.textColor(-1),
                PropertyFactory.textAllowOverlap(Boolean.TRUE)));
        // hull areas: fill, outline and danger outline
        String ohullsSrc = ChartMapController.addGeoJsonSource(style, "o-hulls").getId();
        // Each hull carries its own color string "col" and opacity "op", so the source data
        // controls both per feature.
        style.addLayer(new FillLayer("o-hull", ohullsSrc).withProperties(
                PropertyFactory.fillColor(Expression.toColor(Expression.get("col"))),
                PropertyFactory.fillOpacity(Expression.get("op"))));
        style.addLayer(new LineLayer("o-hull-line", ohullsSrc).withProperties(
                PropertyFactory.lineColor(chart.nightMode ? Color.rgb(26, 26, 26) : -1),
                PropertyFactory.lineWidth(Float.valueOf(1.6f))));
        // Drawn after the normal outline with a wider red line, so hulls with danger=1 show red
        // over the plain edge.
        style.addLayer(new LineLayer("o-hull-danger", ohullsSrc)
                .withFilter(Expression.eq(Expression.get("danger"), Expression.literal(1)))
                .withProperties(
                        PropertyFactory.lineColor(Color.rgb(214, 46, 33)),
                        PropertyFactory.lineWidth(Float.valueOf(3.0f))));
        // nearby ships with name labels from zoom 13
        String oshipsSrc = ChartMapController.addGeoJsonSource(style, "o-ships").getId();
        // Icon, heading and draw order come from feature properties "icon", "rot" and "sort". Text
        // size steps from 0 below zoom 13 to 10.5 from 13 up, hiding names when zoomed out while
        // keeping the icons.
        Layer lShip = new SymbolLayer("o-ships", oshipsSrc).withProperties(
                PropertyFactory.iconImage(Expression.get("icon")),
                PropertyFactory.iconRotate(Expression.get("rot")),
                PropertyFactory.iconRotationAlignment("map"),
                PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                PropertyFactory.symbolSortKey(Expression.get("sort")),
                PropertyFactory.textField(Expression.get("name")),
                PropertyFactory.textFont(new String[]{"Noto Sans Regular"}),
                PropertyFactory.textSize(Expression.step(Expression.zoom(), Expression.literal(Float.valueOf(0.0f)), Expression.stop(Float.valueOf(13.0f), Expression.literal(Float.valueOf(10.5f))))),
                PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.5f)}),
                PropertyFactory.textColor(chart.nightMode ? Color.rgb(235, 235, 235) : Color.rgb(38, 38, 38)),
                PropertyFactory.textHaloColor(chart.nightMode ? Color.rgb(10, 20, 33) : Color.rgb(255, 255, 255)),
                PropertyFactory.textHaloWidth(Float.valueOf(1.4f)),
                PropertyFactory.textOptional(Boolean.TRUE));
        // Added with addLayer after the other direct additions, so ships draw above hulls and
        // clusters.
        style.addLayer(lShip);
        // own boat on top
        String oboatSrc = ChartMapController.addGeoJsonSource(style, "o-boat").getId();
        // Added last and ignoring placement, so the own boat draws above the earlier direct layers
        // and does not push other symbols aside.
        style.addLayer(new SymbolLayer("o-boat", oboatSrc).withProperties(
                PropertyFactory.iconImage("boat"),
                PropertyFactory.iconRotate(Expression.get("rot")),
                PropertyFactory.iconRotationAlignment("map"),
                PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                PropertyFactory.iconIgnorePlacement(Boolean.TRUE)));

        // The controller flags are set only after every layer and source exists.
        chart.styleReady = true;
        chart.activeChart = urlPack;
        // Stored so later requests can be compared with the extra URL this style was built from.
        chart.lastExtraUrl = ChartMapController.parseExtraUrl(styleKey);
        boolean z = false;
        // True only when an offline pack URL exists and the pack is not marked hidden.
        chart.chartVisible = urlPack != null && !config.packHidden;
        // shoalOn follows the online chart alone: set when an online URL exists and is not hidden,
        // regardless of the offline pack.
        if (config.onlineUrl != null && !config.onlineHidden) {
            z = true;
        }
        chart.shoalOn = z;
        // Called after chartVisible and shoalOn are written, so it receives the values just
        // derived.
        chart.applyChartVisibility(style);
        // Selection, layer key and pending swap and init flags are cleared next, so no state from
        // a previous style carries into this one.
        chart.overlayView.reset();
        chart.selectedId = "";
        chart.lastLayerKey = "";
        chart.pendingSwap = false;
        chart.pendingInit = false;
        // A null saved state skips re-rendering, leaving the freshly added overlays as created.
        TileConfig intendedNav = chart.state;
        if (intendedNav != null) {
            chart.renderState(intendedNav, true);
        }
    }
}

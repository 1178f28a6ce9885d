/*
 * Converts the tapped coordinate to a screen point and queries rendered features inside a square
 * box around it, one layer group at a time. The first group that yields a usable feature decides
 * the single event, which goes to the current state's onTap (or to onCluster for clusters), and
 * the search stops there. Every path returns true, so the click always counts as handled.
 */
package app.map;

import android.graphics.PointF;
import android.graphics.RectF;

import app.synotro.ui.NoPointEvent;
import app.synotro.ui.Place;
import app.synotro.ui.Ship;
import app.synotro.ui.TileConfig;

import g6.ff;

import l8.c_2;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.geojson.Feature;

import z7.m_2;

// Feature picks run in priority order: ships, clusters, points, harbours,
// seamarks and hazards, water names, then area layers; a tap on nothing emits
// NoPointEvent.
public final class MapClickListener implements MapLibreMap.OnMapClickListener {
    public final ChartMapController controller;
    public final MapLibreMap map;

    public MapClickListener(ChartMapController controller, MapLibreMap map) {
        this.controller = controller;
        this.map = map;
    }

    @Override
    public boolean onMapClick(LatLng ll) {
        PointF screen = map.getProjection().toScreenLocation(ll);
        // Half-width of the hit box is 22 dp in pixels, so the box is 44 dp square. At density 3
        // that is 66 px on each side of the tap, 132 px across.
        float pad = 22 * controller.density;
        RectF box = new RectF(screen.x - pad, screen.y - pad, screen.x + pad, screen.y + pad);
        TileConfig current = controller.state;
        // With no state, nothing is emitted, but the tap is still consumed.
        if (current == null) return true;
        c_2 emit = current.onTap;

        Feature shipFeat = (Feature) m_2.A(map.queryRenderedFeatures(box, "o-ships", "o-hull"));
        // A ship feature without a numeric id property falls through to the cluster check instead
        // of ending the search.
        if (shipFeat != null) {
            Number shipId = shipFeat.getNumberProperty("id");
            if (shipId != null) {
                emit.e(new Ship(shipId.intValue()));
                return true;
            }
        }
        Feature clusterFeat = (Feature) m_2.A(map.queryRenderedFeatures(box, "o-cl"));
        if (clusterFeat != null) {
            Number clusterId = clusterFeat.getNumberProperty("i");
            if (clusterId != null) {
                // Cluster taps go to onCluster of the state read again here, not to onTap.
                TileConfig latest = controller.state;
                if (latest != null) latest.onCluster.e(clusterId.intValue());
                return true;
            }
        }
        Feature poiFeat = (Feature) m_2.A(map.queryRenderedFeatures(box, "o-points"));
        if (poiFeat != null) {
            String poiName = ChartMapController.stringProp("name", poiFeat);
            String poiKind = ChartMapController.stringProp("kind", poiFeat);
            // A missing name becomes the empty string and a missing kind becomes point, so neither
            // argument to Place is null.
            emit.e(new Place(poiName != null ? poiName : "", poiKind != null ? poiKind : "point", ChartMapController.placeOf(ll, poiFeat)));
            return true;
        }
        // Only the layer ids that existingLayerIds returns for "harbour" are queried.
        String[] portLayers = ChartMapController.existingLayerIds(map, "harbour");
        Feature harbourFeat = (Feature) m_2.A(map.queryRenderedFeatures(box, portLayers));
        if (harbourFeat != null) {
            String harbourName = ChartMapController.stringProp("n", harbourFeat);
            String harbourKind = ChartMapController.stringProp("k", harbourFeat);
            emit.e(new Place(harbourName != null ? harbourName : "", harbourKind != null ? harbourKind : "", ChartMapController.placeOf(ll, harbourFeat)));
            return true;
        }
        // Groups passed true to tryPick are tried before water names, and groups passed false come
        // after them. A group that returns true ends the search.
        if (ChartMapController.tryPick(map, box, emit, ll, ff.g(new String[]{"seamark", "hazard", "ilock", "iport"}), true)) return true;
        if (ChartMapController.tryPick(map, box, emit, ll, ff.g(new String[]{"x-mooring-buoy", "x-anchorage-pt", "x-whale"}), true)) return true;
        String[] waterLayers = ChartMapController.existingLayerIds(map, "place-water");
        Feature waterFeat = (Feature) m_2.A(map.queryRenderedFeatures(box, waterLayers));
        if (waterFeat != null) {
            String waterName = ChartMapController.stringProp("n", waterFeat);
            emit.e(new Place(waterName != null ? waterName : "", "bay", ChartMapController.placeOf(ll, waterFeat)));
            return true;
        }
        if (ChartMapController.tryPick(map, box, emit, ll, ff.g(new String[]{"structure", "iway"}), false)) return true;
        if (ChartMapController.tryPick(map, box, emit, ll, ff.g(new String[]{"x-cable", "x-pipe", "x-mooring-field", "x-anchorage", "x-noanchor"}), false)) return true;
        if (ChartMapController.tryPick(map, box, emit, ll, ff.g(new String[]{"restricted", "swater", "iwater"}), false)) return true;
        if (ChartMapController.tryPick(map, box, emit, ll, ff.g(new String[]{"x-seagrass-pos", "x-seagrass-sg", "x-seagrass-posm"}), false)) return true;
        // Reached only when no group matched, so a tap on empty map still yields exactly one
        // event.
        emit.e(NoPointEvent.INSTANCE);
        return true;
    }
}

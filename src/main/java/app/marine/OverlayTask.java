/*
 * Runnable that does one of three jobs chosen by kind, each guarded by an int token so that
 * outdated work is dropped. Kind 0 writes a JSON snapshot through a DeviceTask for a
 * NightWatchEngine. Kind 1 renders a float Grid into a Mercator-projected bitmap and posts a kind
 * 2 task to the map view. Kind 2 places that bitmap on the o-field image source at the grid's
 * corners, but only if the controller is not disposed and the token still matches its version.
 */
package app.marine;

import android.graphics.Bitmap;

import app.device.DeviceTask;
import kotlin.jvm.internal.Intrinsics;
import app.map.ChartMapController;
import app.core.ResultUtil;
import kotlin.Unit;
import app.support.CoroutineResults;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.ImageSource;

public final class OverlayTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int token;
    public final Object payload;
    public final Object target;

    public OverlayTask(int token, int kind, Object owner, Object payload, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
        this.payload = payload;
        this.target = target;
    }

    public OverlayTask(Grid grid, MarkerKind markerKind, ChartMapController chartMapController, int token) {
        this.kind = 1;
        this.owner = grid;
        this.payload = markerKind;
        this.target = chartMapController;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NightWatchEngine engine = (NightWatchEngine) this.owner;
                int i = this.token;
                DeviceTask task = (DeviceTask) this.payload;
                JSONObject json = (JSONObject) this.target;
                // The token is compared with engine.revision and the file is written while
                // engine.stateLock is held, so the check and the write stay together. A task whose
                // token differs from the current revision writes nothing.
                synchronized (engine.stateLock) {
                    if (i == engine.revision) {
                        Object obj;
                        try {
                            task.writeJsonFile(json);
                            obj = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Any Throwable from the write, errors included, is captured as a
                            // failure result and logged under night/save instead of escaping run.
                            obj = CoroutineResults.createFailure(th);
                        }
                        Throwable error = ResultUtil.exceptionOrNull(obj);
                        if (error != null) {
                            DiagnosticLog.logError("night", "save", error);
                        }
                    }
                }
                return;
            case 1:
                Grid grid = (Grid) this.owner;
                MarkerKind markerKind = (MarkerKind) this.payload;
                ChartMapController chartMapController = (ChartMapController) this.target;
                int i2 = this.token;
                Intrinsics.checkNotNullParameter(markerKind, "kind");
                double maxLon = grid.maxLon();
                double originLon = grid.originLon;
                // Latitudes are clamped to ±85° before projection. Degrees × π / 360 + π/4 forms
                // the argument of the Mercator formula ln(tan(π/4 + φ/2)).
                double maxLatRad = Math.max(-85.0d, Math.min(85.0d, grid.maxLat())) * 3.141592653589793d;
                double halfTurn = 360;
                // Web Mercator: projected latitude of the top and bottom edges
                double topLog = Math.log(Math.tan(maxLatRad / halfTurn + 0.7853981633974483d));
                double originLat = grid.originLat;
                double lonSpan = maxLon - originLon;
                double bottomLog = Math.log(Math.tan(Math.max(-85.0d, Math.min(85.0d, originLat)) * 3.141592653589793d
                        / halfTurn + 0.7853981633974483d));
                Bitmap overlay;
                // A grid with no longitude span or no projected latitude extent produces no
                // bitmap, and nothing is posted.
                if (!(lonSpan <= 0.0d) && !(topLog <= bottomLog)) {
                    double width = 256;
                    double logSpan = topLog - bottomLog;
                    // The width is fixed at 256 pixels, and the height keeps the projected aspect
                    // ratio, clamped to 32..512. A grid from 0° to 10° in both directions has
                    // logSpan ≈ 0.1754 against 0.1745 radians of longitude, which gives a height
                    // of 257.
                    int height = Math.max(32, Math.min(512, (int) (width * logSpan / Math.toRadians(lonSpan))));
                    // full-scale value of the colour ramp for each kind
                    double scale;
                    switch (markerKind.ordinal()) {
                        case 0:
                        case 1:
                            scale = 40.0d;
                            break;
                        case 2:
                            scale = 3.5d;
                            break;
                        case 3:
                            scale = 2.5d;
                            break;
                        case 4:
                            scale = 12.0d;
                            break;
                        default:
                            throw new androidx.fragment.app.f0_2();
                    }
                    // The ramp reaches 1.4 times the kind's scale; for example, scale 2.5 gives a
                    // maxValue of 3.5.
                    double maxValue = scale * 1.4d;
                    // The 512-entry table precomputes the colours. Entry i holds the colour for
                    // i/511 of maxValue, packed as ARGB from the r, g, b, a array that
                    // interpolateColor returns.
                    int[] LUT = new int[512];
                    for (int i3 = 0; i3 < 512; i3++) {
                        int[] rgba = MarineForecastParser.INSTANCE.interpolateColor(markerKind, (i3 / 511.0d) * maxValue);
                        LUT[i3] = (rgba[3] << 24) | (rgba[0] << 16) | (rgba[1] << 8) | rgba[2];
                    }
                    int[] pixels = new int[256 * height];
                    for (int i4 = 0; i4 < height; i4++) {
                        // Each pixel row is unprojected at its centre with 2·atan(e^y) − π/2, top
                        // row first. This keeps the rows evenly spaced in projected space rather
                        // than in latitude.
                        double lat = Math.toDegrees((Math.atan(Math.exp(topLog - ((i4 + 0.5d) / height) * logSpan)) * 2) - 1.5707963267948966d);
                        for (int i5 = 0; i5 < 256; i5++) {
                            float value = grid.sampleFloat(lat, ((i5 + 0.5d) / width) * lonSpan + originLon);
                            if (!Float.isNaN(value)) {
                                // Values map to the table linearly and are clamped to its ends, so
                                // with maxValue 3.5 a value of 1.75 picks entry 255. A NaN sample
                                // leaves its pixel at 0, which is fully transparent in ARGB_8888.
                                pixels[(i4 * 256) + i5] = LUT[Math.max(0, Math.min(511, (int) ((value / maxValue) * 511)))];
                            }
                        }
                    }
                    overlay = Bitmap.createBitmap(pixels, 256, height, Bitmap.Config.ARGB_8888);
                } else {
                    overlay = null;
                }
                if (overlay != null) {
                    // The bitmap is queued on the map view together with the same token, so the
                    // kind 2 task can reject it if the controller's version has changed by then.
                    chartMapController.mapView.post(new OverlayTask(i2, 2, chartMapController, grid, overlay));
                    return;
                }
                return;
            default:
                ChartMapController chartMapController2 = (ChartMapController) this.owner;
                int i6 = this.token;
                Grid grid2 = (Grid) this.payload;
                Bitmap bitmap = (Bitmap) this.target;
                // The task is dropped when the controller is disposed or its version no longer
                // equals the token. It is skipped without effect if the map, its style or the
                // o-field source is absent.
                if (!chartMapController2.disposed && i6 == chartMapController2.version) {
                    MapLibreMap mapLibreMap = chartMapController2.map;
                    Style style;
                    ImageSource imageSource;
                    if (mapLibreMap != null && (style = mapLibreMap.getStyle()) != null && (imageSource = (ImageSource) style.getSourceAs("o-field")) != null) {
                        // The corners run top-left, top-right, bottom-right, bottom-left, the
                        // order LatLngQuad takes, with maxLat as the top and originLat as the
                        // bottom.
                        LatLng[] corners = new LatLng[4];
                        double top = grid2.maxLat();
                        double bottom = grid2.originLat;
                        double left = grid2.originLon;
                        corners[0] = new LatLng(top, left);
                        corners[1] = new LatLng(grid2.maxLat(), grid2.maxLon());
                        corners[2] = new LatLng(bottom, grid2.maxLon());
                        corners[3] = new LatLng(bottom, left);
                        imageSource.setCoordinates(new LatLngQuad(corners[0], corners[1], corners[2], corners[3]));
                        imageSource.setImage(bitmap);
                    }
                }
                return;
        }
    }
}

/*
 * Builds a coarse land/water raster of the map view and answers point queries against it.
 * rebuildMask asks MapLibre for the polygon features of each layer in LayerDefaults and draws them
 * through drawRings onto a quarter-scale ALPHA_8 bitmap, painting land layers opaque and erasing
 * with the other layers. It then copies the alpha bytes into a ByteRaster, which sample reads as
 * LAND, WATER or UNKNOWN. The dirty flag, lastUpdate and the stored projection decide when a
 * rebuild runs, and refreshLater with isMaskReady holds the mask back briefly after a change is
 * requested.
 */
package app.map;

import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import app.marine.ByteRaster;
import app.marine.LayerDefaults;
import app.marine.WaterLand;


    public final class LandMaskOverlay {
        public final float radius;
        public MercatorProjection projection;
        /**
         * Volatile so a write from another thread is seen; stays true when a rebuild is throttled,
         * so a later call retries it.
         */
        public volatile boolean dirty;
        public boolean immediate;
        public long lastUpdate;
        public long showUntil;
        public ByteRaster grid;
        public int renderCount;

        public LandMaskOverlay(float radius) {
            this.radius = radius;
            this.dirty = true;
            this.immediate = true;
        }

        /**
         * Adds every ring of one polygon to a single path and draws it once, so the even-odd rule
         * turns inner rings into holes; each point goes through clamped Mercator y to screen
         * coordinates.
         */
        public static final void drawRings(android.graphics.Canvas canvas, MercatorProjection projection, List<? extends List<Point>> rings, android.graphics.Paint paint) {
            android.graphics.Path path = new android.graphics.Path();
            path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            for (List<Point> ring : rings) {
                if (ring.size() < 3) {
                    continue;
                }
                int index = 0;
                for (Point pt : ring) {
                    int next = index + 1;
                    // Mercator y, latitude clamped to +/-85 degrees
                    double latC = Math.max(-85.0, Math.min(85.0, pt.latitude()));
                    double mercY = Math.log(Math.tan(latC * Math.PI / 360 + Math.PI / 4));
                    float x = projection.toScreenX(pt.longitude(), mercY);
                    float y = projection.toScreenY(pt.longitude(), mercY);
                    if (index == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    index = next;
                }
                path.close();
            }
            canvas.drawPath(path, paint);
        }

        /**
         * Marks the mask stale and, by clearing immediate, makes isMaskReady report false for 2.5
         * seconds from now even while an older grid exists.
         */
        public final void refreshLater() {
            this.dirty = true;
            this.immediate = false;
            this.showUntil = android.os.SystemClock.elapsedRealtime() + 2500L;
        }

        /**
         * Skips work when nothing is stale and the projection matches the one the current grid was
         * drawn with, or when the last rebuild was at most 300 ms before now; otherwise it redraws
         * the raster for the view plus a margin.
         */
        public final void rebuildMask(MapLibreMap m, MercatorProjection projection, int width, int height, long now) {
            if (!this.dirty) {
                MercatorProjection prev = this.projection;
                if (prev != null && prev.sameAs(projection)) {
                    return;
                }
            }

            // Returns before dirty is cleared, so a throttled request still runs once more than
            // 300 ms have passed since lastUpdate.
            if (now - this.lastUpdate <= 300L) {
                return;
            }

            this.lastUpdate = now;
            this.dirty = false;

            // The margin grows with radius; for a 1080 by 1920 view and radius 2, pad is 80 and
            // the raster is ceil(1240/4) = 310 by ceil(2080/4) = 520.
            float pad = 40.0f * this.radius;
            int w = (int) Math.ceil((width + (2.0d * pad)) * 0.25d);
            int h = (int) Math.ceil((height + (2.0d * pad)) * 0.25d);

            ByteRaster grid = new ByteRaster(w, h, -pad, -pad);

            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(grid.width, grid.height, android.graphics.Bitmap.Config.ALPHA_8);

            android.graphics.Canvas canvas = new android.graphics.Canvas(bmp);

            // 1/4 mask scale
            canvas.scale(0.25f, 0.25f);
            // Applied after the scale, so the shift is in screen pixels: screen point (sx, sy)
            // lands at ((sx + pad) / 4, (sy + pad) / 4), which sample inverts.
            canvas.translate(pad, pad);

            android.graphics.Paint fillPoly = new android.graphics.Paint();
            fillPoly.setStyle(android.graphics.Paint.Style.FILL);
            fillPoly.setColor(-1);

            android.graphics.Paint fillSub = new android.graphics.Paint();
            fillSub.setStyle(android.graphics.Paint.Style.FILL);
            fillSub.setColor(-1);
            // CLEAR erases what earlier layers painted, so a non-land layer drawn after a land
            // layer cuts it out and the order of LayerDefaults decides overlaps.
            fillSub.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));

            Style style = m.getStyle();

            float mapPad = 40.0f * this.radius;
            RectF visibleRect = new RectF(
                    -mapPad,
                    -mapPad,
                    width + mapPad,
                    height + mapPad
            );

            List<Pair> defaults = (List<Pair>) LayerDefaults.defaults;
            for (Pair e : defaults) {
                String layerId = (String) e.getFirst();
                boolean isLand = (Boolean) e.getSecond();
                Layer layer = style != null ? style.getLayer(layerId) : null;
                if (layer == null) {
                    continue;
                }

                Object result;
                try {
                    result = m.queryRenderedFeatures(visibleRect, layerId);
                } catch (Throwable error) {
                    result = kotlin.ResultKt.createFailure(error);
                }
                // A throwing query becomes a Result failure and then an empty list, so that layer
                // adds nothing while the others still draw.
                List<Feature> feats = (List<Feature>) (result instanceof kotlin.Result.Failure ? EmptyList.INSTANCE : result);

                for (Feature f : feats) {
                    Geometry g = f.geometry();
                    if (g instanceof Polygon) {
                        List<List<Point>> coords = ((Polygon) g).coordinates();
                        drawRings(canvas, projection, coords, isLand ? fillPoly : fillSub);
                    } else if (g instanceof MultiPolygon) {
                        Iterable<List<List<Point>>> mp = ((MultiPolygon) g).coordinates();
                        Iterator<List<List<Point>>> it = mp.iterator();
                        while (it.hasNext()) {
                            List<List<Point>> coords = it.next();
                            drawRings(canvas, projection, coords, isLand ? fillPoly : fillSub);
                        }
                    }
                }
            }

            // ALPHA_8 is a single 8-bit channel packed as 0xAA
            java.nio.ByteBuffer dst = java.nio.ByteBuffer.allocate(bmp.getRowBytes() * grid.height);
            bmp.copyPixelsToBuffer(dst);

            // Row bytes can exceed the width because of row padding, so rows are read at y *
            // stride but written densely at y * width.
            int stride = bmp.getRowBytes();
            for (int y = 0; y < grid.height; y++) {
                int srcRow = y * stride;
                int dstRow = y * grid.width;
                for (int x = 0; x < grid.width; x++) {
                    int value = dst.get(srcRow + x);
                    grid.pixels[dstRow + x] = (byte) value;
                }
            }

            bmp.recycle();

            this.grid = grid;
            this.projection = projection;
            this.renderCount++;
        }

        /**
         * Maps a screen point into the raster and reads one byte; for x = 100 with originX -80, mx
         * is 45, so column 45 is read.
         */
        public final WaterLand sample(double x, double y) {
            ByteRaster g = this.grid;
            if (g == null) {
                return WaterLand.UNKNOWN;
            }

            // Rejects NaN, infinite and out-of-range coordinates
            if (!(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE)
                    || Math.abs(x) >= 1.0E7d || Math.abs(y) >= 1.0E7d) {
                return WaterLand.UNKNOWN;
            }

            double ox = g.originX;
            double oy = g.originY;

            double mx = (x - ox) * 0.25d;
            double my = (y - oy) * 0.25d;

            int ix = (int) Math.floor(mx);
            int iy = (int) Math.floor(my);

            if (ix < 0 || iy < 0 || ix >= g.width || iy >= g.height) {
                return WaterLand.UNKNOWN;
            }

            int idx = iy * g.width + ix;
            // Masked to 0..255 because Java bytes are signed; above 127 counts as land, so
            // antialiased edges split at half alpha.
            int v = g.pixels[idx] & 0xFF;

            if (v > 127) {
                return WaterLand.LAND;
            }

            return WaterLand.WATER;
        }

        /**
         * Ready once a grid exists, except inside the window set by refreshLater; now must come
         * from elapsedRealtime, the clock that set showUntil.
         */
        public final boolean isMaskReady(long now) {
            boolean ready = this.grid != null;
            if (ready) {
                if (!this.immediate && now < this.showUntil) {
                    ready = false;
                }
            }
            return ready;
        }
    }

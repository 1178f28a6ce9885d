/*
 * Bundles many unrelated one-argument callbacks into one l8.c_2 implementation. The int label
 * chosen at construction picks which branch of e runs, and the three captured objects supply that
 * branch's inputs, cast to the types it expects. The branches cover several areas: map canvas
 * drawing (an overlay of weather, charts, anchor, routes and vessels, plus a round dial), map
 * controller updates, region, cluster and bar selection, text field drawing, key commands and
 * context menus, NMEA input splitting, preference writes, layout placement and fling velocity.
 * Labels 0 to 11 and the default are handled inline in e, while 12 to 26 delegate to private
 * methods. If a label is paired with captures of the wrong types, the mismatch shows up only as a
 * ClassCastException at the cast.
 */
package app.map.render;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.textclassifier.TextClassification;
import android.widget.FrameLayout;

import androidx.lifecycle.w_2;
import androidx.lifecycle.z0_2;

import b3.l_2;
import b3.o;

import app.dispatch3.i0_2;


import network.b0_2;
import d2.b1_2;
import network.r0_2;

import app.flow.a3_2;
import app.flow.c1_2;
import app.flow.j1_2;
import app.flow.m1_2;
import app.flow.s2_2;
import app.flow.t2_2;
import app.flow.u1_2;

import f2.l0_2;

import g2.k1_2;

import g6.ff;
import g6.mb;
import g6.vc;
import g6.ye;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import m8.u_2;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.AnchorMark;
import app.synotro.ui.BoatMark;
import app.synotro.ui.ColorPalette;
import app.synotro.ui.CompassMode;
import app.synotro.ui.ExportRequest;
import app.synotro.ui.LegDraw;
import app.synotro.ui.MapFocus;
import app.synotro.ui.MapOverlay;
import app.synotro.ui.MapProjection;
import app.synotro.ui.PointMark;
import app.synotro.ui.RegionsMapModel;
import app.synotro.ui.RouteDraw;
import app.synotro.ui.RouteOverlays;
import app.synotro.ui.ShipMark;
import app.synotro.ui.SortComparator;
import app.synotro.ui.TileConfig;
import app.synotro.ui.WxShow;
import app.synotro.ui.WxArrow;

import app.map.ChartMapController;
import app.map.MapController;

import app.marine.AnchorUtil;
import app.marine.ChartRegions;
import app.marine.DiagnosticLog;
import app.marine.GeoBox;
import app.marine.Grid;
import app.marine.LatLon;
import app.marine.ListPair;
import app.marine.Localizer;
import app.marine.MapCluster;
import app.marine.MarineForecastParser;
import app.marine.MarkerKind;
import app.marine.MaskedValues;
import app.marine.NmeaLinkManager;
import app.marine.PointBounds;
import app.marine.Region2;
import app.marine.VecChart;
import app.marine.WeatherGrid;
import app.marine.WeatherUtils;

import n1.g0_2;
import n1.j0_2;
import n1.p_2;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.UiSettings;

import app.ui.map.y0_2;

import app.marine.NmeaParser2;

import app.json.TranslatorHub;

import q2.f0_2;
import q2.k0_2;
import q2.n0_2;
import q2.o0_2;
import q2.p0_2;

import r0.o3;

import app.animation.i;
import app.animation.k_2;

import s0.t_2;

import theme.AppColors;

import u0.e1_2;
import u0.k2_2;
import u0.v0_2;

import v2.c0_2;
import v2.q_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import app.anchor.MainActions;

import w.e2_2;
import w.h0_2;
import w.p1_2;
import w.r1_2;

import kotlin.Unit;

import z1.s_2;
import z1.v_2;

import z7.x_2;

/**
 * Each instance is a fixed function of its input: all four fields are final and e never reassigns
 * them, so any state a branch changes lives inside the captured objects themselves.
 */
public final class MultiLambda implements l8.c_2 {
    /**
     * Selects the branch of e. Values 0 through 26 each have their own branch, and any other value
     * reaches the default fling-velocity branch.
     */
    public final int label;
    /**
     * The three captured inputs are typed only as Object. Each branch casts them to the types it
     * needs, so their meaning depends entirely on label.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Stores the branch selector and its inputs as given. Nothing here checks that the captures
     * suit the label.
     */
    public MultiLambda(Object captured1, Object captured2, Object captured3, int label) {
        this.label = label;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Shortcut constructor for the scroll branch. It fixes label at 26 and does not store the e2_2
     * argument, so cancelScrollAnimation sees the node, the Job and the scroll scope as captured1
     * to captured3.
     */
    public MultiLambda(w.g_2 node, e2_2 ignored, Job continuation, p1_2 scrollScope) {
        label = 26;
        captured1 = node;
        captured2 = continuation;
        captured3 = scrollScope;
    }

    /**
     * Label 12 receives a regex match and looks up a list entry by the letter in group 1. It
     * converts that entry with x_2.a against the captured map, appends the result to the captured
     * list, and returns o4.a_2.j built from the new list size with square brackets. The list only
     * grows, so successive calls pass 1, 2, 3 and so on to o4.a_2.j.
     */
    private final Object appendGroupValue(Object obj) {
        ArrayList arrayList = (ArrayList) captured1;
        Map map = (Map) captured2;
        List list = (List) captured3;
        u8.e_2 match = (u8.e_2) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        // group 1 holds a letter; 'A' (65) selects the first entry
        arrayList.add(x_2.a(list.get(((String) ((u8.d_2) match.a()).get(1)).charAt(0) - 65), map));
        return o4.a_2.j(arrayList.size(), "[", "]");
    }

    /**
     * Label 13 resolves a numbered placeholder match to one of the captured values and counts how
     * often each value is used. A number that does not resolve leaves the match text as it is and
     * sets the captured u_2 flag's d to true. That flag is never cleared here, so it stays true
     * for later matches.
     */
    private final Object replacePlaceholder(Object obj) {
        ArrayList values = ((MaskedValues) captured1).values;
        u_2 invalid = (u_2) captured2;
        int[] useCounts = (int[]) captured3;
        u8.e_2 match = (u8.e_2) obj;
        Intrinsics.checkNotNullParameter(match, "r");
        // Group 1 is read as a 1-based number: "1" maps to index 0 and "3" to index 2. The text
        // "0" gives -1, which falls through to the unresolved path below.
        int index = Integer.parseInt((String) ((u8.d_2) match.a()).get(1)) - 1;
        if (index >= 0 && index < values.size()) {
            // useCounts is indexed in step with values, so it must be at least values.size() long.
            // Each hit adds one to the slot of the value it returned.
            useCounts[index]++;
            return (CharSequence) values.get(index);
        }
        // Unresolved path: the whole match (group 0) is returned, so the placeholder text stays in
        // the output exactly as written.
        invalid.d = true;
        String group = match.a.group();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }

    /**
     * Label 14 is a placement block that puts the anchor at the origin and the tooltip above it.
     * The gap between them depends on whether the tooltip is wider than density.O(t0.c_2.e).
     */
    private final Object placeTooltip(Object obj) {
        b1_2 tooltip = (b1_2) captured1;
        c3.c_2 density = (r0_2) captured2;
        b1_2 anchor = (b1_2) captured3;
        d2.a1_2 scope = (d2.a1_2) obj;
        int wide;
        // wide is 1 when tooltip.d exceeds density.O(t0.c_2.e). The wide case uses r0.u_2.b
        // horizontally and r0.u_2.c vertically, while the narrow case uses r0.u_2.d for both.
        if (tooltip.d > density.O(t0.c_2.e)) {
            wide = 1;
        } else {
            wide = 0;
        }
        float horizontalGap = wide != 0 ? r0.u_2.b : r0.u_2.d;
        float verticalGap = wide != 0 ? r0.u_2.c : r0.u_2.d;
        // The anchor is placed at 0,0 first, so the tooltip coordinates computed below are
        // relative to the anchor's top-left corner.
        d2.a1_2.k(scope, anchor, 0, 0);
        // x is the smaller of two terms: anchor.d minus the horizontal gap, and scope.b(r0.u_2.f,
        // +infinity) minus tooltip.d. The second term pulls the tooltip left when it is the
        // tighter one. Example: anchor.d 200, gap 16 px, tooltip.d 120 and a scope.b result of 250
        // give min(184, 130) = 130.
        int x = Math.min(anchor.d - density.O(horizontalGap),
                (int) scope.b(r0.u_2.f, Float.POSITIVE_INFINITY) - tooltip.d);
        // y is -tooltip.e plus the vertical gap, so the tooltip's lower edge sits one gap below
        // the anchor's top. scope.b(r0.u_2.e, -infinity) acts as a lower limit through Math.max.
        // Example: tooltip.e 40 and a gap of 8 px give y = -32 unless that limit is higher.
        int negativeHeight = -tooltip.e;
        d2.a1_2.k(scope, tooltip, x,
                Math.max(density.O(verticalGap) + negativeHeight, (int) scope.b(r0.u_2.e, Float.NEGATIVE_INFINITY)));
        return Unit.INSTANCE;
    }

    /**
     * Label 15 is a draw-with-content step. When the measured size in sizeState has a positive
     * width, it computes a horizontal band around the aligned content, applies it to the canvas
     * through k, and draws the content inside it before restoring. A zero or negative width draws
     * the content with no band.
     */
    private final Object drawBubbleBackground(Object obj) {
        t_2 sizeState = (t_2) captured1;
        z.a1_2 padding = (z.a1_2) captured2;
        g1.d_2 alignment = (g1.d_2) captured3;
        l0_2 drawScope = (l0_2) obj;
        // The size is a packed long: the upper 32 bits hold the width as float bits and the lower
        // 32 bits hold the height.
        long size = ((m1.e_2) sizeState.get()).a;
        float width = Float.intBitsToFloat((int) (size >> 32));
        if (width > 0.0F) {
            float inset = drawScope.z(o3.a);
            p1.b_2 canvasScope = drawScope.d;
            float startPadding = drawScope.z(padding.a(drawScope.getLayoutDirection()));
            float endPadding = drawScope.z(padding.b(drawScope.getLayoutDirection()));
            // start is the left edge of the aligned content. alignment.a places the rounded width
            // within the canvas width minus both paddings, and startPadding is then added back.
            // Both paddings are read for the current layout direction.
            float start = alignment.a(o8.a_2.b(width),
                    o8.a_2.b(Float.intBitsToFloat((int) (canvasScope.e() >> 32)) - startPadding - endPadding),
                    drawScope.getLayoutDirection()) + startPadding;
            float two = 2;
            float halfWidth = width / two;
            float centerX = start + halfWidth;
            // centerX - halfWidth is simply start, so rawLeft equals start - inset. left and right
            // are then held within 0 and canvasWidth. Example: width 100, start 20, inset 8 and
            // canvas 300 give left 12 and right 128; with start 2, rawLeft of -6 becomes 0.
            float rawLeft = centerX - halfWidth - inset;
            float left = rawLeft < 0.0F ? 0.0F : rawLeft;
            float rawRight = centerX + halfWidth + inset;
            float canvasWidth = Float.intBitsToFloat((int) (canvasScope.e() >> 32));
            float right = rawRight > canvasWidth ? canvasWidth : rawRight;
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // Vertically the band runs from -height/2 to +height/2, centred on y = 0 of the canvas
            // rather than on the content's middle.
            float top = -height / two;
            float bottom = height / two;
            p1.DrawContext drawContext = canvasScope.e;
            // savedSize is captured before x().n(), so the finally block can pass it to o4.a_2.u
            // even when drawing the content throws.
            long savedSize = drawContext.D();
            drawContext.x().n();
            try {
                ((k0.h_2) drawContext.e).e.x().k(left, top, right, bottom, 0);
                // The content is drawn while the band set through k is still in effect on the
                // canvas.
                drawScope.a();
            } finally {
                o4.a_2.u(drawContext, savedSize);
            }
        } else {
            drawScope.a();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 16 updates one transition segment. After s.d_2.k syncs the segment with
     * transitionState.c, the next value is computed from the segment's current value. Only when it
     * differs are both holders written, the segment's i flag lowered, segment.d.a() called and the
     * shared changed flag raised. The flag is never lowered here, so across several calls it tells
     * whether any one of them changed something.
     */
    private final Object updateSetState(Object updateTransition) {
        s.c_2 transitionState = (s.c_2) captured1;
        k_2 targetHolder = (k_2) captured2;
        u_2 changed = (u_2) captured3;
        i segment = (i) updateTransition;
        // This sync runs before the comparison, so next is computed from the segment as it stands
        // afterwards.
        s.d_2.k(segment, transitionState.c);
        e1_2 valueState = segment.e;
        Object next = s.c_2.a(transitionState, valueState.getValue());
        if (!Intrinsics.areEqual(next, valueState.getValue())) {
            transitionState.c.e.setValue(next);
            targetHolder.e.setValue(next);
            segment.i.setValue(Boolean.FALSE);
            segment.d.a();
            changed.d = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 17 is a layout placement block that places each measured child at the matching entries
     * of the two position arrays.
     */
    private final Object placeChildren(Object placementBlock) {
        b1_2[] placeables = (b1_2[]) captured1;
        int[] xPositions = (int[]) captured2;
        int[] yPositions = (int[]) captured3;
        d2.a1_2 scope = (d2.a1_2) placementBlock;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int index = 0;
        for (b1_2 placeable : placeables) {
            // index advances for null entries too, so placeables[i] always pairs with
            // xPositions[i] and yPositions[i]. Both arrays must therefore be at least as long as
            // placeables. A null entry simply leaves its slot empty.
            int next = index + 1;
            if (placeable != null) {
                d2.a1_2.i(scope, placeable, xPositions[index], yPositions[index]);
            }
            index = next;
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 18 is a Canvas draw block. It first chooses a MapProjection: fitted to the focus
     * points, centred on a single point, or taken from the state's stored centre and scale. It
     * then paints back to front: weather colour grid, chart lines, anchor circle and drop point,
     * trail, routes, turn points, destination, weather arrows, point marks, other vessels, and the
     * own boat last. Every position goes through projection.toScreen, which returns x in the upper
     * and y in the lower 32 bits of a long.
     */
    private final Object drawMapOverlay(Object canvasScope) {
        MarineForecastParser palette = MarineForecastParser.INSTANCE;
        TileConfig state = (TileConfig) captured1;
        VecChart chart = (VecChart) captured2;
        n0_2 textMeasurer = (n0_2) captured3;
        p1.d_2 scope = (p1.d_2) canvasScope;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        MapOverlay layers = state.place;
        WxShow weather = layers.weatherVisible;
        BoatMark boat = layers.boat;
        boolean night = state.active;
        MapFocus focus = state.sensor;
        // Focus points come from state.sensor when it is set. Otherwise the boat position (or null
        // without a boat) goes through ff.h to form the list. The list's size decides which
        // projection branch below is taken.
        List focusPoints;
        if (focus != null) {
            focusPoints = focus.points;
        } else {
            focusPoints = ff.h(boat != null ? boat.position : null);
        }
        MapProjection projection;
        // With two or more points, the view is fitted to their bounding box. It keeps 40 px clear
        // at each side, topInset (130 * density) at the top and bottomInset (330 * density) at the
        // bottom.
        if (focusPoints.size() >= 2) {
            float width = Float.intBitsToFloat((int) (scope.e() >> 32));
            float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
            float density = scope.c();
            float topInset = scope.c() * 130;
            float bottomInset = scope.c() * 330;
            // The extremes start at the opposite ends of their ranges (minimums at 90 and 180,
            // maximums at -90 and -180), so the first point replaces all four values.
            double minLat = 90.0;
            double maxLon = -180.0;
            double minLon = 180.0;
            double maxLat = -90.0;
            for (LatLon point : (List<LatLon>) focusPoints) {
                double lat = point.lat;
                double lon = point.lon;
                minLat = Math.min(minLat, lat);
                maxLat = Math.max(maxLat, point.lat);
                minLon = Math.min(minLon, lon);
                maxLon = Math.max(maxLon, lon);
            }
            double two = 2;
            // The bounding-box midpoint is the centre of every trial projection. The box's
            // top-left corner is (maxLat, minLon) and its bottom-right corner is (minLat, maxLon).
            LatLon center = new LatLon((minLat + maxLat) / two, (minLon + maxLon) / two);
            // zoom out step by step until all focus points fit inside the insets
            double zoom = 13.5;
            // Going from 13.5 down to 2.25 in steps of 0.25 gives at most 46 trial projections. If
            // none fits, zoom 2.0 is used with the plain midpoint and no inset shift.
            while (true) {
                if (!(zoom > 2.0)) {
                    projection = new MapProjection(center, 2.0, width, height, density);
                    break;
                }
                MapProjection candidate = new MapProjection(center, zoom, width, height, density);
                long topLeft = candidate.toScreen(new LatLon(maxLat, minLon));
                long bottomRight = candidate.toScreen(new LatLon(minLat, maxLon));
                // The fit test checks the screen position of both corners: left x at least 40,
                // right x at most width - 40, top y at least topInset, and bottom y at most height
                // - bottomInset. The first zoom that passes, which is the largest, wins.
                if (Float.intBitsToFloat((int) (topLeft >> 32)) >= 40.0F
                        && Float.intBitsToFloat((int) (bottomRight >> 32)) <= width - 40
                        && Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) >= topInset
                        && Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) <= height - bottomInset) {
                    float half = 2;
                    long xBits = Float.floatToRawIntBits(width / half);
                    // The view is recentred on the point that sat at (width/2, height/2 -
                    // (topInset - bottomInset)/2) in the trial projection, which moves the box to
                    // the middle of the band between the insets. Example at density 1 and height
                    // 800: the point at y 500 becomes the centre, so everything shifts up 100 px.
                    // A box centred at y 400 then lands at 300, halfway between 130 and 470.
                    LatLon shifted = candidate.toLatLon(
                            Float.floatToRawIntBits(height / half - (topInset - bottomInset) / half) & 0xffffffffL
                            | xBits << 32);
                    projection = new MapProjection(shifted, zoom, width, height, density);
                    break;
                }
                zoom -= 0.25;
            }
        } else if (focusPoints.size() == 1) {
            LatLon point = (LatLon) focusPoints.get(0);
            Double focusZoom;
            double zoom;
            if (focus != null && (focusZoom = focus.zoom) != null) {
                zoom = focusZoom;
            } else {
                zoom = 11.5;
            }
            float width = Float.intBitsToFloat((int) (scope.e() >> 32));
            float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
            float density = scope.c();
            projection = new MapProjection(point, zoom, width, height, density);
        } else {
            LatLon center = state.start;
            double zoom = state.scale;
            float width = Float.intBitsToFloat((int) (scope.e() >> 32));
            float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
            float density = scope.c();
            projection = new MapProjection(center, zoom, width, height, density);
        }
        // The colour grid is drawn only when weather has a kind, colored is set and state.badge
        // holds a grid. The canvas is covered with square cells of 14 * density px, each coloured
        // from the grid sampled at the cell's centre.
        MarkerKind kind = weather.kind;
        if (kind != null && weather.colored) {
            WeatherGrid grid = state.badge;
            if (grid != null) {
                Grid sampler = WeatherUtils.buildLayer(grid, kind, weather.ratio);
                // Example: a 1080 x 2000 canvas at density 3 gives 42 px cells in 26 columns and
                // 48 rows, so 1248 samples per frame.
                float cell = scope.c() * 14;
                for (float y = 0.0F; y < Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)); y += cell) {
                    for (float x = 0.0F; x < Float.intBitsToFloat((int) (scope.e() >> 32)); x += cell) {
                        float halfCell = cell / 2;
                        LatLon sample = projection.toLatLon((long) Float.floatToRawIntBits(x + halfCell) << 32
                                | Float.floatToRawIntBits(y + halfCell) & 0xffffffffL);
                        float value = sampler.sampleFloat(sample.lat, sample.lon);
                        // A NaN sample leaves its cell unpainted.
                        if (!Float.isNaN(value)) {
                            int[] rgba = palette.colorFor(kind, value);
                            // The palette alpha is scaled by 0.72 and truncated, so 255 becomes
                            // 183.
                            long color = g0_2.d(rgba[0], rgba[1], rgba[2], (int) (rgba[3] * 0.72F));
                            long xBits = Float.floatToRawIntBits(x);
                            long topLeft = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                            // Each square is one pixel wider than the step, so neighbouring
                            // squares overlap by a pixel and no gap shows between them.
                            float side = cell + 1;
                            long sideBits = Float.floatToRawIntBits(side);
                            p1.d_2.V(scope, color, topLeft, Float.floatToRawIntBits(side) & 0xffffffffL | sideBits << 32,
                                    null, 120);
                        }
                    }
                }
            }
        }
        // zoomLevel sets the chart detail here and is used again for the anchor radius below.
        double zoomLevel = projection.zoom;
        if (chart != null) {
            // The visible geographic box is read from the screen corners (0,0) and (width,height)
            // through toLatLon.
            LatLon topLeft = projection.toLatLon(
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
            float width = Float.intBitsToFloat((int) (scope.e() >> 32));
            float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            LatLon bottomRight = projection.toLatLon(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
            // At zoom 10.5 or more, each cell's secondary line list is drawn; below that, its
            // primary list.
            int detailed = zoomLevel >= 10.5 ? 1 : 0;
            long coastColor = night ? ColorPalette.dividerColor : ColorPalette.warningColor;
            long depthColor = g0_2.e(night ? 4282085007L : 4286558422L);
            double bottomLat = bottomRight.lat;
            double leftLon = topLeft.lon;
            double topLat = topLeft.lat;
            double rightLon = bottomRight.lon;
            double originLon = chart.originLon;
            double cellSize = chart.cellSize;
            int columns = chart.columns;
            int lastColumn = columns - 1;
            // Each cell index is the offset from the chart origin divided by cellSize, passed
            // through vc.c together with 0 and the last column or row. Example: originLon -10,
            // cellSize 0.5 and leftLon -7.3 give (int)(2.7 / 0.5) = 5.
            int firstCol = vc.c((int) ((leftLon - originLon) / cellSize), 0, lastColumn);
            int lastCol = vc.c((int) ((rightLon - originLon) / cellSize), 0, lastColumn);
            double originLat = chart.originLat;
            int rows = chart.rows;
            int lastRow = rows - 1;
            int row = vc.c((int) ((bottomLat - originLat) / cellSize), 0, lastRow);
            int endRow = vc.c((int) ((topLat - originLat) / cellSize), 0, lastRow);
            List cells;
            // If the visible box lies wholly outside the chart's extent on any side, no cells are
            // gathered and z7.t_2.d is iterated instead. The extent is the origin plus columns or
            // rows times cellSize.
            if (!(rightLon < originLon) && !(leftLon >= columns * cellSize + originLon) && !(topLat < originLat)
                    && !(bottomLat >= rows * cellSize + originLat)) {
                ArrayList visible = new ArrayList<>();
                cells = visible;
                if (row <= endRow) {
                    // Rows run from the bottom row up to endRow, and columns from firstCol to
                    // lastCol, both inclusive. The loops exit on equality, so the last index is
                    // still visited.
                    while (true) {
                        if (firstCol <= lastCol) {
                            int col = firstCol;
                            while (true) {
                                // cells is stored row by row. With 10 columns, row 2 and column 3
                                // is entry 23. Null entries are skipped.
                                ListPair cell = chart.cells[row * columns + col];
                                if (cell != null) {
                                    visible.add(cell);
                                }
                                if (col == lastCol) {
                                    break;
                                }
                                col++;
                            }
                        }
                        if (row == endRow) {
                            break;
                        }
                        row++;
                    }
                }
            } else {
                cells = z7.t_2.d;
            }
            for (ListPair cell : (List<ListPair>) cells) {
                for (Iterator lines = (detailed != 0 ? cell.secondary : cell.primary).iterator(); lines.hasNext();) {
                    PointBounds line = (PointBounds) lines.next();
                    n1.h_2 path = n1.k_2.a();
                    int index = 0;
                    while (true) {
                        // points holds flat longitude/latitude pairs: index 0 is a longitude,
                        // index 1 its latitude, and the next pair starts at index 2.
                        double[] coords = line.points;
                        if (index >= coords.length) {
                            break;
                        }
                        double lat = coords[index + 1];
                        double lon = coords[index];
                        long point = projection.toScreen(new LatLon(lat, lon));
                        // The first vertex starts the path with f, and every later vertex extends
                        // it with e.
                        if (index == 0) {
                            path.f(Float.intBitsToFloat((int) (point >> 32)),
                                    Float.intBitsToFloat((int) (point & 0xffffffffL)));
                        } else {
                            path.e(Float.intBitsToFloat((int) (point >> 32)),
                                    Float.intBitsToFloat((int) (point & 0xffffffffL)));
                        }
                        index += 2;
                    }
                    // Lines with tileX == 1 use coastColor at density * 1.1 px. All other lines
                    // use depthColor at a fixed 1.2 px, with alpha 0.9 when tileY is 5 or less and
                    // 0.55 above that.
                    if (line.tileX == 1) {
                        float strokeWidth = scope.c() * 2.2F / 2;
                        p1.d_2.a0(scope, path, coastColor, new p1.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                    } else {
                        p1.d_2.a0(scope, path, n1.r_2.b(line.tileY <= 5 ? 0.9F : 0.55F, depthColor),
                                new p1.h_2(1.2F, 0.0F, 0, 0, null, 30), 52);
                    }
                }
            }
        }
        float density = scope.c();
        AnchorMark anchor = layers.anchor;
        List trail = layers.track;
        if (anchor != null) {
            List track = anchor.track;
            long anchorPoint = projection.toScreen(anchor.center);
            // radius in meters converted to pixels at the current zoom and latitude
            float radiusPx = (float) (anchor.radiusM
                    / (Math.cos(projection.center.lat * 3.141592653589793 / 180) * 4.007501668557849E07
                    / (Math.pow(2.0, zoomLevel) * 512.0 * projection.density)));
            long circleColor = ColorPalette.primaryColor;
            // The circle is filled at 10% alpha first, then outlined at the same radius with
            // dashes of 6 * density and gaps of 4 * density on top.
            p1.d_2.D(scope, n1.r_2.b(0.1F, circleColor), radiusPx, anchorPoint, null, 120);
            float spacing = 6 * density;
            n1.i dash = n1.e0_2.a(new float[]{spacing, 4 * density});
            p1.d_2.D(scope, circleColor, radiusPx, anchorPoint, new p1.h_2(2 * density, 0.0F, 0, 0, dash, 14), 104);
            // The anchor track is drawn only when it has at least two points, and the points are
            // joined in list order.
            if (track.size() >= 2) {
                n1.h_2 path = n1.k_2.a();
                Iterator points = track.iterator();
                int index = 0;
                while (points.hasNext()) {
                    Object item = points.next();
                    int next = index + 1;
                    if (index < 0) {
                        ff.l();
                        throw null;
                    }
                    long point = projection.toScreen((LatLon) item);
                    if (index == 0) {
                        path.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    } else {
                        path.e(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    }
                    index = next;
                }
                p1.d_2.a0(scope, path, g0_2.e(night ? 3436829145L : 3426762816L),
                        new p1.h_2(density * 1.6F, 0.0F, 0, 0, null, 30), 52);
            }
            long white = n1.r_2.c;
            float anchorRadius = 9 * density;
            // The anchor marker, a white disc of radius 9 * density with an outline, is drawn
            // after the track so it stays on top of it.
            p1.d_2.D(scope, white, anchorRadius, anchorPoint, null, 120);
            p1.d_2.D(scope, g0_2.e(4282400832L), anchorRadius, anchorPoint,
                    new p1.h_2(density * 1.6F, 0.0F, 0, 0, null, 30), 104);
            LatLon dropPoint = anchor.dropPoint;
            if (dropPoint != null) {
                long dropScreen = projection.toScreen(dropPoint);
                long dropColor = g0_2.e(4287532691L);
                float dropRadius = density * 4.5F;
                p1.d_2.D(scope, dropColor, dropRadius, dropScreen, null, 120);
                p1.d_2.D(scope, night ? g0_2.e(4278850593L) : white, dropRadius, dropScreen,
                        new p1.h_2(density * 1.5F, 0.0F, 0, 0, null, 30), 104);
                // The drop-point label is measured before placement, because its size decides
                // where it may go.
                q2.l0_2 labelLayout = n0_2.a(textMeasurer, Localizer.get("core.anchor.drop_point"),
                        new p0_2(g0_2.e(4287532691L), g6.n0_2.c(10.5), null, 0L, 0, 0L, 0, 16777212), 0L, null, 1020);
                long labelSize = labelLayout.c;
                m1.b_2 boatPoint;
                if (boat != null) {
                    long point = projection.toScreen(boat.position);
                    boatPoint = new m1.b_2(point);
                } else {
                    boatPoint = null;
                }
                // label goes below the drop point, or above it when that would overlap the anchor or the boat
                Float[] candidates = new Float[2];
                // The label's top is tried at two positions in order: dropY + 6 * density (below),
                // then dropY - 6 * density - labelHeight (above). Example at density 2, dropY 300
                // and label height 30: 312 first, otherwise 258. A candidate is dropped when
                // AnchorCards.isWithinBounds returns true for the anchor with 11 * density, or for
                // the boat with 20 * density. If both are dropped, chosen is null and no label is
                // drawn.
                int dropY = (int) (dropScreen & 0xffffffffL);
                candidates[0] = Float.intBitsToFloat(dropY) + spacing;
                float above = Float.intBitsToFloat(dropY) - spacing;
                float labelHeight = (int) (labelSize & 0xffffffffL);
                candidates[1] = above - labelHeight;
                Iterator options = ff.g(candidates).iterator();
                Object chosen;
                float top;
                float left;
                float right;
                float bottom;
                do {
                    if (!options.hasNext()) {
                        chosen = null;
                        break;
                    }
                    chosen = options.next();
                    top = ((Number) chosen).floatValue();
                    float dropX = Float.intBitsToFloat((int) (dropScreen >> 32));
                    float labelWidth = (int) (labelSize >> 32);
                    left = dropX - labelWidth / 2.0F;
                    right = left + labelWidth;
                    bottom = top + labelHeight;
                } while (AnchorCards.isWithinBounds(left, right, top, bottom, anchorPoint, 11 * density)
                        || boatPoint != null && AnchorCards.isWithinBounds(left, right, top, bottom, boatPoint.a, 20 * density));
                Number labelTop = (Float) chosen;
                if (labelTop != null) {
                    float labelY = labelTop.floatValue();
                    // The label is drawn centred horizontally on the drop point, at the chosen
                    // top.
                    f0_2.d(scope, labelLayout,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (dropScreen >> 32))
                            - (int) (labelSize >> 32) / 2.0F) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL);
                }
            }
        }
        // The trail needs at least two points. It is drawn dashed, with dashes and gaps of 3 *
        // density and a width of 2 * density, in a colour that differs between night and day.
        if (trail.size() >= 2) {
            n1.h_2 path = n1.k_2.a();
            Iterator points = trail.iterator();
            int index = 0;
            while (points.hasNext()) {
                Object item = points.next();
                int next = index + 1;
                if (index < 0) {
                    ff.l();
                    throw null;
                }
                long point = projection.toScreen((LatLon) item);
                if (index == 0) {
                    path.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                } else {
                    path.e(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                }
                index = next;
            }
            long trailColor = g0_2.e(night ? 3438447769L : 3015648819L);
            float dashLength = 3 * density;
            n1.i dash = n1.e0_2.a(new float[]{dashLength, dashLength});
            p1.d_2.a0(scope, path, trailColor, new p1.h_2(2 * density, 0.0F, 0, 0, dash, 14), 52);
        }
        // Routes are drawn in the order given by SortComparator(0), so routes later in that order
        // paint over earlier ones.
        for (RouteDraw route : (List<RouteDraw>) z7.m_2.R(layers.routes, new SortComparator(0))) {
            ArrayList legs = route.legs;
            int size = legs.size();
            int index = 0;
            while (index < size) {
                Object item = legs.get(index);
                index++;
                LegDraw leg = (LegDraw) item;
                LatLon start = leg.from;
                int legState = leg.kind;
                long from = projection.toScreen(start);
                long to = projection.toScreen(leg.to);
                // Routes that are not main get one thin line of 3 * density per leg and nothing
                // more.
                if (!route.main) {
                    p1.d_2.k0(scope, g0_2.e(2358152851L), from, to, 3 * density, 0, null, 496);
                    continue;
                }
                // Main routes draw each leg twice: first an 8 * density backdrop whose colour
                // depends on night, then the leg itself on top. Leg kind 0 uses the background
                // colour, kind 1 the primary colour, and any other kind a fixed third colour. Kind
                // 2 is also narrower (3.5 rather than 5 * density) and dashed at 5 and 4 *
                // density.
                p1.d_2.k0(scope, night ? g0_2.e(4278850593L) : n1.r_2.c, from, to, 8 * density, 1, null, 480);
                long legColor = legState != 0 ? legState != 1 ? g0_2.e(4287532691L) : ColorPalette.primaryColor
                        : ColorPalette.backgroundColor;
                float legWidth;
                if (legState == 2) {
                    legWidth = 3.5F * density;
                } else {
                    legWidth = 5 * density;
                }
                p1.d_2.k0(scope, legColor, from, to, legWidth, 1,
                        legState == 2 ? n1.e0_2.a(new float[]{5 * density, 4 * density}) : null, 448);
            }
        }
        // Each turn point is a white disc of 5.5 * density with a primary-colour outline 2.6 *
        // density wide.
        for (LatLon waypoint : (List<LatLon>) layers.turns) {
            long point = projection.toScreen(waypoint);
            long fill = n1.r_2.c;
            float radius = density * 5.5F;
            p1.d_2.D(scope, fill, radius, point, null, 120);
            p1.d_2.D(scope, ColorPalette.primaryColor, radius, point, new p1.h_2(density * 2.6F, 0.0F, 0, 0, null, 30), 104);
        }
        LatLon target = layers.dest;
        // The destination is a filled disc of 10 * density with a white ring of width 2.4 *
        // density and a white centre dot of 3 * density.
        if (target != null) {
            long point = projection.toScreen(target);
            long targetColor = ColorPalette.surfaceColor;
            float radius = 10 * density;
            p1.d_2.D(scope, targetColor, radius, point, null, 120);
            long white = n1.r_2.c;
            p1.d_2.D(scope, white, radius, point, new p1.h_2(density * 2.4F, 0.0F, 0, 0, null, 30), 104);
            p1.d_2.D(scope, white, 3 * density, point, null, 120);
        }
        // The arrow loop is wrapped in while (true). Each continue moves on to the next arrow, and
        // once the arrows run out, the layers below are drawn exactly once before the final break.
        Iterator arrows = layers.weather.iterator();
        while (true) {
            if (arrows.hasNext()) {
                WxArrow arrow = (WxArrow) arrows.next();
                long point = projection.toScreen(arrow.pos);
                long arrowColor;
                // With the colour grid on, every arrow takes one fixed colour that depends on
                // night. Otherwise the colour comes from the palette by arrow.value, and arrows
                // are skipped entirely when weather.kind is null.
                if (weather.colored) {
                    arrowColor = g0_2.e(night ? 4294309365L : 4279509306L);
                } else {
                    MarkerKind arrowKind = weather.kind;
                    if (arrowKind == null) {
                        continue;
                    }
                    int[] rgba = palette.colorFor(arrowKind, (float) arrow.value);
                    // Packs the palette entry [r, g, b, a] as a << 24 | r << 16 | g << 8 | b.
                    // Example: [255, 128, 0, 200] becomes 0xC8FF8000.
                    int argb = rgba[3] << 24 | rgba[0] << 16 | rgba[1] << 8;
                    arrowColor = g0_2.c(rgba[2] | argb);
                }
                double scale = 9;
                // Arrow length grows linearly with arrow.size as (size * 9 + 9) * density, so size
                // 0 gives 9 * density and size 1 gives 18 * density. The label sits 18 * density
                // below the arrow's point.
                p1.d_2.a0(scope,
                        AnchorCards.buildRotatedPath(point, (float) (arrow.size * scale + scale) * density, arrow.toDeg),
                        arrowColor, null, 60);
                String arrowLabel = arrow.label;
                float x = Float.intBitsToFloat((int) (point >> 32));
                float y = 18 * density + Float.intBitsToFloat((int) (point & 0xffffffffL));
                AnchorCards.drawLabel(scope, textMeasurer, arrowLabel,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        g6.n0_2.d(10), arrowColor, true, 0.0F, 0.0F, 192);
                continue;
            }
            // Each point mark is a pin. Its head is lifted 10 * density above the position and
            // drawn as a white disc of 8 * density under a coloured disc of 6.5 * density. A stem
            // ends at the position, and a label sits 4 * density below on a background that
            // depends on night. Kind "point" uses the accent colour; every other kind uses the
            // primary colour.
            for (PointMark mark : (List<PointMark>) layers.points) {
                long point = projection.toScreen(mark.position);
                long markColor = mark.kind.equals("point") ? ColorPalette.accentColor : ColorPalette.primaryColor;
                long white = n1.r_2.c;
                int xBits = (int) (point >> 32);
                float x = Float.intBitsToFloat(xBits);
                int yBits = (int) (point & 0xffffffffL);
                float y = Float.intBitsToFloat(yBits);
                float lift = 10 * density;
                p1.d_2.D(scope, white, 8 * density,
                        (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(y - lift) & 0xffffffffL, null, 120);
                float headX = Float.intBitsToFloat(xBits);
                float headY = Float.intBitsToFloat(yBits) - lift;
                p1.d_2.D(scope, markColor, density * 6.5F,
                        (long) Float.floatToRawIntBits(headX) << 32
                        | Float.floatToRawIntBits(headY) & 0xffffffffL, null, 120);
                float stemX = Float.intBitsToFloat(xBits);
                float stemY = Float.intBitsToFloat(yBits);
                float stem = 4 * density;
                long stemXBits = Float.floatToRawIntBits(stemX);
                p1.d_2.k0(scope, markColor, Float.floatToRawIntBits(stemY - stem) & 0xffffffffL | stemXBits << 32, point,
                        density * 2.5F, 0, null, 496);
                String markLabel = mark.label;
                float labelX = Float.intBitsToFloat(xBits);
                float labelY = Float.intBitsToFloat(yBits) + stem;
                long labelXBits = Float.floatToRawIntBits(labelX);
                long labelPosition = Float.floatToRawIntBits(labelY) & 0xffffffffL | labelXBits << 32;
                long textSize = g6.n0_2.d(10);
                long background = g0_2.e(night ? 3423212577L : 3875536895L);
                AnchorCards.drawLabelWithDefaults(scope, textMeasurer, markLabel, labelPosition, textSize, markColor, 0.0F, 0.0F,
                        new n1.r_2(background), 64);
            }
            Iterator vessels = layers.ships.iterator();
            double heading;
            // heading is reset to 0 before each hasNext check. A vessel without cog is therefore
            // drawn unrotated, and heading is 0 again once the loop ends.
            while (true) {
                boolean hasNext = vessels.hasNext();
                heading = 0.0;
                if (!hasNext) {
                    break;
                }
                ShipMark ship = (ShipMark) vessels.next();
                long point = projection.toScreen(ship.pos);
                // colour is prefixed with # and parsed by Color.parseColor, which throws
                // IllegalArgumentException for text it cannot read.
                long shipColor = g0_2.c(Color.parseColor("#" + ship.colour));
                // A stale vessel (its icon is the "_pale" one) is dimmed to 55% alpha.
                if (ship.icon.endsWith("_pale")) {
                    shipColor = n1.r_2.b(0.55F, shipColor);
                }
                Double course = ship.cog;
                if (course != null) {
                    heading = course;
                }
                float rotation = (float) heading;
                // The hull is drawn between x().n() and the o4.a_2.u call in the finally block,
                // with o(rotation, point) applied first. The name label drawn afterwards is
                // outside that block.
                p1.DrawContext drawContext = scope.G();
                long savedSize = drawContext.D();
                drawContext.x().n();
                int xBits;
                int yBits;
                try {
                    ((k0.h_2) drawContext.e).o(rotation, point);
                    n1.h_2 path = n1.k_2.a();
                    xBits = (int) (point >> 32);
                    float x = Float.intBitsToFloat(xBits);
                    yBits = (int) (point & 0xffffffffL);
                    // The hull is a triangle around the position: the bow 12 * density ahead, and
                    // the stern corners 6 * density to each side and 10 * density behind.
                    path.f(x, Float.intBitsToFloat(yBits) - 12 * density);
                    float baseX = Float.intBitsToFloat(xBits);
                    float halfBeam = 6 * density;
                    float baseY = Float.intBitsToFloat(yBits);
                    float sternOffset = 10 * density;
                    path.e(baseX + halfBeam, baseY + sternOffset);
                    path.e(Float.intBitsToFloat(xBits) - halfBeam, Float.intBitsToFloat(yBits) + sternOffset);
                    path.c();
                    long white = n1.r_2.c;
                    float outlineWidth = density * 2.2F;
                    // The order matters: the white outline goes down first, the fill over it, and
                    // for danger vessels an outline in the secondary colour on top.
                    p1.d_2.a0(scope, path, white, new p1.h_2(outlineWidth, 0.0F, 0, 0, null, 30), 52);
                    p1.d_2.a0(scope, path, shipColor, null, 60);
                    if (ship.danger) {
                        p1.d_2.a0(scope, path, ColorPalette.secondaryColor, new p1.h_2(outlineWidth, 0.0F, 0, 0, null, 30), 52);
                    }
                } finally {
                    o4.a_2.u(drawContext, savedSize);
                }
                // Only a vessel with a non-empty name gets a label, placed 20 * density below its
                // position.
                if (ship.name.length() > 0) {
                    String shipName = ship.name;
                    float x = Float.intBitsToFloat(xBits);
                    float y = 20 * density + Float.intBitsToFloat(yBits);
                    long nameXBits = Float.floatToRawIntBits(x);
                    AnchorCards.drawLabel(scope, textMeasurer, shipName,
                            Float.floatToRawIntBits(y) & 0xffffffffL | nameXBits << 32, g6.n0_2.d(10),
                            g0_2.e(night ? 4293651435L : 4280690214L), false, 0.0F, 0.0F, 224);
                }
            }
            if (boat != null) {
                long point = projection.toScreen(boat.position);
                Double boatHeading = boat.heading;
                // The boat uses its own heading when present, otherwise heading, which is always 0
                // after the vessel loop.
                float rotation = (float) (boatHeading != null ? boatHeading.doubleValue() : heading);
                p1.DrawContext drawContext = scope.G();
                long savedSize = drawContext.D();
                drawContext.x().n();
                try {
                    ((k0.h_2) drawContext.e).o(rotation, point);
                    // The hull is scaled from a length of 44 * density. The bow sits 0.42 of it
                    // ahead, the stern corners 0.26 to each side and 0.36 behind, and a notch
                    // point 0.2 behind on the centre line. At density 1 that is a bow at -18.48,
                    // corners at ±11.44 and +15.84, and the notch at +8.8.
                    float hullLength = 44 * density;
                    n1.h_2 path = n1.k_2.a();
                    int xBits = (int) (point >> 32);
                    float x = Float.intBitsToFloat(xBits);
                    int yBits = (int) (point & 0xffffffffL);
                    path.f(x, Float.intBitsToFloat(yBits) - 0.42F * hullLength);
                    float sideX = Float.intBitsToFloat(xBits);
                    float halfBeam = 0.26F * hullLength;
                    float sideY = Float.intBitsToFloat(yBits);
                    float sternOffset = 0.36F * hullLength;
                    path.e(sideX + halfBeam, sideY + sternOffset);
                    path.e(Float.intBitsToFloat(xBits), hullLength * 0.2F + Float.intBitsToFloat(yBits));
                    path.e(Float.intBitsToFloat(xBits) - halfBeam, Float.intBitsToFloat(yBits) + sternOffset);
                    path.c();
                    p1.d_2.a0(scope, path, n1.r_2.c, new p1.h_2(3 * density, 0.0F, 0, 0, null, 30), 52);
                    p1.d_2.a0(scope, path, ColorPalette.surfaceColor, null, 60);
                } finally {
                    o4.a_2.u(drawContext, savedSize);
                }
            }
            // Leaves the outer loop, so each layer after the arrows runs only once.
            break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 19 is a Canvas draw block for a round dial. It draws a ring with two coloured arcs,
     * tick marks and a boat outline in the centre, then up to two needles from the captured
     * angles. When both angles are null, it draws a dash instead of needles.
     */
    private final Object updateZoomSelection(Object canvasScope) {
        Number primaryAngle = (Double) captured1;
        Number secondaryAngle = (Double) captured2;
        n0_2 textMeasurer = (n0_2) captured3;
        p1.d_2 scope = (p1.d_2) canvasScope;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        float two = 2;
        float centerY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) / two;
        long centerXBits = Float.floatToRawIntBits(width / two);
        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
        // radius is half the smaller canvas side minus 4 px, and the ring is 12% of it. Example: a
        // 200 x 200 canvas gives radius 96 and ring 11.52.
        float radius = Math.min(Float.intBitsToFloat((int) (scope.e() >> 32)),
                Float.intBitsToFloat((int) (scope.e() & 0xffffffffL))) / two - 4.0F;
        float ring = radius * 0.12F;
        long ringColor = AppColors.ring();
        float halfRing = ring / two;
        // The ring is stroked at radius - ring/2 so its outer edge meets radius. In the example
        // that is an 11.52 wide stroke at 90.24.
        p1.d_2.D(scope, ringColor, radius - halfRing, center, new p1.h_2(ring, 0.0F, 0, 0, null, 30), 104);
        long arcColor = AppColors.themed(4282368122L, 4281236786L);
        int cx = (int) (center >> 32);
        // Arc boxes are inset by half the ring and sized 2 * radius - ring, which is 180.48 in the
        // example, so the arcs lie on the ring's own circle.
        float arcLeft = Float.intBitsToFloat(cx) - radius + halfRing;
        int cy = (int) (center & 0xffffffffL);
        float arcTop = Float.intBitsToFloat(cy) - radius + halfRing;
        long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
        float arcSize = two * radius - ring;
        // The first arc starts at -70 degrees and the second at -150, and each sweeps 40 degrees.
        p1.d_2.b0(scope, arcColor, -70.0F, 40.0F, false, arcTopLeft,
                (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL,
                new p1.h_2(ring, 0.0F, 0, 0, null, 30), 832);
        long secondArcColor = AppColors.themed(4293219147L, 4291176488L);
        float secondArcLeft = Float.intBitsToFloat(cx) - radius + halfRing;
        float secondArcTop = Float.intBitsToFloat(cy) - radius + halfRing;
        long secondArcTopLeft = (long) Float.floatToRawIntBits(secondArcLeft) << 32
                | Float.floatToRawIntBits(secondArcTop) & 0xffffffffL;
        long arcSizeBits = Float.floatToRawIntBits(arcSize);
        p1.d_2.b0(scope, secondArcColor, -150.0F, 40.0F, false, secondArcTopLeft,
                Float.floatToRawIntBits(arcSize) & 0xffffffffL | arcSizeBits << 32,
                new p1.h_2(ring, 0.0F, 0, 0, null, 30), 832);
        // tick marks every 30 degrees
        r8.b_2 ticks = vc.f(vc.g(0, 360), 30);
        int angle = ticks.d;
        int lastAngle = ticks.e;
        int step = ticks.f;
        // The range is walked only when the step points towards its end. The loop stops on
        // equality with the last angle, so that angle is drawn too.
        if (step > 0 && angle <= lastAngle || step < 0 && lastAngle <= angle) {
            while (true) {
                long tickColor = AppColors.outline();
                float inner = radius - ring;
                double angleDegrees = angle;
                // Each tick runs along its angle from inner - 2 to inner - 0.07 * radius, just
                // inside the ring.
                p1.d_2.k0(scope, tickColor, RouteOverlays.offsetPoint(center, inner - 2.0F, angleDegrees),
                        RouteOverlays.offsetPoint(center, inner - 0.07F * radius, angleDegrees), 3.0F, 0, null, 496);
                if (angle == lastAngle) {
                    break;
                }
                angle += step;
            }
        }
        // The boat glyph has its bow 0.32 * radius above centre and curved sides made with cubicTo
        // on the underlying android Path. Its flat stern reaches 0.1 * radius to each side, 0.28 *
        // radius below centre.
        n1.h_2 path = n1.k_2.a();
        Path androidPath = path.a;
        float bowX = Float.intBitsToFloat(cx);
        float bowY = Float.intBitsToFloat(cy);
        float bow = 0.32F * radius;
        path.f(bowX, bowY - bow);
        float control1X = Float.intBitsToFloat(cx);
        float control1 = 0.16F * radius;
        float control1Y = Float.intBitsToFloat(cy) - ring;
        float control2X = Float.intBitsToFloat(cx);
        float control2 = radius * 0.14F;
        float control2Y = Float.intBitsToFloat(cy);
        float control2Offset = radius * 0.2F;
        float sternX = Float.intBitsToFloat(cx);
        float sternHalfWidth = radius * 0.1F;
        float sternY = Float.intBitsToFloat(cy);
        float stern = radius * 0.28F;
        androidPath.cubicTo(control1X + control1, control1Y, control2X + control2, control2Y + control2Offset,
                sternX + sternHalfWidth, sternY + stern);
        path.e(Float.intBitsToFloat(cx) - sternHalfWidth, Float.intBitsToFloat(cy) + stern);
        androidPath.cubicTo(Float.intBitsToFloat(cx) - control2, Float.intBitsToFloat(cy) + control2Offset,
                Float.intBitsToFloat(cx) - control1, Float.intBitsToFloat(cy) - ring, Float.intBitsToFloat(cx),
                Float.intBitsToFloat(cy) - bow);
        path.c();
        p1.d_2.a0(scope, path, AppColors.fill(), null, 60);
        p1.d_2.a0(scope, path, AppColors.outline(), new p1.h_2(2.5F, 0.0F, 0, 0, null, 30), 52);
        // The primary needle (0.045 * radius wide) is drawn before the secondary one (0.055 *
        // radius), so the secondary lies on top where they overlap.
        if (primaryAngle != null) {
            RouteOverlays.drawHeadingArrow(scope, center, radius - ring, primaryAngle.doubleValue(), AppColors.primaryNeedle(),
                    radius * 0.045F);
        }
        if (secondaryAngle != null) {
            RouteOverlays.drawHeadingArrow(scope, center, radius - ring, secondaryAngle.doubleValue(),
                    AppColors.secondaryNeedle(), radius * 0.055F);
        }
        // With no angle at all, an em dash is measured and centred on the dial in place of the
        // needles.
        if (secondaryAngle == null && primaryAngle == null) {
            q2.l0_2 layout = n0_2.a(textMeasurer, "\u2014",
                    new p0_2(AppColors.muted(), g6.n0_2.d(34), u2.k_2.i, 0L, 0, 0L, 0, 16777208), 0L, null, 1020);
            long size = layout.c;
            float textX = Float.intBitsToFloat(cx) - (int) (size >> 32) / 2.0F;
            float textY = Float.intBitsToFloat(cy) - (int) (size & 0xffffffffL) / 2.0F;
            long textXBits = Float.floatToRawIntBits(textX);
            f0_2.d(scope, layout, Float.floatToRawIntBits(textY) & 0xffffffffL | textXBits << 32);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 20 starts a "gpx" export. It reads the name and the option from the two states and
     * passes the callback's Boolean on to exportData.
     */
    private final Object exportGpx(Object obj) {
        MainActions viewModel = (MainActions) captured1;
        k2_2 nameState = (v0_2) captured2;
        k2_2 optionState = (v0_2) captured3;
        boolean checked = (Boolean) obj;
        viewModel.exportData(new ExportRequest("gpx", (String) nameState.getValue(), null, (Boolean) optionState.getValue(), 4),
                checked);
        return Unit.INSTANCE;
    }

    /**
     * Label 21 turns an index into a new MapFocus. z7.m_2.B supplies the cluster for the Integer
     * input, and a null result leaves focusState untouched.
     */
    private final Object addWaypoint(Object obj) {
        ArrayList arrayList = (ArrayList) captured1;
        u0.b1_2 focusCounter = (u0.b1_2) captured2;
        v0_2 focusState = (v0_2) captured3;
        MapCluster cluster = (MapCluster) z7.m_2.B(arrayList, (Integer) obj);
        if (cluster != null) {
            GeoBox bounds = cluster.box;
            MapFocus focus;
            // A cluster less than 0.0004 degrees across in both directions becomes a single point
            // at zoom 15. Larger clusters become their south-west and north-east corners, which
            // are then fitted as a box.
            if (bounds.height() < 0.0004 && bounds.width() < 0.0004) {
                // The counter is raised before each new focus, so every focus gets a fresh id.
                // updateChartMap refits the camera only when focus.id differs from the last id it
                // handled, so tapping the same cluster again still moves the camera.
                focusCounter.h(focusCounter.g() + 1);
                int id = focusCounter.g();
                List points = ff.f(cluster.pos);
                Double zoom = 15.0;
                focus = new MapFocus(id, points, zoom, null, 24);
            } else {
                focusCounter.h(focusCounter.g() + 1);
                int id = focusCounter.g();
                LatLon[] corners = new LatLon[2];
                double south = bounds.minLat;
                double west = bounds.minLon;
                corners[0] = new LatLon(south, west);
                double north = bounds.maxLat;
                double east = bounds.maxLon;
                corners[1] = new LatLon(north, east);
                List points = ff.g(corners);
                focus = new MapFocus(id, points, null, null, 28);
            }
            focusState.setValue(focus);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 22 handles a tap at a position. It selects the smallest region that contains the
     * point, or, if none does, clears the selection and passes the point to setLocation.
     */
    private final Object selectNearest(Object obj) {
        Iterable list = (List) captured1;
        l8.c_2 onSelect = (l8.c_2) captured2;
        MainActions viewModel = (MainActions) captured3;
        LatLon latLon = (LatLon) obj;
        Intrinsics.checkNotNullParameter(latLon, "p");
        ArrayList arrayList = new ArrayList<>();
        for (Object item : list) {
            if (((Region2) item).contains(latLon)) {
                arrayList.add(item);
            }
        }
        // the smallest region containing the point wins
        Iterator it = arrayList.iterator();
        Object smallest;
        if (!it.hasNext()) {
            smallest = null;
        } else {
            smallest = it.next();
            if (it.hasNext()) {
                double smallestArea = ((Region2) smallest).area();
                do {
                    Object candidate = it.next();
                    double area = ((Region2) candidate).area();
                    // The strict comparison keeps the earlier region when areas are equal.
                    // Example: areas 5, 2, 2 select the first region of area 2.
                    if (Double.compare(smallestArea, area) > 0) {
                        smallest = candidate;
                        smallestArea = area;
                    }
                } while (it.hasNext());
            }
        }
        Region2 region = (Region2) smallest;
        if (region != null) {
            onSelect.e(region.id);
        } else {
            // onSelect receives null before setLocation is called, so a tap outside every region
            // always clears any region selection.
            onSelect.e(null);
            viewModel.setLocation(latLon);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 23 is a tap handler for a bar chart. It maps the tap's x to a bar index and toggles
     * that bar's selection.
     */
    private final Object selectBar(Object obj) {
        v_2 pointerScope = (v_2) captured1;
        List entries = (List) captured2;
        v0_2 selection = (v0_2) captured3;
        m1.b_2 offset = (m1.b_2) obj;
        z1.e0_2 input = (z1.e0_2) pointerScope;
        // The usable width is input.B's upper half minus 30 * input.c(). Taps to the right of it
        // are ignored, and so is any tap when entries is empty.
        float chartWidth = (int) (input.B >> 32) - input.c() * 30;
        if (Float.intBitsToFloat((int) (offset.a >> 32)) <= chartWidth && !entries.isEmpty()) {
            // Each bar is chartWidth / entries.size() wide. Example: width 300 with 6 entries
            // gives 50 px per bar, so x = 120 gives index 2. The raw index goes through vc.c with
            // 0 and size - 1.
            int index = vc.c((int) (Float.intBitsToFloat((int) (offset.a >> 32)) / (chartWidth / entries.size())), 0,
                    entries.size() - 1);
            Integer current = (Integer) selection.getValue();
            // Tapping the bar that is already selected stores null; tapping any other bar replaces
            // the selection.
            selection.setValue(current == null || current.intValue() != index ? Integer.valueOf(index) : null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 24 is the update block for the chart map view, run with its FrameLayout host. It
     * stores the latest callback and state in the controller, then compares them with what the
     * controller last applied. Language, night mode and chart key decide between a full style load
     * and a chart swap, after which the state is rendered. A new north-up request or a new focus
     * moves the camera, and follow mode eases the camera to the boat.
     */
    private final Object updateChartMap(Object obj) {
        ChartMapController controller = (ChartMapController) captured1;
        l8.c_2 onEvent = (l8.c_2) captured2;
        TileConfig state = (TileConfig) captured3;
        Intrinsics.checkNotNullParameter((FrameLayout) obj, "it");
        controller.getClass();
        Intrinsics.checkNotNullParameter(onEvent, "<set-?>");
        controller.onEvent = onEvent;
        boolean nightMode = state.active;
        controller.state = state;
        MapLibreMap map = controller.map;
        if (map != null) {
            UiSettings uiSettings = map.getUiSettings();
            if (uiSettings != null) {
                // Attribution is switched off on every update, not only on the first.
                uiSettings.setAttributionEnabled(false);
            }
        }
        // A change of Localizer.language() reloads the style only when a previous, non-empty id
        // existed and the style is ready. The very first assignment just records the language.
        if (!Intrinsics.areEqual(controller.selectedId, Localizer.language())) {
            int wasEmpty = controller.selectedId.length() == 0 ? 1 : 0;
            controller.selectedId = Localizer.language();
            if (wasEmpty == 0 && controller.styleReady) {
                controller.loadStyle();
            }
        }
        String chartStyle = state.regionKey;
        boolean currentNightMode = controller.nightMode;
        Unit unit = Unit.INSTANCE;
        // If night mode is unchanged and either the key matches or the style is ready, the charts
        // are swapped only when the key changed. A night mode change, or a new key while the style
        // is not ready, forces the full style load in the else branch.
        if (nightMode == currentNightMode && (chartStyle.equals(controller.lastStyleKey) || controller.styleReady)) {
            if (!chartStyle.equals(controller.lastStyleKey)) {
                controller.lastStyleKey = chartStyle;
                Object result;
                // swapCharts runs inside try, so an exception becomes a result value rather than
                // escaping. A failure is logged with its class name and message, and a result that
                // is a y7.h_2 triggers a full loadStyle.
                try {
                    controller.swapCharts();
                    result = unit;
                } catch (Throwable error) {
                    result = ye.a(error);
                }
                Throwable failure = y7.i.a(result);
                if (failure != null) {
                    DiagnosticLog.log("map", "chart swap failed: " + failure.getClass().getSimpleName() + " "
                            + failure.getMessage());
                }
                if (result instanceof y7.h_2) {
                    controller.loadStyle();
                }
            }
        } else {
            // The "\0" key marks a controller that has not had a key yet. With that key and no
            // map, only the fields are set and loadStyle is not called.
            boolean unset = Intrinsics.areEqual(controller.lastStyleKey, "\0");
            controller.nightMode = nightMode;
            controller.lastStyleKey = chartStyle;
            if (!unset || controller.map != null) {
                controller.loadStyle();
            }
        }
        // renderState runs on every update, after any style decision above.
        controller.renderState(state, false);
        int northUpRequest = state.zoom;
        int handledRequest = controller.requestId;
        double bearing = 0.0;
        // state.zoom is compared here as a request number. Whenever it differs from the last one
        // handled, the camera animates to bearing 0 once and the new number is remembered; a later
        // state with the same number does nothing.
        if (northUpRequest != handledRequest) {
            controller.requestId = northUpRequest;
            MapLibreMap currentMap = controller.map;
            if (currentMap != null) {
                currentMap.animateCamera(CameraUpdateFactory.bearingTo(0.0));
            }
        }
        MapFocus focus = state.sensor;
        if (focus != null) {
            int focusId = focus.id;
            // fitCamera runs only for a focus id that has not been handled yet, which is why
            // addWaypoint hands out fresh ids.
            if (focusId != controller.selectedIndex) {
                controller.selectedIndex = focusId;
                controller.fitCamera(focus);
            }
        }
        MapLibreMap followMap = controller.map;
        if (followMap != null) {
            BoatMark boat = state.place.boat;
            CompassMode mode = state.follow;
            // Following needs a mode other than OFF and a boat. Otherwise following is cleared, so
            // the next time following starts, the zoom step below can apply again.
            if (mode != CompassMode.OFF && boat != null) {
                LatLon position = boat.position;
                double lat = position.lat;
                // While trackingEnabled is true this block does nothing, leaving following and the
                // last target as they were.
                if (!controller.trackingEnabled) {
                    // In HEADING mode the bearing is the boat's heading, or the camera's current
                    // bearing when the boat has none. In any other mode it stays 0.
                    if (mode == CompassMode.HEADING) {
                        Double heading = boat.heading;
                        if (heading != null) {
                            bearing = heading;
                        } else {
                            bearing = followMap.getCameraPosition().bearing;
                        }
                    }
                    LatLon lastTarget = controller.lastCenter;
                    if (controller.following && lastTarget != null) {
                        // skip tiny moves and bearing changes to avoid camera jitter
                        double twoPixels = followMap.getProjection().getMetersPerPixelAtLatitude(lat) * 2;
                        double threshold = Math.max(1.0, controller.followFactor * twoPixels);
                        if (AnchorUtil.distance(lastTarget, position) < threshold
                                && Math.abs(AnchorUtil.angleDifference(controller.lastBearing, bearing)) < 3.0) {
                            return unit;
                        }
                    }
                    // On the first follow step, a camera zoomed out below 10.5 is taken to 12.5.
                    // Otherwise the current zoom is kept.
                    double zoom = !controller.following && followMap.getCameraPosition().zoom < 10.5 ? 12.5
                            : followMap.getCameraPosition().zoom;
                    // lastCenter and lastBearing are stored before easing starts. The next update
                    // therefore compares against this target rather than the camera's position
                    // mid-animation.
                    controller.following = true;
                    controller.lastCenter = position;
                    controller.lastBearing = bearing;
                    // Eases over 600 ms to the boat position with the chosen zoom and bearing.
                    followMap.easeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(new LatLng(lat, position.lon)).zoom(zoom).bearing(bearing).build()), 600);
                }
            } else {
                controller.following = false;
            }
        }
        return unit;
    }

    /**
     * Label 25 is the update block for the regions map view. It stores the callback and model in
     * the MapController and reloads the style when the night flag changes, provided a value was
     * already set and a map exists. It applies the model once the controller is ready.
     */
    private final Object updateRegionsMap(Object obj) {
        MapController controller = (MapController) captured1;
        l8.c_2 onEvent = (l8.c_2) captured2;
        RegionsMapModel model = (RegionsMapModel) captured3;
        Intrinsics.checkNotNullParameter((MapView) obj, "it");
        controller.getClass();
        Intrinsics.checkNotNullParameter(onEvent, "<set-?>");
        controller.onEvent = onEvent;
        boolean darkStyle = model.night;
        controller.model = model;
        Boolean currentStyle = controller.darkStyle;
        // A null darkStyle means no value has been set yet, so the first update only records it
        // without reloading.
        int unset = currentStyle == null ? 1 : 0;
        if (!Intrinsics.areEqual(currentStyle, darkStyle)) {
            controller.darkStyle = darkStyle;
            if (unset == 0 && controller.map != null) {
                controller.reloadStyle();
            }
        }
        if (controller.ready) {
            controller.apply(model);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 26 is one step of a scroll animation. The float delta is signed by node.t, converted
     * through scrollingLogic and dispatched to the scroll scope's logic. The amount that comes
     * back is then compared with the amount asked for.
     */
    private final Object cancelScrollAnimation(Object obj) {
        w.g_2 node = (w.g_2) captured1;
        Job continuation = (Job) captured2;
        p1_2 scrollScope = (p1_2) captured3;
        float floatValue = (Float) obj;
        float direction;
        if (node.t) {
            direction = 1.0F;
        } else {
            direction = -1.0F;
        }
        float scaled = direction * floatValue;
        r1_2 scrollingLogic = node.s;
        long delta = scrollingLogic.e(scrollingLogic.h(scaled));
        r1_2 scopeLogic = scrollScope.a;
        float consumed = scrollingLogic.g(scrollingLogic.e(scopeLogic.c(scopeLogic.k, delta, 1))) * direction;
        // If less was consumed than requested, the captured Job is cancelled with a
        // CancellationException that carries both numbers. Example: asking for 10 and consuming 6
        // cancels it, while consuming 10 lets it continue.
        if (Math.abs(consumed) < Math.abs(floatValue)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                    + floatValue + ")";
            CancellationException cancellationException = new CancellationException(message);
            // Sets the cause explicitly to none. Throwable accepts initCause only once, so no
            // cause can be attached later.
            cancellationException.initCause(null);
            continuation.cancel(cancellationException);
        }
        return Unit.INSTANCE;
    }

    /**
     * The l8.c_2 entry point dispatches on label and hands obj to that branch as its input. Labels
     * 12 to 26 call the private methods above; 0 to 11 and every other label run inline. Anything
     * a branch throws goes through sneakyThrow and leaves e as the same Throwable.
     */
    @Override
    public final Object e(Object obj) {
        try {
            int variant = this.label;
            // Used only by label 6. It is reset to null after each menu item, so an item without
            // its own icon never reuses the previous item's icon.
            c1.g_2 icon = null;
            switch (variant) {
                case 0:
                    {
                        // Label 0 registers callback with the dispatcher for owner as soon as the
                        // effect runs. It then returns a CleanupRunnable around the same callback
                        // as the effect's result.
                        i0_2 dispatcher = (i0_2) captured1;
                        w_2 owner = (w_2) captured2;
                        FlowBackCallback callback = (FlowBackCallback) captured3;
                        u0.f0_2 effectScope = (u0.f0_2) obj;
                        dispatcher.a(owner, callback);
                        return new CleanupRunnable(0, callback);
                    }
                case 1:
                    {
                        l8.c_2 onValueChange = (l8.c_2) captured1;
                        v0_2 valueState = (v0_2) captured2;
                        v0_2 textState = (v0_2) captured3;
                        v2.x_2 value = (v2.x_2) obj;
                        valueState.setValue(value);
                        // The stored text is compared with the new text before textState is
                        // overwritten, because afterwards the two would always match. Only a text
                        // change reaches onValueChange; an update with equal text only refreshes
                        // valueState.
                        boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), value.a.e);
                        q2.g_2 text = value.a;
                        textState.setValue(text.e);
                        if (!unchanged) {
                            onValueChange.e(text.e);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        b3.n_2 unspecified = b3.n_2.a;
                        j1_2 fieldState = (j1_2) captured1;
                        long compositionRange = ((v2.x_2) captured2).b;
                        q_2 offsetMapping = (q_2) captured3;
                        p1.d_2 drawScope = (p1.d_2) obj;
                        // Label 2 draws nothing until the field has a layout result.
                        t2_2 layoutResult = fieldState.d();
                        if (layoutResult != null) {
                            p_2 canvas = drawScope.G().x();
                            long selection = ((o0_2) fieldState.A.getValue()).a;
                            long deletionRange = ((o0_2) fieldState.B.getValue()).a;
                            q2.l0_2 layout = layoutResult.a;
                            k0_2 layoutInput = layout.a;
                            q2.p_2 paragraph = layout.b;
                            n1.f_2 paint = fieldState.y;
                            long highlightColor = fieldState.z;
                            // At most one highlight is drawn. A selection range takes precedence
                            // over a deletion range, which takes precedence over the composition
                            // range. Each is used only when o0_2.c reports false for it, and is
                            // painted only when its mapped start and end differ.
                            if (!o0_2.c(selection)) {
                                paint.e(highlightColor);
                                // Both ends of the range are translated through offsetMapping.g
                                // before the layout is asked for the highlight path.
                                int start = offsetMapping.g(o0_2.f(selection));
                                int end = offsetMapping.g(o0_2.e(selection));
                                if (start != end) {
                                    canvas.h(layout.h(start, end), paint);
                                }
                            } else if (!o0_2.c(deletionRange)) {
                                long textColor = layoutInput.b.b();
                                n1.r_2 color = new n1.r_2(textColor);
                                // A text colour of 16L counts as absent, and n1.r_2.b is used in
                                // its place. The deletion highlight is that colour passed through
                                // n1.r_2.b, with n1.r_2.d of the colour multiplied by 0.2.
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long baseColor;
                                if (color != null) {
                                    baseColor = color.a;
                                } else {
                                    baseColor = n1.r_2.b;
                                }
                                paint.e(n1.r_2.b(n1.r_2.d(baseColor) * 0.2F, baseColor));
                                int start = offsetMapping.g(o0_2.f(deletionRange));
                                int end = offsetMapping.g(o0_2.e(deletionRange));
                                if (start != end) {
                                    canvas.h(layout.h(start, end), paint);
                                }
                            } else if (!o0_2.c(compositionRange)) {
                                paint.e(highlightColor);
                                int start = offsetMapping.g(o0_2.f(compositionRange));
                                int end = offsetMapping.g(o0_2.e(compositionRange));
                                if (start != end) {
                                    canvas.h(layout.h(start, end), paint);
                                }
                            }
                            long size = layout.c;
                            int clip;
                            // clip is set when the layout size is smaller than the paragraph's d
                            // or e, or when paragraph.c is true, unless layoutInput.f is 3. In
                            // that case the canvas gets n() and the size rectangle from mb.a
                            // before the paragraph is painted.
                            if (((int) (size >> 32) < paragraph.d || paragraph.c
                                    || (int) (size & 0xffffffffL) < paragraph.e) && layoutInput.f != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                m1.c_2 bounds = mb.a(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                canvas.n();
                                p_2.b(canvas, bounds);
                            }
                            q2.g0_2 spanStyle = layoutInput.b.a;
                            l_2 decorationOrNull = spanStyle.m;
                            o foreground = spanStyle.a;
                            l_2 decoration = decorationOrNull == null ? l_2.b : decorationOrNull;
                            j0_2 shadowOrNull = spanStyle.n;
                            j0_2 shadow = shadowOrNull == null ? j0_2.d : shadowOrNull;
                            p1.e_2 drawStyleOrNull = spanStyle.p;
                            p1.e_2 drawStyle = drawStyleOrNull == null ? p1.g_2.a : drawStyleOrNull;
                            try {
                                // A foreground with a brush paints with that brush and its alpha,
                                // or an alpha of 1 when the foreground is unspecified. Otherwise a
                                // solid colour is used, falling back to n1.r_2.b when unspecified.
                                // A missing decoration, shadow or draw style each fall back to the
                                // defaults chosen above.
                                n1.n_2 brush = foreground.c();
                                if (brush != null) {
                                    float alpha = foreground != unspecified ? foreground.a() : 1.0F;
                                    paragraph.j(canvas, brush, alpha, shadow, decoration, drawStyle);
                                } else {
                                    long color;
                                    if (foreground != unspecified) {
                                        color = foreground.b();
                                    } else {
                                        color = n1.r_2.b;
                                    }
                                    paragraph.i(canvas, color, shadow, decoration, drawStyle);
                                }
                            } catch (Throwable error) {
                                // m() runs on both the normal path and the throwing path, so every
                                // n() from the clip step is matched.
                                if (clip != 0) {
                                    canvas.m();
                                }
                                throw error;
                            }
                            if (clip != 0) {
                                canvas.m();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        // Label 3 is applied to annotated ranges one after another.
                        // previousMatched records whether the previous range equalled target. When
                        // it did, and the current range is a q2.g0_2 with target's start and end,
                        // that range is rebuilt with replacement, or with an empty q2.g0_2 when
                        // replacement is null. Every other range is returned unchanged.
                        u_2 previousMatched = (u_2) captured1;
                        q2.e_2 target = (q2.e_2) captured2;
                        q2.g0_2 replacement = (q2.g0_2) captured3;
                        q2.e_2 range = (q2.e_2) obj;
                        q2.e_2 result;
                        if (previousMatched.d) {
                            Object item = range.a;
                            int end = range.c;
                            int start = range.b;
                            if (item instanceof q2.g0_2 && start == target.b && end == target.c) {
                                q2.g0_2 style = replacement == null
                                        ? new q2.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535) : replacement;
                                result = new q2.e_2(start, end, style);
                            } else {
                                result = range;
                            }
                        } else {
                            result = range;
                        }
                        // The flag is updated after the decision, so it describes this range for
                        // the next call. Example: for [target, a styled range with the same
                        // bounds], only the second range is replaced.
                        previousMatched.d = target.equals(range);
                        return result;
                    }
                case 4:
                    {
                        NmeaParser2 processor = (NmeaParser2) captured1;
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) captured2;
                        kotlin.jvm.internal.Ref.ObjectRef sessionRef = (kotlin.jvm.internal.Ref.ObjectRef) captured3;
                        List commands = (List) obj;
                        // Label 4 applies the edit commands through processor to produce a new
                        // value. If sessionRef holds a session, it receives that value before
                        // onValueChange does.
                        c0_2 session = (c0_2) sessionRef.element;
                        v2.x_2 value = processor.applyEditCommands(commands);
                        if (session != null) {
                            session.a(null, value);
                        }
                        onValueChange.invoke(value);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        c1_2 command = (c1_2) captured1;
                        e0.d2_2 handler = (e0.d2_2) captured2;
                        u_2 consumed = (u_2) captured3;
                        p0.l0_2 selection = (p0.l0_2) obj;
                        // Label 5 maps the command to a case through e0.c2_2's ordinal table. Many
                        // cases first clear selection.e.a and act only when the text is non-empty.
                        // Cases 31 to 44 each repeat the steps of one of cases 6 to 19 and then
                        // call selection.p(). Cases 29 and 30 call i() or m() followed by p().
                        switch (e0.c2_2.$SwitchMap$e0$c1_2[command.ordinal()]) {
                            case 1:
                                {
                                    handler.b.d(false);
                                    break;
                                }
                            case 2:
                                handler.b.o();
                                break;
                            case 3:
                                handler.b.f();
                                break;
                            case 4:
                                // When o0_2.c(selection.f) holds, i() runs. Otherwise the range
                                // becomes q(x, x) at o0_2.f's offset when f() is true, and at
                                // o0_2.e's offset when it is false. Case 5 mirrors this with m()
                                // and the opposite ends.
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (o0_2.c(selection.f)) {
                                        selection.i();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int start = o0_2.f(selection.f);
                                        selection.q(start, start);
                                        break;
                                    }
                                    int end = o0_2.e(selection.f);
                                    selection.q(end, end);
                                }
                                break;
                            case 5:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (o0_2.c(selection.f)) {
                                        selection.m();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int end = o0_2.e(selection.f);
                                        selection.q(end, end);
                                        break;
                                    }
                                    int start = o0_2.f(selection.f);
                                    selection.q(start, start);
                                }
                                break;
                            case 6:
                                {
                                    // Cases 6 and 7 mirror each other. Case 6 moves to
                                    // selection.e() when f() holds and to d() otherwise; case 7
                                    // does the reverse. A null offset leaves the selection where
                                    // it is.
                                    p0.b1_2 state = selection.e;
                                    state.a = null;
                                    q2.g_2 text = selection.g;
                                    String current = text.e;
                                    String content = text.e;
                                    if (current.length() > 0) {
                                        if (selection.f()) {
                                            state.a = null;
                                            if (content.length() > 0) {
                                                Number number = selection.e();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    selection.q(intValue, intValue);
                                                }
                                            }
                                            break;
                                        }
                                        state.a = null;
                                        if (content.length() > 0) {
                                            Number number = selection.d();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 7:
                                {
                                    p0.b1_2 state = selection.e;
                                    state.a = null;
                                    q2.g_2 text = selection.g;
                                    String current = text.e;
                                    String content = text.e;
                                    if (current.length() > 0) {
                                        if (selection.f()) {
                                            state.a = null;
                                            if (content.length() > 0) {
                                                Number number = selection.d();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    selection.q(intValue, intValue);
                                                }
                                            }
                                            break;
                                        }
                                        state.a = null;
                                        if (content.length() > 0) {
                                            Number number = selection.e();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 8:
                                selection.l();
                                break;
                            case 9:
                                selection.j();
                                break;
                            case 10:
                                // Cases 10 to 13 need a layout. Cases 10 and 11 step by -1 or +1
                                // with g on selection.c, and cases 12 and 13 do the same with h on
                                // selection.i. Each then sets q(offset, offset). Without the
                                // layout nothing moves.
                                if (selection.g.e.length() > 0) {
                                    q2.l0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 11:
                                if (selection.g.e.length() > 0) {
                                    q2.l0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 12:
                                if (selection.g.e.length() > 0) {
                                    t2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 13:
                                if (selection.g.e.length() > 0) {
                                    t2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 14:
                                selection.o();
                                break;
                            case 15:
                                selection.n();
                                break;
                            case 16:
                                // Cases 16 and 17 mirror each other: 16 calls o() when f() is true
                                // and n() otherwise, and 17 does the reverse.
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                        break;
                                    }
                                    selection.n();
                                }
                                break;
                            case 17:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                        break;
                                    }
                                    selection.o();
                                }
                                break;
                            case 18:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    // Case 18 sets the range to 0,0 and case 19 to the text length
                                    // at both ends, each only when the text is non-empty.
                                    selection.q(0, 0);
                                }
                                break;
                            case 19:
                                {
                                    selection.e.a = null;
                                    q2.g_2 text = selection.g;
                                    if (text.e.length() > 0) {
                                        int length = text.e.length();
                                        selection.q(length, length);
                                    }
                                    break;
                                }
                            case 20:
                                {
                                    // Cases 20 to 25 each pass a different c.l0_2 argument, 5 to
                                    // 10, to selection.a. A non-null list of edits is handed to
                                    // handler.a, and a null result applies nothing.
                                    List list = selection.a(new c.l0_2(5));
                                    if (list != null) {
                                        handler.a(list);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List list = selection.a(new c.l0_2(6));
                                    if (list != null) {
                                        handler.a(list);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List list = selection.a(new c.l0_2(7));
                                    if (list != null) {
                                        handler.a(list);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List list = selection.a(new c.l0_2(8));
                                    if (list != null) {
                                        handler.a(list);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List list = selection.a(new c.l0_2(9));
                                    if (list != null) {
                                        handler.a(list);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List list = selection.a(new c.l0_2(10));
                                    if (list != null) {
                                        handler.a(list);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    // When handler.e is false, a newline is inserted as an edit.
                                    // When it is true, handler.l is passed to S on the text
                                    // delegate, and S's result becomes consumed.d.
                                    if (!handler.e) {
                                        handler.a(ff.f(new v2.a_2("\n", 1)));
                                        break;
                                    }
                                    e0.f0_2 textDelegate = handler.a.x;
                                    int imeAction = handler.l;
                                    consumed.d = textDelegate.e.r.S(imeAction);
                                    break;
                                }
                            case 27:
                                // A tab is inserted as an edit only when handler.e is false.
                                // Otherwise the key is reported as not consumed.
                                if (!handler.e) {
                                    handler.a(ff.f(new v2.a_2("\t", 1)));
                                    break;
                                }
                                consumed.d = false;
                                break;
                            case 28:
                                {
                                    selection.e.a = null;
                                    q2.g_2 text = selection.g;
                                    if (text.e.length() > 0) {
                                        // Sets the range from 0 to the text length; empty text is
                                        // left alone.
                                        selection.q(0, text.e.length());
                                    }
                                    break;
                                }
                            case 29:
                                selection.i();
                                selection.p();
                                break;
                            case 30:
                                selection.m();
                                selection.p();
                                break;
                            case 31:
                                {
                                    p0.b1_2 state = selection.e;
                                    state.a = null;
                                    q2.g_2 text = selection.g;
                                    String current = text.e;
                                    String content = text.e;
                                    if (current.length() > 0) {
                                        if (selection.f()) {
                                            state.a = null;
                                            if (content.length() > 0) {
                                                Number number = selection.e();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    selection.q(intValue, intValue);
                                                }
                                            }
                                        } else {
                                            state.a = null;
                                            if (content.length() > 0) {
                                                Number number = selection.d();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    selection.q(intValue, intValue);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 32:
                                {
                                    p0.b1_2 state = selection.e;
                                    state.a = null;
                                    q2.g_2 text = selection.g;
                                    String current = text.e;
                                    String content = text.e;
                                    if (current.length() > 0) {
                                        if (selection.f()) {
                                            state.a = null;
                                            if (content.length() > 0) {
                                                Number number = selection.d();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    selection.q(intValue, intValue);
                                                }
                                            }
                                        } else {
                                            state.a = null;
                                            if (content.length() > 0) {
                                                Number number = selection.e();
                                                if (number != null) {
                                                    int intValue = number.intValue();
                                                    selection.q(intValue, intValue);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 33:
                                selection.l();
                                selection.p();
                                break;
                            case 34:
                                selection.j();
                                selection.p();
                                break;
                            case 35:
                                selection.o();
                                selection.p();
                                break;
                            case 36:
                                selection.n();
                                selection.p();
                                break;
                            case 37:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                    } else {
                                        selection.n();
                                    }
                                }
                                selection.p();
                                break;
                            case 38:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                    } else {
                                        selection.o();
                                    }
                                }
                                selection.p();
                                break;
                            case 39:
                                if (selection.g.e.length() > 0) {
                                    q2.l0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 40:
                                if (selection.g.e.length() > 0) {
                                    q2.l0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 41:
                                if (selection.g.e.length() > 0) {
                                    t2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 42:
                                if (selection.g.e.length() > 0) {
                                    t2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 43:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    selection.q(0, 0);
                                }
                                selection.p();
                                break;
                            case 44:
                                {
                                    selection.e.a = null;
                                    q2.g_2 text = selection.g;
                                    if (text.e.length() > 0) {
                                        int length = text.e.length();
                                        selection.q(length, length);
                                    }
                                    selection.p();
                                    break;
                                }
                            case 45:
                                selection.e.a = null;
                                if (selection.g.e.length() > 0) {
                                    long range = selection.f;
                                    int zero = o0_2.c;
                                    // Only the lower 32 bits of the packed range are used, and the
                                    // range is set to zero width at that offset.
                                    int end = (int) (range & 0xffffffffL);
                                    selection.q(end, end);
                                }
                                break;
                            case 46:
                                {
                                    // Case 46 first records the current state in history, then
                                    // pops. The top entry of history.a moves onto history.b, and
                                    // the entry below it becomes the restored value sent to
                                    // handler.k. With a single entry on history.a nothing is
                                    // restored. history.c loses the text length of the entry that
                                    // moved away.
                                    a3_2 history = handler.h;
                                    if (history != null) {
                                        history.a(v2.x_2.a(selection.h, selection.g, selection.f, 4));
                                    }
                                    a3_2 undoHistory = handler.h;
                                    if (undoHistory != null) {
                                        androidx.fragment.app.k0_2 undoTop = undoHistory.a;
                                        v2.x_2 restored;
                                        androidx.fragment.app.k0_2 previous;
                                        if (undoTop != null && (previous = (androidx.fragment.app.k0_2) undoTop.e) != null) {
                                            undoHistory.a = previous;
                                            undoHistory.c -= ((v2.x_2) undoTop.f).a.e.length();
                                            v2.x_2 undone = (v2.x_2) undoTop.f;
                                            androidx.fragment.app.k0_2 redoTop = undoHistory.b;
                                            undoHistory.b = new androidx.fragment.app.k0_2(3, redoTop, undone);
                                            restored = (v2.x_2) previous.f;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            handler.k.e(restored);
                                        }
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    a3_2 history = handler.h;
                                    if (history != null) {
                                        // Case 47 is the reverse of 46. The top of history.b moves
                                        // back onto history.a, history.c gains its text length,
                                        // and its value is sent to handler.k. An empty history.b
                                        // does nothing.
                                        androidx.fragment.app.k0_2 redoTop = history.b;
                                        v2.x_2 restored;
                                        if (redoTop != null) {
                                            history.b = (androidx.fragment.app.k0_2) redoTop.e;
                                            v2.x_2 redone = (v2.x_2) redoTop.f;
                                            androidx.fragment.app.k0_2 undoTop = history.a;
                                            history.a = new androidx.fragment.app.k0_2(3, undoTop, redone);
                                            int total = history.c;
                                            history.c = redone.a.e.length() + total;
                                            restored = (v2.x_2) redoTop.f;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            handler.k.e(restored);
                                        }
                                    }
                                    break;
                                }
                            // Cases 48 and 49 do nothing, and any other ordinal throws
                            // androidx.fragment.app.f0_2.
                            case 48:
                            case 49:
                                break;
                            default:
                                throw new androidx.fragment.app.f0_2();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        h0.c_2 menu = (h0.c_2) captured1;
                        Context context = (Context) captured2;
                        l0.b_2 closeMenu = (l0.b_2) captured3;
                        v.e_2 menuScope = (v.e_2) obj;
                        // Label 6 builds menu entries from menu.a in order. h0.d_2 items get a
                        // label and, when c is non-zero, an icon. h0.h_2 items come from a
                        // TextClassification and appear only on API 28 and above with a non-null
                        // Context. h0.f_2 items add v.b_2.a to menuScope.a, and items of any other
                        // type are skipped.
                        Object items = menu.a;
                        int size = ((Collection) items).size();
                        int index = 0;
                        while (index < size) {
                            h0.b_2 item = (h0.b_2) ((List) items).get(index);
                            if (item instanceof h0.d_2) {
                                h0.d_2 menuItem = (h0.d_2) item;
                                j0.m_2 labelContent = new j0.m_2(0, menuItem);
                                if (menuItem.c != 0) {
                                    s2_2 iconContent = new s2_2(1, menuItem);
                                    icon = new c1.g_2(iconContent, true, -1930700965);
                                }
                                v.e_2.b(menuScope, labelContent, icon, new e0.n_2(6, menuItem, closeMenu), 6);
                            } else if (item instanceof h0.h_2) {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    h0.h_2 classificationItem = (h0.h_2) item;
                                    if (context != null) {
                                        int actionIndex = classificationItem.c;
                                        TextClassification textClassification = classificationItem.b;
                                        // A negative index stands for the classification as a
                                        // whole: its label is shown, with its icon when getIcon()
                                        // is non-null, and the click receives the Context and the
                                        // classification. Otherwise the RemoteAction at that index
                                        // from getActions() is used.
                                        if (actionIndex < 0) {
                                            j0.m_2 labelContent = new j0.m_2(1, textClassification);
                                            Drawable drawable = textClassification.getIcon();
                                            c1.g_2 iconLambda;
                                            if (drawable != null) {
                                                s2_2 iconContent = new s2_2(2, drawable);
                                                iconLambda = new c1.g_2(iconContent, true, -1123224187);
                                            } else {
                                                iconLambda = null;
                                            }
                                            v.e_2.b(menuScope, labelContent, iconLambda,
                                                    new e0.n_2(7, context, textClassification), 6);
                                        } else {
                                            RemoteAction action = (RemoteAction) textClassification.getActions()
                                                    .get(actionIndex);
                                            // The action at index 0 always gets its icon; later
                                            // actions get one only when shouldShowIcon() is true.
                                            int primary = actionIndex == 0 ? 1 : 0;
                                            j0.m_2 labelContent = new j0.m_2(2, action);
                                            c1.g_2 iconLambda;
                                            if (primary == 0 && !action.shouldShowIcon()) {
                                                iconLambda = null;
                                            } else {
                                                s2_2 iconContent = new s2_2(3, action);
                                                iconLambda = new c1.g_2(iconContent, true, -1261173016);
                                            }
                                            v.e_2.b(menuScope, labelContent, iconLambda, new a3.b_2(12, action), 6);
                                        }
                                    }
                                }
                            } else if (item instanceof h0.f_2) {
                                menuScope.a.add(v.b_2.a);
                            }
                            index++;
                            icon = null;
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        a7.h_2 gestureHandler = (a7.h_2) captured1;
                        b0_2 coordinates = (b0_2) captured2;
                        u_2 consumed = (u_2) captured3;
                        s_2 change = (s_2) obj;
                        long position = change.c;
                        p0.v0_2 manager = (p0.v0_2) gestureHandler.d;
                        int handled;
                        j1_2 fieldState;
                        // The gesture is handled only when manager.j() holds, the text is
                        // non-empty and the field state has a layout result. In that case the
                        // change is consumed and the shared flag is raised.
                        if (manager.j() && manager.m().a.e.length() != 0 && (fieldState = manager.d) != null
                                && fieldState.d() != null) {
                            gestureHandler.h(manager.m(), position, false, coordinates);
                            handled = 1;
                        } else {
                            handled = 0;
                        }
                        if (handled != 0) {
                            change.a();
                            consumed.d = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        p0.v0_2 manager = (p0.v0_2) captured1;
                        CoroutineScope coroutineScope = (CoroutineScope) captured2;
                        Context context = (Context) captured3;
                        g0.a_2 builder = (g0.a_2) obj;
                        p.g0_2 items = builder.a;
                        p.g0_2 menuItems = builder.a;
                        h0.f_2 separator = h0.f_2.b;
                        // Label 8 builds the text actions between two separator entries, in the
                        // order cut, copy, paste, select all and autofill. Each entry's launcher
                        // and click are created even when its condition fails, but only entries
                        // that pass are added.
                        items.a(separator);
                        u1_2 cutEntry = u1_2.Autofill;
                        // Cut needs a range for which o0_2.c is false, manager.m true and
                        // manager.f not a v2.r_2. Copy uses the same conditions except manager.m.
                        int canCut = !o0_2.c(manager.m().b) && ((Boolean) manager.m.getValue()).booleanValue()
                                && !(manager.f instanceof v2.r_2) ? 1 : 0;
                        p0.n0_2 cutAction = new p0.n0_2(manager, null, 1);
                        e0.n_2 cutLauncher = new e0.n_2(cutAction, coroutineScope);
                        Resources resources = context.getResources();
                        m1_2 cutClick = new m1_2(6, cutLauncher, null);
                        if (canCut != 0) {
                            Object cutKey = h0.e_2.a;
                            String string = resources.getString(android.R.string.cut);
                            menuItems.a(new h0.d_2(cutKey, string, android.R.attr.actionModeCutDrawable, cutClick));
                        }
                        u1_2 copyEntry = u1_2.Autofill;
                        int canCopy = !o0_2.c(manager.m().b) && !(manager.f instanceof v2.r_2) ? 1 : 0;
                        p0.n0_2 copyAction = new p0.n0_2(manager, null, 2);
                        e0.n_2 copyLauncher = new e0.n_2(copyAction, coroutineScope);
                        Resources copyResources = context.getResources();
                        m1_2 copyClick = new m1_2(6, copyLauncher, null);
                        if (canCopy != 0) {
                            Object copyKey = h0.e_2.b;
                            String string = copyResources.getString(android.R.string.copy);
                            menuItems.a(new h0.d_2(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                        }
                        u1_2 pasteEntry = u1_2.Autofill;
                        int canPaste;
                        k1_2 clip;
                        if ((Boolean) manager.m.getValue() && (clip = (k1_2) manager.x.getValue()) != null
                                && clip.a.getDescription().hasMimeType("text/*")) {
                            canPaste = 1;
                        } else {
                            canPaste = 0;
                        }
                        p0.n0_2 pasteAction = new p0.n0_2(manager, null, 3);
                        e0.n_2 pasteLauncher = new e0.n_2(pasteAction, coroutineScope);
                        Resources pasteResources = context.getResources();
                        m1_2 pasteClick = new m1_2(6, pasteLauncher, null);
                        if (canPaste != 0) {
                            Object pasteKey = h0.e_2.c;
                            String string = pasteResources.getString(android.R.string.paste);
                            menuItems.a(new h0.d_2(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteClick));
                        }
                        u1_2 selectAllEntry = u1_2.Autofill;
                        // Select all is offered unless o0_2.d of the range already equals the text
                        // length.
                        int canSelectAll = o0_2.d(manager.m().b) != manager.m().a.e.length() ? 1 : 0;
                        y0_2 selectAllAction = new y0_2(manager, 0);
                        y0_2 selectAllClose = new y0_2(manager, 1);
                        Resources selectAllResources = context.getResources();
                        m1_2 selectAllClick = new m1_2(6, selectAllClose, selectAllAction);
                        if (canSelectAll != 0) {
                            Object selectAllKey = h0.e_2.d;
                            String string = selectAllResources.getString(android.R.string.selectAll);
                            menuItems.a(new h0.d_2(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable,
                                    selectAllClick));
                        }
                        u1_2 autofillEntry = u1_2.Autofill;
                        // Autofill needs manager.m true and o0_2.c true for the range, which is
                        // the opposite range condition to cut and copy. Its key, label and icon
                        // come from u1_2.Autofill.
                        int canAutofill = ((Boolean) manager.m.getValue()).booleanValue() && o0_2.c(manager.m().b) ? 1 : 0;
                        y0_2 autofillAction = new y0_2(manager, 2);
                        Resources autofillResources = context.getResources();
                        m1_2 autofillClick = new m1_2(6, autofillAction, null);
                        if (canAutofill != 0) {
                            Object autofillKey = autofillEntry.d;
                            String string = autofillResources.getString(autofillEntry.e);
                            int iconAttr = autofillEntry.f;
                            menuItems.a(new h0.d_2(autofillKey, string, iconAttr, autofillClick));
                        }
                        menuItems.a(separator);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ChartRegions regions = (ChartRegions) captured1;
                        String key = (String) captured2;
                        Job job = (Job) captured3;
                        Throwable cause = (Throwable) obj;
                        // Removes the entry for key under the lock on regions.jobs, and only when
                        // the map still holds this exact job for it. A newer job stored under the
                        // same key stays in place.
                        synchronized (regions.jobs) {
                            if (regions.jobs.get(key) == job) {
                                regions.jobs.remove(key);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        byte[] buffer = (byte[]) captured1;
                        NmeaLinkManager link = (NmeaLinkManager) captured2;
                        TranslatorHub hub = (TranslatorHub) captured3;
                        // Label 10 sorts a received buffer of length bytes into binary or text. A
                        // binary frame goes to onBinary with models collected from a copy; text is
                        // split into lines for onLine.
                        int length = (Integer) obj;
                        // binary when the frame starts with 0x10 or more than a quarter is not printable text
                        textCheck: {
                            // A zero length skips the check and takes the text path with an empty
                            // string.
                            if (length != 0) {
                                if (buffer[0] != 16) {
                                    int nonText = 0;
                                    for (int index = 0; index < length; index++) {
                                        int value = buffer[index] & 0xff;
                                        // Bytes 32 to 126, plus CR, LF and tab, count as text.
                                        // Example: 40 bytes with 10 others gives 40 ≤ 40, so text;
                                        // with 11 others it gives 44 > 40, so binary.
                                        if ((value < 32 || value > 126) && value != 13 && value != 10 && value != 9) {
                                            nonText++;
                                        }
                                    }
                                    if (nonText * 4 <= length) {
                                        break textCheck;
                                    }
                                }
                                // The copy holds only the first length bytes, not the whole
                                // buffer.
                                byte[] packet = Arrays.copyOf(buffer, length);
                                Intrinsics.checkNotNullExpressionValue(packet, "copyOf(...)");
                                // The timestamp is seconds since boot, from
                                // SystemClock.elapsedRealtime() / 1000.0.
                                link.onBinary(hub, hub.collectModels(packet, SystemClock.elapsedRealtime() / 1000.0));
                                return Unit.INSTANCE;
                            }
                        }
                        // Text is decoded with the u8.a_2.b charset and walked line by line. Lines
                        // for which u8.g_2.C returns true are not passed on.
                        Charset charset = u8.a_2.b;
                        String text = new String(buffer, 0, length, charset);
                        u8.c_2 lines = new u8.c_2(text);
                        while (lines.hasNext()) {
                            String line = (String) lines.next();
                            if (!u8.g_2.C(line)) {
                                link.onLine(line);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        String first = (String) captured1;
                        String second = (String) captured2;
                        String third = (String) captured3;
                        f4.b_2 preferences = (f4.b_2) obj;
                        // Label 11 writes the three strings under AnchorUtil's FIRST_KEY,
                        // SECOND_KEY and THIRD_KEY, each passed through u8.g_2.R before storing.
                        Intrinsics.checkNotNullParameter(preferences, "it");
                        preferences.e(AnchorUtil.FIRST_KEY, u8.g_2.R(first).toString());
                        preferences.e(AnchorUtil.SECOND_KEY, u8.g_2.R(second).toString());
                        preferences.e(AnchorUtil.THIRD_KEY, u8.g_2.R(third).toString());
                        return Unit.INSTANCE;
                    }
                case 12:
                    return appendGroupValue(obj);
                case 13:
                    return replacePlaceholder(obj);
                case 14:
                    return placeTooltip(obj);
                case 15:
                    return drawBubbleBackground(obj);
                case 16:
                    return updateSetState(obj);
                case 17:
                    return placeChildren(obj);
                case 18:
                    return drawMapOverlay(obj);
                case 19:
                    return updateZoomSelection(obj);
                case 20:
                    return exportGpx(obj);
                case 21:
                    return addWaypoint(obj);
                case 22:
                    return selectNearest(obj);
                case 23:
                    return selectBar(obj);
                case 24:
                    return updateChartMap(obj);
                case 25:
                    return updateRegionsMap(obj);
                case 26:
                    return cancelScrollAnimation(obj);
                default:
                    {
                        // The default branch covers every label outside 0 to 26. It feeds the
                        // pointer change into the velocity tracker and reads the velocity, limited
                        // by the maximum from f2.f_2.w(input).C. It then resets both axis trackers
                        // and sends the velocity to flingState.x when that channel exists.
                        a2.e_2 tracker = (a2.e_2) captured1;
                        a2.d_2 yTracker = tracker.b;
                        a2.d_2 xTracker = tracker.a;
                        v_2 pointerScope = (v_2) captured2;
                        h0_2 flingState = (h0_2) captured3;
                        a.a_2.a(tracker, (s_2) obj, 0L);
                        z1.e0_2 input = (z1.e0_2) pointerScope;
                        input.getClass();
                        float maxVelocity = f2.f_2.w(input).C.a();
                        long maximum = g6.o0_2.a(maxVelocity, maxVelocity);
                        float maxX = c3.q_2.b(maximum);
                        float zero = 0.0F;
                        // Both components of the maximum must be above 0. Otherwise a message
                        // containing the value is passed to c2.a_2.b.
                        if (!(maxX > 0.0F) || !(c3.q_2.c(maximum) > 0.0F)) {
                            c2.a_2.b("maximumVelocity should be a positive value. You specified=" + c3.q_2.g(maximum));
                        }
                        long velocity = g6.o0_2.a(xTracker.b(c3.q_2.b(maximum)), yTracker.b(c3.q_2.c(maximum)));
                        // The trackers are cleared after each read: their sample arrays are filled
                        // with null, and their indices and tracker.c are set to 0, so the next
                        // gesture starts with no history.
                        z7.l_2.o(xTracker.d, null);
                        xTracker.e = 0;
                        z7.l_2.o(yTracker.d, null);
                        yTracker.e = 0;
                        tracker.c = 0L;
                        kotlinx.coroutines.channels.SendChannel channel = flingState.x;
                        if (channel != null) {
                            w.i0_2 companion = w.j0_2.a;
                            // NaN components are replaced with 0 before sending, so the channel
                            // never receives NaN.
                            long result = g6.o0_2.a(Float.isNaN(c3.q_2.b(velocity)) ? 0.0F : c3.q_2.b(velocity),
                                    !Float.isNaN(c3.q_2.c(velocity)) ? c3.q_2.c(velocity) : zero);
                            x8.i.m(channel, new w.n_2(result));
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a branch threw, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on type erasure: the cast to T is unchecked, so a checked Throwable is thrown without
     * being declared or wrapped. The method never returns normally; its RuntimeException return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

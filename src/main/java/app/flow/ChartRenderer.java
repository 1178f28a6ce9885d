/*
 * Runs one of four drawing or state-update behaviours, chosen by kind, each reading the five
 * captured Object fields cast to its own types. Kind 0 draws a single text-cursor line and kind 1
 * copies captured values into a node. Kind 2 draws an anchor-watch chart: reach circle, track,
 * drop marker, anchor ring, position, wind arrow and labels. Any other kind pulls one change from
 * a tracker's channel and folds it into shared refs. In kind 2, placed label rectangles and
 * obstacle rectangles build up in two lists in drawing order, so each later label is checked
 * against those placed before it.
 */
package app.flow;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import m1.Offset;
import m1.Rect;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.draw.DrawScope;
import app.draw.Stroke;

import app.marine.GeoMath;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.TrackingState;
import app.marine.Vector2;
import app.marine.WatchState;

import app.decode.TextLayoutResult;
import app.decode.TextMeasurer;
import app.decode.TextStyle;

import u2.FontWeight;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.OffsetClampMapper;
import app.synotro.ui.RouteOverlays;

import w7.AppColors;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import z7.IterablesKt;

// Several lambda bodies merged into one class; kind selects the body.
public final class ChartRenderer implements l8.c_2 {
   /**
    * Selects the branch in invoke; it is set once by a constructor and decides how every other
    * field is cast.
    */
   public final int kind;
   /**
    * Each of these five fields holds a captured value whose type depends on kind, for example a
    * WatchState in context for kind 2 but a cursor state for kind 0.
    */
   public final Object context;
   public final Object interactor;
   public final Object options;
   public final Object route;
   public final Object stats;

   /**
    * The argument order differs from the field order: stats comes third, before options and route,
    * so callers must match it.
    */
   public ChartRenderer(Object context, Object interactor, Object stats, Object options, Object route, int kind) {
      this.kind = kind;
      this.context = context;
      this.interactor = interactor;
      this.stats = stats;
      this.options = options;
      this.route = route;
   }

   /**
    * Fixes kind to 1, the node-populating branch, and types each argument for that branch alone.
    */
   public ChartRenderer(v2.x_2 stats, n0.b_2 context, v2.k_2 interactor, d.b_2 options, Function1 route) {
      this.kind = 1;
      this.stats = stats;
      this.context = context;
      this.interactor = interactor;
      this.options = options;
      this.route = route;
   }

   @Override
   public final Object e(Object arg) {
      // Delegates straight to invoke, so both entry points behave the same.
      return this.invoke(arg);
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         return this.render((f2.l0_2)arg);
      case 1: {
         // Kind 1 writes the captured value, options, action and callback into the node and
         // returns Unit.
         v2.x_2 value = (v2.x_2)this.stats;
         n0.b_2 holder = (n0.b_2)this.context;
         v2.k_2 inputOptions = (v2.k_2)this.interactor;
         d.b_2 action = (d.b_2)this.options;
         Function1 callback = (Function1)this.route;
         n0.o node = (n0.o)arg;
         n0.k_2 source = holder.a;
         node.h = value;
         node.i = inputOptions;
         node.c = action;
         node.d = callback;
         // When holder.a is null, the three derived node fields e, f and g are all cleared to null
         // instead of keeping older values.
         node.e = source != null ? source.s : null;
         node.f = source != null ? source.t : null;
         node.g = source != null ? (g2.s2_2)f2.f_2.h(source, g2.q1_2.s) : null;
         return Unit.INSTANCE;
      }
      case 2:
         return this.render((DrawScope)arg);
      default: {
         // Default branch: the refs are shared with the code that built this instance, so writes
         // here are seen by the caller after each call.
         q4.a_2 tracker = (q4.a_2)this.context;
         ObjectRef total = (ObjectRef)this.interactor;
         FloatRef delta = (FloatRef)this.stats;
         w.r1_2 logic = (w.r1_2)this.options;
         BooleanRef changed = (BooleanRef)this.route;
         float target = (Float)arg;
         // A null change means nothing was pending; the refs stay untouched and false is returned.
         w.s0_2 change = q4.a_2.g((kotlinx.coroutines.channels.Channel) tracker.a);
         if(change != null) {
            tracker.h(change);
            w.s0_2 sum = ((w.s0_2)total.element).a(change);
            total.element = sum;
            // Adds the change to the running total, recomputes delta from the new sum through
            // logic.e and logic.g, then stores in changed the negation of w.r0_2.a applied to
            // delta minus target.
            changed.element = !w.r0_2.a((delta.element = logic.g(logic.e(sum.a))) - target);
         }

         // Returns true exactly when a change was taken from the channel.
         return change != null;
      }
      }
   }

   /**
    * Draws a vertical cursor line at the caret of the selection start, clamped inside the canvas
    * width and snapped to the pixel grid.
    */
   private Unit render(f2.l0_2 drawScope) {
      n0.g_2 cursorState = (n0.g_2)this.context;
      v2.q_2 offsetMapping = (v2.q_2)this.interactor;
      v2.x_2 value = (v2.x_2)this.stats;
      j1_2 fieldState = (j1_2)this.options;
      n1.m0_2 brush = (n1.m0_2)this.route;
      drawScope.a();
      p1.b_2 canvasScope = drawScope.d;
      float alpha = cursorState.c.g();
      // A zero alpha, such as the hidden phase of a blink, skips all drawing.
      if(alpha != 0.0F) {
         long selection = value.b;
         int rangeConstant = q2.o0_2.c;
         // The selection start is the high 32 bits of value.b; offsetMapping.g turns it into a
         // layout offset before the layout is asked for the caret rectangle.
         int cursorOffset = offsetMapping.g((int)(selection >> 32));
         t2_2 layoutProxy = fieldState.d();
         Rect cursorRect;
         if(layoutProxy != null) {
            cursorRect = layoutProxy.a.c(cursorOffset);
         } else {
            // Without a layout the caret falls back to an empty rectangle at the origin, so the
            // line is drawn at the left edge with zero height.
            cursorRect = new Rect(0.0F, 0.0F, 0.0F, 0.0F);
         }

         // Thickness is floored to whole pixels and never drops below 1, so the odd/even snapping
         // below always has an integer to test.
         float thickness = (float)Math.floor(drawScope.z(a2_2.a));
         if(thickness < 1.0F) {
            thickness = 1.0F;
         }

         float left = cursorRect.left;
         // Half the thickness keeps the whole stroke visible: the centre is clamped to at least
         // half and at most width minus half. Example: thickness 2 and left -5 give x = -4, which
         // is below 1, so the centre stays at 1.
         float cursorX = thickness / 2;
         float x = left + cursorX;
         // Canvas width is the float in the high 32 bits of the packed size from canvasScope.e().
         float maxX = Float.intBitsToFloat((int)(canvasScope.e() >> 32)) - cursorX;
         if(x > maxX) {
            x = maxX;
         }

         if(!(x < cursorX)) {
            cursorX = x;
         }

         // Odd line widths sit on half pixels, even ones on whole pixels.
         float lineX;
         if((int)thickness % 2 == 1) {
            // Example: thickness 3 and centre 10.7 give 10.5; with thickness 2 the same centre
            // rounds to 11.
            lineX = (float)Math.floor(cursorX) + 0.5F;
         } else {
            lineX = (float)Math.rint(cursorX);
         }

         float top = cursorRect.top;
         // Both endpoints pack x into the high 32 bits and y into the low 32 bits as raw float
         // bits, the layout the canvas line call reads.
         long start = (long)Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
         float bottom = cursorRect.bottom;
         long end = (long)Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
         n1.p_2 canvas = canvasScope.d.c;
         n1.f_2 paint = canvasScope.g;
         // The paint is created once, cached in canvasScope.g and reused on later frames.
         if(paint == null) {
            paint = n1.g0_2.h();
            paint.n(1);
            canvasScope.g = paint;
         }

         Paint frameworkPaint = (Paint)paint.e;
         // The brush writes its colour or shader into the paint, scaled by the cursor alpha.
         brush.a(alpha, canvasScope.e(), paint);
         // Each property below is written only when it differs from the wanted value, so a reused
         // paint is brought back to the same state on every frame.
         if(!Intrinsics.areEqual(paint.g, null)) {
            paint.f(null);
         }

         if(paint.d != 3) {
            paint.d(3);
         }

         if(frameworkPaint.getStrokeWidth() != thickness) {
            paint.m(thickness);
         }

         if(frameworkPaint.getStrokeMiter() != 4.0F) {
            frameworkPaint.setStrokeMiter(4.0F);
         }

         if(paint.a() != 0) {
            paint.k(0);
         }

         if(paint.b() != 0) {
            paint.l(0);
         }

         if(!Intrinsics.areEqual(paint.h, null)) {
            paint.i(null);
         }

         if(!frameworkPaint.isFilterBitmap()) {
            paint.h(1);
         }

         canvas.e(start, end, paint);
      }

      return Unit.INSTANCE;
   }

   /**
    * Does nothing unless an anchor is set. Otherwise all metric geometry is scaled into a square
    * fit around the canvas centre, with north up.
    */
   private Unit render(DrawScope scope) {
      WatchState state = (WatchState)this.context;
      TextMeasurer textMeasurer = (TextMeasurer)this.interactor;
      String northLabel = (String)this.stats;
      Double windDirection = (Double)this.options;
      String windLabel = (String)this.route;
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      LatLon anchor = state.anchor;
      boolean altUnits = state.setting;
      Double distance = state.distanceMeters;
      List track = state.track;
      if(anchor != null) {
         float width = Float.intBitsToFloat((int)(scope.e() >> 32));
         float half = 2;
         // The centre is half the width and half the height, both read from the packed canvas
         // size.
         float centerY = Float.intBitsToFloat((int)(scope.e() & 0xffffffffL)) / half;
         long center = (long)Float.floatToRawIntBits(width / half) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
         double radius = state.reachRadius();
         LatLon dropPoint = state.dropPoint;
         Vector2 dropOffset;
         if(dropPoint != null) {
            // A drop point is only shown when state reports it dropped from the anchor; otherwise
            // it is treated as absent.
            if(!state.isDroppedFromAnchor()) {
               dropPoint = null;
            }

            if(dropPoint != null) {
               dropOffset = GeoMath.offsetBetween(anchor, dropPoint);
            } else {
               dropOffset = null;
            }
         } else {
            dropOffset = null;
         }

         double extent = Math.max(radius, state.maxDistanceMeters);
         double noDirection = 0.0;
         double distanceValue;
         if(distance != null) {
            distanceValue = distance;
         } else {
            distanceValue = 0.0;
         }

         // Range in metres covers the reach radius, the furthest recorded distance, the current
         // distance and the drop offset plus 8, then adds 25 percent.
         double range = Math.max(Math.max(extent, distanceValue), (dropOffset != null ? dropOffset.length() : 0.0) + 8.0) * 1.25;
         // Pixels per meter, keeping a margin around the largest circle.
         float scale = (float)((Math.min(Float.intBitsToFloat((int)(scope.e() >> 32)), Float.intBitsToFloat((int)(scope.e() & 0xffffffffL))) / half - 26.0F) / Math.max(range, 10.0));
         long accent;
         if(state.alarm == TrackingState.DRAGGING) {
            accent = AppColors.dragging();
         } else {
            accent = AppColors.idle();
         }

         float radiusPx = (float)radius * scale;
         // Reach circle: a 10 percent alpha fill, then a dashed outline of 18 px on and 12 px off,
         // both in the alarm-dependent accent colour.
         DrawScope.D(scope, n1.r_2.b(0.1F, accent), radiusPx, center, null, 120);
         DrawScope.D(scope, accent, radiusPx, center, new Stroke(4.0F, 0.0F, 0, 0, n1.e0_2.a(new float[]{18.0F, 12.0F}), 14), 104);
         // A path needs at least two points; the first is a move and the rest are line segments.
         if(track.size() > 1) {
            n1.h_2 path = n1.k_2.a();
            path.f(Float.intBitsToFloat((int)(RouteOverlays.translatePoint(anchor, center, scale, (LatLon)track.get(0)) >> 32)), Float.intBitsToFloat((int)(RouteOverlays.translatePoint(anchor, center, scale, (LatLon)track.get(0)) & 0xffffffffL)));
            Iterator iterator = CollectionsKt.drop(track, 1).iterator();

            while(iterator.hasNext()) {
               long point = RouteOverlays.translatePoint(anchor, center, scale, (LatLon)iterator.next());
               path.e(Float.intBitsToFloat((int)(point >> 32)), Float.intBitsToFloat((int)(point & 0xffffffffL)));
            }

            DrawScope.a0(scope, path, n1.r_2.b(0.7F, AppColors.foreground()), new Stroke(3.0F, 0.0F, 0, 0, null, 30), 52);
         }

         m1.b_2 dropMarker;
         if(dropOffset != null) {
            float centerX = Float.intBitsToFloat((int)(center >> 32));
            float markerX = (float)dropOffset.x * scale + centerX;
            // Screen y grows downward, so the northward offset is subtracted to keep north up.
            float markerY = Float.intBitsToFloat((int)(center & 0xffffffffL)) - (float)dropOffset.y * scale;
            long markerXBits = Float.floatToRawIntBits(markerX);
            long packed = Float.floatToRawIntBits(markerY) & 0xffffffffL | markerXBits << 32;
            dropMarker = new m1.b_2(packed);
         } else {
            dropMarker = null;
         }

         if(dropMarker != null) {
            long markerPosition = dropMarker.a;
            DrawScope.D(scope, AppColors.dropPoint(), 7.0F, markerPosition, null, 120);
            DrawScope.D(scope, AppColors.outline(), 7.0F, markerPosition, new Stroke(2.0F, 0.0F, 0, 0, null, 30), 104);
         }

         DrawScope.D(scope, AppColors.anchorRing(), 11.0F, center, new Stroke(4.0F, 0.0F, 0, 0, null, 30), 104);
         Double bearing = state.bearingFromAnchor;
         m1.b_2 position;
         // The current position is projected from the anchor by bearing and distance, and only
         // when both are known; later label checks skip it when it is null.
         if(distance != null && bearing != null) {
            long point = RouteOverlays.translatePoint(anchor, center, scale, GeoMath.destinationPoint(bearing, distance, anchor));
            position = new m1.b_2(point);
         } else {
            position = null;
         }

         // Every track point in screen coordinates, which label placement checks against to avoid
         // covering the track.
         ArrayList trackPoints = new ArrayList<>(IterablesKt.collectionSizeOrDefault(track, 10));
         Iterator trackIterator = track.iterator();

         while(trackIterator.hasNext()) {
            long point = RouteOverlays.translatePoint(anchor, center, scale, (LatLon)trackIterator.next());
            trackPoints.add(new m1.b_2(point));
         }

         // Text size is multiplied by 1.5 / scope.o() once that is below 1, and is never enlarged.
         float textScale = Math.min(1.0F, 1.5F / scope.o());
         ArrayList labels = new ArrayList<>();
         ArrayList obstacles = new ArrayList<>();
         TextLayoutResult northLayout = TextMeasurer.a(textMeasurer, northLabel, new TextStyle(AppColors.foreground(), g6.n0_2.e(16 * textScale, 4294967296L), FontWeight.i, 0L, 0, 0L, 0, 16777208), 0L, null, 1020);
         // The north label moves aside when the wind arrow points close to north.
         boolean windNearNorth;
         if(windDirection != null) {
            // Normalises minus the wind direction into [0, 360) and then into (-180, 180].
            // Example: wind 350 gives 10, so it is near north; wind 190 gives 170, so it is not.
            double angle = ((0.0 - windDirection.doubleValue()) % 360.0 + 360.0) % 360.0;
            windNearNorth = Math.abs(angle > 180.0 ? angle - 360.0 : angle) < 20.0;
         } else {
            windNearNorth = false;
         }

         long northSize = northLayout.size;
         // Text sizes pack whole-pixel integers, width high and height low, not float bits.
         float northWidth = (int)(northSize >> 32);
         float northHeight = (int)(northSize & 0xffffffffL);
         float northX;
         if(windNearNorth) {
            northX = Float.intBitsToFloat((int)(center >> 32)) + 18.0F;
         } else {
            northX = Float.intBitsToFloat((int)(center >> 32)) - northWidth / 2.0F;
         }

         List steps;
         if(windNearNorth) {
            // Near north, the steps only run one way from the shifted start; otherwise they
            // alternate on both sides of centre.
            steps = g6.ff.g(new Float[]{0.0F, 1.0F, 2.0F, 3.0F});
         } else {
            steps = g6.ff.g(new Float[]{0.0F, -1.0F, 1.0F, -2.0F, 2.0F, -3.0F, 3.0F});
         }

         // Each step is turned into a candidate offset by OffsetClampMapper from the starting x,
         // the label width and the canvas.
         j8.i candidates = t8.j_2.c(new j8.m_2(3, steps), new OffsetClampMapper(northX, northWidth, scope));
         Iterator candidateIterator = ((t8.h_2)candidates.b).iterator();
         Object found;
         m1.c_2 candidateRect;
         do {
            if(!candidateIterator.hasNext()) {
               found = null;
               break;
            }

            found = ((Function1)candidates.c).invoke(candidateIterator.next());
            candidateRect = g6.mb.a(((m1.b_2)found).a, (long)Float.floatToRawIntBits(northWidth) << 32 | Float.floatToRawIntBits(northHeight) & 0xffffffffL);
         } while(position != null && RouteOverlays.isNearPoint(candidateRect, position.a, 23.0F) || RouteOverlays.isNearPoint(candidateRect, center, 14.0F));

         m1.b_2 northOffset = (m1.b_2)found;
         long northPosition;
         if(northOffset != null) {
            northPosition = northOffset.a;
         } else {
            // When every candidate is rejected, the label sits at the starting x, 2 px from the
            // top.
            northPosition = (long)Float.floatToRawIntBits(northX) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL;
         }

         long northWidthBits = Float.floatToRawIntBits(northWidth);
         m1.c_2 northRect = g6.mb.a(northPosition, Float.floatToRawIntBits(northHeight) & 0xffffffffL | northWidthBits << 32);
         // Recorded before the wind label is placed, so that search treats the north label as
         // taken.
         labels.add(new y7.f_2("north", northRect));
         if(windDirection != null) {
            double direction = windDirection.doubleValue();
            float arrowRadius = Math.min(Float.intBitsToFloat((int)(scope.e() >> 32)), Float.intBitsToFloat((int)(scope.e() & 0xffffffffL))) / half - 18.0F;
            // The arrow runs from the outer point on the arrow radius to an inner point 34 px
            // nearer the centre along the wind direction, with a 9 px dot at the inner end.
            long innerPoint = RouteOverlays.offsetPoint(center, arrowRadius - 34.0F, direction);
            long outerPoint = RouteOverlays.offsetPoint(center, arrowRadius, direction);
            DrawScope.k0(scope, AppColors.wind(), outerPoint, innerPoint, 7.0F, 1, null, 480);
            DrawScope.D(scope, AppColors.wind(), 9.0F, innerPoint, null, 120);
            int outerXBits = (int)(outerPoint >> 32);
            int innerXBits = (int)(innerPoint >> 32);
            int outerYBits = (int)(outerPoint & 0xffffffffL);
            int innerYBits = (int)(innerPoint & 0xffffffffL);
            float arrowLeft = Math.min(Float.intBitsToFloat(outerXBits), Float.intBitsToFloat(innerXBits)) - 9.0F;
            float arrowTop = Math.min(Float.intBitsToFloat(outerYBits), Float.intBitsToFloat(innerYBits)) - 9.0F;
            float arrowRight = Math.max(Float.intBitsToFloat(outerXBits), Float.intBitsToFloat(innerXBits)) + 9.0F;
            float arrowBottom = Math.max(Float.intBitsToFloat(outerYBits), Float.intBitsToFloat(innerYBits)) + 9.0F;
            // The obstacle is the arrow's bounding box grown by the 9 px dot radius plus a 4 px
            // margin.
            obstacles.add(new m1.c_2(arrowLeft - 4.0F, arrowTop - 4.0F, arrowRight + 4.0F, arrowBottom + 4.0F));
            if(windLabel != null) {
               TextLayoutResult windLayout = TextMeasurer.a(textMeasurer, windLabel, new TextStyle(AppColors.wind(), g6.n0_2.e(14 * textScale, 4294967296L), FontWeight.h, 0L, 0, 0L, 0, 16777208), 0L, null, 1020);
               long windSize = windLayout.size;
               float windHeight = (int)(windSize & 0xffffffffL);
               float windWidth = (int)(windSize >> 32);
               // The wind label is tried first with the strict check, then the relaxed one, and
               // finally by the best placement from a point 72 px inside the arrow radius.
               m1.c_2 windRect = RouteOverlays.findLabelPlacement(arrowRadius, center, direction, windWidth, windHeight, scope, position, labels, obstacles, radiusPx, trackPoints, true);
               if(windRect == null) {
                  windRect = RouteOverlays.findLabelPlacement(arrowRadius, center, direction, windWidth, windHeight, scope, position, labels, obstacles, radiusPx, trackPoints, false);
                  if(windRect == null) {
                     windRect = RouteOverlays.findBestPlacement(scope, center, position, labels, obstacles, radiusPx, trackPoints, windWidth, windHeight, RouteOverlays.offsetPoint(center, arrowRadius - 72.0F, direction), arrowRadius);
                  }
               }

               if(windRect != null) {
                  // When all three searches fail, no wind label is drawn and nothing is recorded.
                  q2.f0_2.d(scope, windLayout, windRect.d());
                  labels.add(new y7.f_2("wind", windRect));
               }
            }
         }

         if(position != null) {
            long positionValue = position.a;
            Number accuracy = state.accuracyMeters;
            if(accuracy != null) {
               // An accuracy circle is drawn only for accuracy over 2 m, at 16 percent alpha and
               // scaled to metres.
               if(!(accuracy.doubleValue() > 2.0)) {
                  accuracy = null;
               }

               if(accuracy != null) {
                  double accuracyValue = accuracy.doubleValue();
                  DrawScope.D(scope, n1.r_2.b(0.16F, accent), (float)accuracyValue * scale, positionValue, null, 120);
               }
            }

            DrawScope.D(scope, accent, 16.0F, positionValue, null, 120);
            DrawScope.D(scope, AppColors.outline(), 16.0F, positionValue, new Stroke(3.0F, 0.0F, 0, 0, null, 30), 104);
         }

         // The north text is drawn after the position dot and wind arrow, so it stays on top of
         // them.
         q2.f0_2.d(scope, northLayout, northPosition);
         if(dropMarker != null) {
            long markerPosition = dropMarker.a;
            TextLayoutResult dropLayout = TextMeasurer.a(textMeasurer, Localizer.getString("core.anchor.drop_point"), new TextStyle(AppColors.foreground(), g6.n0_2.e(11 * textScale, 4294967296L), null, 0L, 0, 0L, 0, 16777212), 0L, null, 1020);
            long dropSize = dropLayout.size;
            float dropWidth = (int)(dropSize >> 32);
            float dropHeight = (int)(dropSize & 0xffffffffL);
            float markerX = Float.intBitsToFloat((int)(markerPosition >> 32));
            float markerY = Float.intBitsToFloat((int)(markerPosition & 0xffffffffL));
            float halfWidth = dropWidth / 2.0F;
            float halfHeight = dropHeight / 2.0F;
            // Candidate label positions around the drop marker, in order of preference.
            Iterable dropOffsets = g6.ff.g(new m1.b_2[]{
               new m1.b_2((long)Float.floatToRawIntBits(markerX - halfWidth) << 32 | Float.floatToRawIntBits(markerY + 10.0F) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX - halfWidth) << 32 | Float.floatToRawIntBits(markerY - 10.0F - dropHeight) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX + 12.0F) << 32 | Float.floatToRawIntBits(markerY - halfHeight) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX - 12.0F - dropWidth) << 32 | Float.floatToRawIntBits(markerY - halfHeight) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX + 10.0F) << 32 | Float.floatToRawIntBits(markerY + 8.0F) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX - 10.0F - dropWidth) << 32 | Float.floatToRawIntBits(markerY + 8.0F) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX + 10.0F) << 32 | Float.floatToRawIntBits(markerY - 8.0F - dropHeight) & 0xffffffffL),
               new m1.b_2((long)Float.floatToRawIntBits(markerX - 10.0F - dropWidth) << 32 | Float.floatToRawIntBits(markerY - 8.0F - dropHeight) & 0xffffffffL)});
            ArrayList dropRects = new ArrayList<>(IterablesKt.collectionSizeOrDefault(dropOffsets, 10));
            // Each candidate top-left is paired with the label size to form a rectangle, keeping
            // the preference order.
            for(m1.b_2 dropCandidate : (Iterable<m1.b_2>)dropOffsets) {
               long candidateValue = dropCandidate.a;
               long dropWidthBits = Float.floatToRawIntBits(dropWidth);
               dropRects.add(g6.mb.a(candidateValue, Float.floatToRawIntBits(dropHeight) & 0xffffffffL | dropWidthBits << 32));
            }

            int size = dropRects.size();
            int index = 0;
            Object match;
            // The first pass takes the first candidate rectangle that passes the strict validity
            // check.
            do {
               if(index >= size) {
                  match = null;
                  break;
               }

               match = dropRects.get(index);
               index++;
            } while(!RouteOverlays.isPlacementValid(center, position, labels, obstacles, scope, radiusPx, trackPoints, (m1.c_2)match, true));

            m1.c_2 dropRect = (m1.c_2)match;
            if(dropRect == null) {
               // Fallback order: strict search along the bearing, relaxed pass over the
               // candidates, relaxed search along the bearing, then the best placement within half
               // the width plus the height of the marker.
               dropRect = RouteOverlays.findPlacementAlongBearing(markerPosition, center, radiusPx, dropWidth, dropHeight, scope, position, labels, obstacles, trackPoints, true);
               if(dropRect == null) {
                  int relaxedIndex = 0;
                  Object relaxedMatch;
                  do {
                     if(relaxedIndex >= size) {
                        relaxedMatch = null;
                        break;
                     }

                     relaxedMatch = dropRects.get(relaxedIndex);
                     relaxedIndex++;
                  } while(!RouteOverlays.isPlacementValid(center, position, labels, obstacles, scope, radiusPx, trackPoints, (m1.c_2)relaxedMatch, false));

                  dropRect = (m1.c_2)relaxedMatch;
                  if(dropRect == null) {
                     dropRect = RouteOverlays.findPlacementAlongBearing(markerPosition, center, radiusPx, dropWidth, dropHeight, scope, position, labels, obstacles, trackPoints, false);
                     if(dropRect == null) {
                        dropRect = RouteOverlays.findBestPlacement(scope, center, position, labels, obstacles, radiusPx, trackPoints, dropWidth, dropHeight, markerPosition, dropWidth / half + dropHeight);
                     }
                  }
               }
            }

            if(dropRect != null) {
               q2.f0_2.d(scope, dropLayout, dropRect.d());
               labels.add(new y7.f_2("drop", dropRect));
               // Beyond joining the labels list, a rectangle built from dropRect by e(18.0F) is
               // added as an obstacle for the radius label search.
               obstacles.add(dropRect.e(18.0F));
            }
         }

         List localizerValues = Localizer.supportedLanguages;
         // With altUnits set the number comes from o8.a_2.a on the reach radius; otherwise it is
         // the radius in whole metres.
         TextLayoutResult radiusLayout = TextMeasurer.a(textMeasurer, Localizer.getString("phone.anchor_screen.m", altUnits ? o8.a_2.a(state.reachRadius()) : (int)state.radiusMeters), new TextStyle(accent, g6.n0_2.e(14 * textScale, 4294967296L), FontWeight.h, 0L, 0, 0L, 0, 16777208), 0L, null, 1020);
         String marginLabel = AnchorCards.formatMarginLabel(state);
         TextLayoutResult marginLayout;
         if(marginLabel != null) {
            // The margin label is dropped whenever altUnits is set.
            if(altUnits) {
               marginLabel = null;
            }

            if(marginLabel != null) {
               marginLayout = TextMeasurer.a(textMeasurer, marginLabel, new TextStyle(accent, g6.n0_2.e(11 * textScale, 4294967296L), null, 0L, 0, 0L, 0, 16777212), 0L, null, 1020);
            } else {
               marginLayout = null;
            }
         } else {
            marginLayout = null;
         }

         // The radius label aims 140 degrees from the wind direction, or at 140 degrees when there
         // is no wind.
         double labelBearing = (windDirection != null ? windDirection.doubleValue() : noDirection) + 140.0;
         long radiusSize = radiusLayout.size;
         float radiusWidth = (int)(radiusSize >> 32);
         float radiusHeight = (int)(radiusSize & 0xffffffffL);
         // First try to fit the radius and margin labels stacked together.
         m1.c_2 combinedRect;
         if(marginLayout != null) {
            long marginSize = marginLayout.size;
            // The stacked box is as wide as the wider label and as tall as both heights added.
            combinedRect = RouteOverlays.findLabelFallback(radiusPx, center, labelBearing, scope, position, labels, obstacles, trackPoints, Math.max(radiusWidth, (int)(marginSize >> 32)), radiusHeight + (int)(marginSize & 0xffffffffL));
         } else {
            combinedRect = null;
         }

         m1.c_2 radiusRect;
         if(combinedRect == null) {
            radiusRect = RouteOverlays.findLabelFallback(radiusPx, center, labelBearing, scope, position, labels, obstacles, trackPoints, radiusWidth, radiusHeight);
            if(radiusRect == null) {
               float labelDistance = radiusPx + 10.0F;
               // Without a fit near the circle, the search starts 10 px outside it and allows any
               // distance. The clamped rectangle after that is kept only if it passes the relaxed
               // check.
               radiusRect = RouteOverlays.findBestPlacement(scope, center, position, labels, obstacles, radiusPx, trackPoints, radiusWidth, radiusHeight, RouteOverlays.offsetPoint(center, labelDistance, labelBearing), Float.MAX_VALUE);
               if(radiusRect == null) {
                  radiusRect = RouteOverlays.clampedRect(scope, RouteOverlays.offsetPoint(center, labelDistance, labelBearing), radiusWidth, radiusHeight);
                  if(!RouteOverlays.isPlacementValid(center, position, labels, obstacles, scope, radiusPx, trackPoints, radiusRect, false)) {
                     radiusRect = null;
                  }
               }
            }
         } else {
            radiusRect = combinedRect;
         }

         if(radiusRect != null) {
            float top = radiusRect.top;
            float right = radiusRect.right;
            float left = radiusRect.left;
            // The radius text is centred across the found rectangle and placed at its top; when
            // the stacked box was used it may be wider than this text.
            q2.f0_2.d(scope, radiusLayout, (long)Float.floatToRawIntBits((right - left - radiusWidth) / 2.0F + left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            if(combinedRect != null && marginLayout != null) {
               // The margin text is drawn only when the stacked box was found, centred below the
               // radius text.
               q2.f0_2.d(scope, marginLayout, (long)Float.floatToRawIntBits((right - left - (int)(marginLayout.size >> 32)) / 2.0F + left) << 32 | Float.floatToRawIntBits(top + radiusHeight) & 0xffffffffL);
            }

            labels.add(new y7.f_2("radius", radiusRect));
         }

         return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}

/*
 * Takes a list of Point3 samples and, when there are at least two, draws them on a canvas as a
 * filled area under a line, then adds a dashed vertical marker at position. Heights are scaled
 * between their minimum and maximum, and times between the first and last sample's time, through
 * AnchorCards.timeToX and levelToY.
 */
package app.synotro.ui;

import app.marine.Point3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;

/**
 * Draws a height-over-time profile with a dashed marker at the current position.
 */
public final class TrackCanvasDrawer implements l8.c_2 {
  public final ArrayList points;
  public final double position;

  public TrackCanvasDrawer(ArrayList points, double position) {
    this.points = points;
    this.position = position;
  }

  @Override
  public final Object e(Object obj) {
    p1.d_2 canvas = (p1.d_2) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
    ArrayList pts = this.points;
    // Fewer than two points draw nothing and return Unit.
    if (pts.size() >= 2) {
      Iterator iterator = pts.iterator();
      if (!iterator.hasNext()) {
        throw new NoSuchElementException();
      }
      double minHeight = ((Point3) iterator.next()).height;
      while (iterator.hasNext()) {
        minHeight = Math.min(minHeight, ((Point3) iterator.next()).height);
      }
      Iterator iterator1 = pts.iterator();
      if (!iterator1.hasNext()) {
        throw new NoSuchElementException();
      }
      double maxHeight = ((Point3) iterator1.next()).height;
      while (iterator1.hasNext()) {
        maxHeight = Math.max(maxHeight, ((Point3) iterator1.next()).height);
      }
      // The time range comes from the first and last list entries, not from a scan: times 10, 20
      // and 50 give a range of 10 to 50.
      double minTime = ((Point3) z7.m_2.z(pts)).time;
      double maxTime = ((Point3) z7.m_2.F(pts)).time;
      float padding = 4;
      // Both offsets are the same 4 units converted by canvas.z, and both are passed to levelToY.
      float leftPx = canvas.z(padding);
      float topPx = canvas.z(padding);
      n1.h_2 path = n1.k_2.a();
      int size = pts.size();
      int i = 0;
      int index = 0;
      while (i < size) {
        Object item = pts.get(i);
        i++;
        int i2 = index + 1;
        if (index < 0) {
          g6.ff.l();
          throw null;
        }
        Point3 p = (Point3) item;
        // Index 0 starts the path with f; every later point extends it with e.
        if (index == 0) {
          path.f(AnchorCards.timeToX(minTime, maxTime, canvas, p.time),
              AnchorCards.levelToY(leftPx, minHeight, maxHeight, canvas, topPx, p.height));
        } else {
          path.e(AnchorCards.timeToX(minTime, maxTime, canvas, p.time),
              AnchorCards.levelToY(leftPx, minHeight, maxHeight, canvas, topPx, p.height));
        }
        index = i2;
      }
      // Close the track down to the bottom edge for the filled area.
      n1.h_2 region = n1.k_2.a();
      n1.h_2.a(region, path);
      // The low 32 bits of canvas.e(), read as a float, give the bottom y; the area runs from the
      // last time to the first along that edge before c closes it.
      region.e(AnchorCards.timeToX(minTime, maxTime, canvas, maxTime), Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)));
      region.e(AnchorCards.timeToX(minTime, maxTime, canvas, minTime), Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)));
      region.c();
      // The area is filled with the line color at 0.14 alpha, then the line is stroked at width
      // z(2) over it.
      p1.d_2.a0(canvas, region, n1.r_2.b(0.14f, n1.g0_2.e(4282090230L)), null, 60);
      p1.d_2.a0(canvas, path, n1.g0_2.e(4282090230L), new p1.h_2(canvas.z(2), 0.0f, 1, 1, null, 18), 52);
      long markerColor = app.theme.AppColors.highlight();
      double f = this.position;
      // Offsets pack x in the high 32 bits and y in the low 32; start has y 0 and end has the
      // bottom y, so the marker spans the full height at one x.
      long start = (long) Float.floatToRawIntBits(AnchorCards.timeToX(minTime, maxTime, canvas, f)) << 32
          | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      float x = AnchorCards.timeToX(minTime, maxTime, canvas, f);
      float bottom = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL));
      long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
      float strokeWidth = canvas.z(1);
      float dash = 3;
      // The dash pattern is z(3) drawn, then z(3) skipped.
      p1.d_2.k0(canvas,
          markerColor,
          start,
          end,
          strokeWidth, 0,
          n1.e0_2.a(new float[]{canvas.z(dash), canvas.z(dash)}),
          464);
    }
    return Unit.INSTANCE;
  }
}

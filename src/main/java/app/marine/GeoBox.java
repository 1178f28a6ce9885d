/*
 * Immutable longitude/latitude rectangle given as west, south, east, north (constructor order
 * minLon, minLat, maxLon, maxLat). It offers inclusive containment tests, size, centre and a
 * grid-snapping helper. Boxes compare and hash by their four values.
 */
package app.marine;

import androidx.fragment.app.y_2;
import o4.a_2;

public final class GeoBox {
   public final double maxLat;
   public final double maxLon;
   public final double minLat;
   public final double minLon;

   public GeoBox(double minLon, double minLat, double maxLon, double maxLat) {
      this.minLon = minLon;
      this.minLat = minLat;
      this.maxLon = maxLon;
      this.maxLat = maxLat;
   }

   // Expands the box outwards to a 0.05 degree grid, clamped to the world bounds.
   public static final GeoBox roundOut(GeoBox box) {
      // Example: minLon 10.03 gives floor(200.6) = 200, so 10.0, and maxLon 10.07 gives
      // ceil(201.4) = 202, about 10.1. A minLon of -179.98 floors to -180, and the clamps keep
      // results within ±180 and ±90.
      return new GeoBox(Math.max(-180.0D, Math.floor(box.minLon / 0.05D) * 0.05D), Math.max(-90.0D, Math.floor(box.minLat / 0.05D) * 0.05D), Math.min(180.0D, Math.ceil(box.maxLon / 0.05D) * 0.05D), Math.min(90.0D, Math.ceil(box.maxLat / 0.05D) * 0.05D));
   }

   public final boolean contains(GeoBox other) {
      boolean inside;
      // Edges are inclusive, so a box contains itself and any box that touches its border from
      // inside.
      if (other.minLon >= this.minLon && other.maxLon <= this.maxLon && other.minLat >= this.minLat && other.maxLat <= this.maxLat) {
         inside = true;
      } else {
         inside = false;
      }

      return inside;
   }

   public final boolean containsPoint(LatLon p) {
      double value = p.lon;
      if (this.minLon <= value && value <= this.maxLon) {
         value = p.lat;
         if (this.minLat <= value && value <= this.maxLat) {
            return true;
         }
      }

      return false;
   }

   public final LatLon center() {
      // The latitude midpoint is passed first, then the longitude midpoint.
      return new LatLon((this.minLat + this.maxLat) / (double)2.0F, (this.minLon + this.maxLon) / (double)2.0F);
   }

   public final double height() {
      return this.maxLat - this.minLat;
   }

   public final double width() {
      return this.maxLon - this.minLon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GeoBox)) {
         return false;
      }
      GeoBox box = (GeoBox)other;
      // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
      if (Double.compare(this.minLon, box.minLon) != 0) {
         return false;
      }
      if (Double.compare(this.minLat, box.minLat) != 0) {
         return false;
      }
      if (Double.compare(this.maxLon, box.maxLon) != 0) {
         return false;
      }
      return Double.compare(this.maxLat, box.maxLat) == 0;
   }

   @Override
   public final int hashCode() {
      int hash = Double.hashCode(this.minLon) * 31;
      int withMinLat = y_2.b(this.minLat, hash, 31);
      int withMaxLon = y_2.b(this.maxLon, withMinLat, 31);
      return Double.hashCode(this.maxLat) + withMaxLon;
   }

   @Override
   public final String toString() {
      StringBuilder builder = a_2.p(this.minLon, "GeoBox(w=", ", s=");
      builder.append(this.minLat);
      a_2.x(builder, ", e=", this.maxLon, ", n=");
      return builder.append(this.maxLat).append(")").toString();
   }
}

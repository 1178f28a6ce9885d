/*
 * Holds two LatLon points and a lower and an upper bound. The constructor arguments a and b are
 * stored unchanged as from and to.
 */
package app.marine;

public final class GeoRange {
   public final LatLon from;
   public final LatLon to;
   public final double lowerBound;
   public final double upperBound;

   public GeoRange( LatLon a, LatLon b, double lowerBound, double upperBound ) {
      super();
      this.from = a;
      this.to = b;
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }
}

/*
 * Value type holding a kind string, a distance in distM and an optional bearing that may be null.
 * Equality and hashing cover all three fields.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class NearestFeature {
   public final Double bearingDeg;
   public final double distM;
   public final String kind;

   public NearestFeature(double distM, Double bearingDeg, String kind) {
      this.kind = kind;
      this.distM = distM;
      this.bearingDeg = bearingDeg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NearestFeature)) {
         return false;
      } else {
         NearestFeature feature = (NearestFeature)other;
         if (!Intrinsics.areEqual(this.kind, feature.kind)) {
            return false;
         } else if (Double.compare(this.distM, feature.distM) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bearingDeg, feature.bearingDeg);
         }
      }
   }

   @Override
   public final int hashCode() {
      int kindHash = this.kind.hashCode();
      int hash = y_2.b(this.distM, kindHash * 31, 31);
      Double bearing = this.bearingDeg;
      int bearingHash;
      // A null bearing hashes as 0, which matches equals, where two null bearings are equal.
      if (bearing == null) {
         bearingHash = 0;
      } else {
         bearingHash = bearing.hashCode();
      }

      return hash + bearingHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text starts with Nearest( rather than the class name.
      builder.append("Nearest(kind=");
      builder.append(this.kind);
      builder.append(", distM=");
      builder.append(this.distM);
      builder.append(", bearingDeg=");
      builder.append(this.bearingDeg);
      builder.append(")");
      return builder.toString();
   }
}

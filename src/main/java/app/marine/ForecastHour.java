/*
 * Immutable summary of one forecast hour: sample count, minimum, maximum and median speed, an
 * optional peak gust, direction spread and a disagreement flag. equals and hashCode cover every
 * field, so two hours match only when all eight agree.
 */
package app.marine;

import helpers.Outlines;

public final class ForecastHour {
   public final long time;
   public final int count;
   public final double minKn;
   public final double maxKn;
   public final double medianKn;
   /**
    * Nullable; equals compares it null-safely and hashCode counts null as 0.
    */
   public final Double gustMaxKn;
   public final double dirSpreadDeg;
   public final boolean disagree;

   public ForecastHour(long time, int count, double minKn, double maxKn, double medianKn, Double gustMaxKn, double dirSpreadDeg, boolean disagree) {
      this.time = time;
      this.count = count;
      this.minKn = minKn;
      this.maxKn = maxKn;
      this.medianKn = medianKn;
      this.gustMaxKn = gustMaxKn;
      this.dirSpreadDeg = dirSpreadDeg;
      this.disagree = disagree;
   }

   /**
    * Fields are compared in declaration order and the first difference returns false; doubles use
    * Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForecastHour)) {
         return false;
      } else {
         ForecastHour that = (ForecastHour)other;
         if (this.time != that.time) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (Double.compare(this.minKn, that.minKn) != 0) {
            return false;
         } else if (Double.compare(this.maxKn, that.maxKn) != 0) {
            return false;
         } else if (Double.compare(this.medianKn, that.medianKn) != 0) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.gustMaxKn, that.gustMaxKn)) {
            return false;
         } else if (Double.compare(this.dirSpreadDeg, that.dirSpreadDeg) != 0) {
            return false;
         } else {
            return this.disagree == that.disagree;
         }
      }
   }

   /**
    * Folds the fields in the same order as equals with multiplier 31; the flag is added last, with
    * no further multiply.
    */
   public int hashCode() {
      int hash = Long.hashCode(this.time) * 31;
      hash = Outlines.hashStep(this.count, hash, 31);
      hash = androidx.fragment.app.y_2.b(this.minKn, hash, 31);
      hash = androidx.fragment.app.y_2.b(this.maxKn, hash, 31);
      hash = androidx.fragment.app.y_2.b(this.medianKn, hash, 31);
      Double gust = this.gustMaxKn;
      hash = (hash + (gust == null ? 0 : gust.hashCode())) * 31;
      hash = androidx.fragment.app.y_2.b(this.dirSpreadDeg, hash, 31);
      return Boolean.hashCode(this.disagree) + hash;
   }

   public String toString() {
      // The output starts with "Hour(" and shortens time and count to t and n, so a search for the
      // class name will not find it in logs.
      StringBuilder builder = new StringBuilder("Hour(t=");
      builder.append(this.time);
      builder.append(", n=");
      builder.append(this.count);
      builder.append(", minKn=");
      builder.append(this.minKn);
      builder.append(", maxKn=");
      builder.append(this.maxKn);
      builder.append(", medianKn=");
      builder.append(this.medianKn);
      builder.append(", gustMaxKn=");
      builder.append(this.gustMaxKn);
      builder.append(", dirSpreadDeg=");
      builder.append(this.dirSpreadDeg);
      builder.append(", disagree=");
      builder.append(this.disagree);
      builder.append(")");
      return builder.toString();
   }
}

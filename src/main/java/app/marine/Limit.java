/*
 * Describes a bounded numeric setting identified by key: the range from min to max, separate step
 * sizes for phone and watch, and whether values must be whole numbers. Instances are plain values,
 * compared and hashed over all six fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Limit {
   public final String key;
   public final double min;
   public final double max;
   public final double stepPhone;
   public final double stepWatch;
   public final boolean integer;

   public Limit(String key, double min, double max, double stepPhone, double stepWatch, boolean integer) {
      // A null key throws here, so key is never null and hashCode can dereference it without a
      // check.
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
      this.min = min;
      this.max = max;
      this.stepPhone = stepPhone;
      this.stepWatch = stepWatch;
      this.integer = integer;
   }

   /**
    * Doubles compare with Double.compare, so NaN bounds equal each other and 0.0 differs from
    * -0.0; the key uses null-safe equality.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Limit)) {
         return false;
      } else {
         Limit that = (Limit)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (Double.compare(this.min, that.min) != 0) {
            return false;
         } else if (Double.compare(this.max, that.max) != 0) {
            return false;
         } else if (Double.compare(this.stepPhone, that.stepPhone) != 0) {
            return false;
         } else if (Double.compare(this.stepWatch, that.stepWatch) != 0) {
            return false;
         } else {
            return this.integer == that.integer;
         }
      }
   }

   /**
    * Uses the same field order as equals, so equal limits always hash the same.
    */
   public int hashCode() {
      int hash = this.key.hashCode() * 31;
      hash = androidx.fragment.app.y_2.b(this.min, hash, 31);
      hash = androidx.fragment.app.y_2.b(this.max, hash, 31);
      hash = androidx.fragment.app.y_2.b(this.stepPhone, hash, 31);
      hash = androidx.fragment.app.y_2.b(this.stepWatch, hash, 31);
      return Boolean.hashCode(this.integer) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Limit(key=");
      builder.append(this.key);
      builder.append(", min=");
      builder.append(this.min);
      builder.append(", max=");
      builder.append(this.max);
      builder.append(", stepPhone=");
      builder.append(this.stepPhone);
      builder.append(", stepWatch=");
      builder.append(this.stepWatch);
      builder.append(", integer=");
      builder.append(this.integer);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Holds a WaveCondition level, a seaDistance number, sheltered and onshore flags and a required
 * text as an immutable value, with equality, hash and printed form built from all five fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Verdict {
   public final WaveCondition level;
   public final double seaDistance;
   public final boolean sheltered;
   public final boolean onshore;
   public final String text;

   public Verdict(WaveCondition level, double seaDistance, boolean sheltered, boolean onshore, String text) {
      // Only text is checked for null; a null text throws before any field is set.
      Intrinsics.checkNotNullParameter(text, "text");
      this.level = level;
      this.seaDistance = seaDistance;
      this.sheltered = sheltered;
      this.onshore = onshore;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof Verdict)) {
         return false;
      } else {
         Verdict verdict = (Verdict)other;
         // level is compared by reference with !=, not with equals.
         if (this.level != verdict.level) {
            return false;
         } else if (Double.compare(this.seaDistance, verdict.seaDistance) != 0) {
            return false;
         } else if (this.sheltered != verdict.sheltered) {
            return false;
         } else if (this.onshore != verdict.onshore) {
            return false;
         }

         return Intrinsics.areEqual(this.text, verdict.text);
      }
   }

   @Override
   public int hashCode() {
      return (((this.level.hashCode() * 31 + Double.hashCode(this.seaDistance)) * 31 + Boolean
                .hashCode(this.sheltered)) * 31 + Boolean.hashCode(this.onshore)) * 31 + this.text
                                                                         .hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb=new StringBuilder();
      sb.append("Verdict(level=");
      sb.append(this.level);
      // The printed form labels the distance seaM, not seaDistance.
      sb.append(", seaM=");
      sb.append(this.seaDistance);
      sb.append(", sheltered=");
      sb.append(this.sheltered);
      sb.append(", onshore=");
      sb.append(this.onshore);
      sb.append(", text=");
      sb.append(this.text);
      sb.append(")");
      return sb.toString();
   }
}

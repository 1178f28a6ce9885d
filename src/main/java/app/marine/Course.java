/*
 * Holds two nullable Double values, cogDeg and sogKn, as an immutable value whose equality, hash
 * and printed form all come from those two fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Course {
   public final Double cogDeg;
   public final Double sogKn;

   public Course(Double cogDeg, Double sogKn) {
      this.cogDeg = cogDeg;
      this.sogKn = sogKn;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Course)) {
         return false;
      } else {
         Course course = (Course) other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise uses Double.equals, so NaN
         // matches NaN while 0.0 and -0.0 differ.
         if (!Intrinsics.areEqual(this.cogDeg, course.cogDeg)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sogKn, course.sogKn);
         }
      }
   }

   @Override
   public int hashCode() {
      Double value = this.cogDeg;
      int sogHash = 0;
      int cogHash;
      if (value == null) {
         cogHash = 0;
      } else {
         cogHash = value.hashCode();
      }

      value = this.sogKn;
      if (value != null) {
         sogHash = value.hashCode();
      }

      // A null field adds 0, so Course(null, null) hashes to 0.
      return cogHash * 31 + sogHash;
   }

   @Override
   public String toString() {
      return "Course(cogDeg=" + this.cogDeg + ", sogKn=" + this.sogKn + ")";
   }
}

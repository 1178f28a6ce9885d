/*
 * Immutable reading that pairs an integer kind with a value and an optional offset, with
 * value-based equality and hashing.
 */
package app.marine;

public final class DepthReading {
   public final int kind;
   public final double value;
   public final Double offset;

   public DepthReading(int kind, double value, Double offset) {
      this.kind = kind;
      this.value = value;
      this.offset = offset;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DepthReading) {
            DepthReading that = (DepthReading)other;
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0; offsets compare
            // null-safely, so two null offsets match.
            if (this.kind != that.kind || Double.compare(this.value, that.value) != 0 || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.offset, that.offset)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = Integer.hashCode(this.kind) * 31;
      hash = androidx.fragment.app.y_2.b(this.value, hash, 31);
      Double offset = this.offset;
      // A null offset adds 0, which keeps hashCode consistent with equals.
      return hash + (offset == null ? 0 : offset.hashCode());
   }

   public String toString() {
      return "DepthReading(kind=" + this.kind + ", value=" + this.value + ", offset=" + this.offset + ")";
   }
}

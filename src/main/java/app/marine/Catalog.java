/*
 * Value type that tags a polar marker with a string id; two instances are equal exactly when their
 * ids are equal, and the hash depends on the id alone.
 */
package app.marine;

public final class Catalog implements PolarMarker {
   public final String id;

   public Catalog(String id) {
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Catalog)) {
         return false;
      } else {
         Catalog that = (Catalog)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id);
      }
   }

   public int hashCode() {
      return this.id.hashCode();
   }

   public String toString() {
      return "Catalog(id=" + this.id + ")";
   }
}

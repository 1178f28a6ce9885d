/*
 * Immutable pair of a direction in degrees and a text label, with value equality, a matching hash
 * and a debug string.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Arrow {
   public final double fromDeg;
   public final String label;

   public Arrow( double fromDeg, String label ) {
      super();
      this.fromDeg = fromDeg;
      this.label = label;
   }

   /**
    * Compares fromDeg with Double.compare rather than ==. NaN therefore equals NaN, and 0.0
    * differs from -0.0, which keeps equals consistent with Double.hashCode below.
    */
   @Override
   public boolean equals( java.lang.Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof Arrow ) ) {
         return false;
      }
      final Arrow o = (Arrow) other;
      if ( Double.compare( this.fromDeg, o.fromDeg ) != 0 ) {
         return false;
      }
      if ( !Intrinsics.areEqual( this.label, o.label ) ) {
         return false;
      }
      return true;
   }

   /**
    * Combines the values as 31 * Double.hashCode(fromDeg) + the label hash, using the same two
    * fields that equals checks.
    */
   @Override
   public int hashCode() {
      int result = java.lang.Double.hashCode( this.fromDeg );
      return 31 * result + this.label.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder( "Arrow(fromDeg=" );
      builder.append( this.fromDeg );
      builder.append( ", label=" );
      builder.append( this.label );
      builder.append( ')' );
      return builder.toString();
   }
}

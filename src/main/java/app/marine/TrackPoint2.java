/*
 * Immutable track sample made of a long time t, coordinates x and y, and a long alarm value. It
 * has value equality, a matching hash and debug text.
 */
package app.marine;

public final class TrackPoint2 {
   public final long t;
   public final double x;
   public final double y;
   public final long alarm;

   public TrackPoint2( final long t, final double x, final double y, final long alarm ) {
      this.t = t;
      this.x = x;
      this.y = y;
      this.alarm = alarm;
   }

   /**
    * t and alarm are compared with ==, while x and y use Double.compare. NaN coordinates therefore
    * match each other and 0.0 differs from -0.0, consistent with Double.hashCode.
    */
   @Override
   public boolean equals( Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof TrackPoint2 ) ) {
         return false;
      }
      final TrackPoint2 o = (TrackPoint2) other;
      if ( this.t != o.t ) {
         return false;
      }
      if ( Double.compare( this.x, o.x ) != 0 ) {
         return false;
      }
      if ( Double.compare( this.y, o.y ) != 0 ) {
         return false;
      }
      return this.alarm == o.alarm;
   }

   /**
    * Folds t, x, y and alarm with the factor 31. Long.hashCode XORs the high and low 32 bits, so t
    * = 1 contributes 1 at the first step.
    */
   @Override
   public int hashCode() {
      int result = java.lang.Long.hashCode( this.t );
      result = 31 * result + java.lang.Double.hashCode( this.x );
      result = 31 * result + java.lang.Double.hashCode( this.y );
      return 31 * result + java.lang.Long.hashCode( this.alarm );
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder( "TrackPt(t=" );
      builder.append( this.t );
      builder.append( ", x=" );
      builder.append( this.x );
      builder.append( ", y=" );
      builder.append( this.y );
      builder.append( ", alarm=" );
      builder.append( this.alarm );
      builder.append( ')' );
      return builder.toString();
   }
}

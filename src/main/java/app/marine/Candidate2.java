/*
 * Immutable record of an integer id, a distance in metres and a danger flag. It has value equality
 * over all three fields, a hash built from the same fields and a short debug form.
 */
package app.marine;

public final class Candidate2 {
   public final int id;
   public final double distM;
   public final boolean danger;

   public Candidate2( final int id, final double distM, final boolean danger ) {
      this.id = id;
      this.distM = distM;
      this.danger = danger;
   }

   /**
    * Two candidates are equal only when id, distM and danger all match. distM uses Double.compare,
    * so NaN distances equal each other and -0.0 is not equal to 0.0.
    */
   @Override
   public boolean equals( Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof Candidate2 ) ) {
         return false;
      }
      final Candidate2 o = (Candidate2) other;
      if ( this.id != o.id ) {
         return false;
      }
      if ( Double.compare( this.distM, o.distM ) != 0 ) {
         return false;
      }
      if ( this.danger != o.danger ) {
         return false;
      }
      return true;
   }

   /**
    * Mixes id, distM and danger in that order with the factor 31. For id 1, distM 0.0 and danger
    * false, the result is (31 * 1 + 0) * 31 + 1237 = 2198.
    */
   @Override
   public int hashCode() {
      int result = java.lang.Integer.hashCode( this.id );
      result = 31 * result + java.lang.Double.hashCode( this.distM );
      return 31 * result + java.lang.Boolean.hashCode( this.danger );
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder( "Cand(id=" );
      builder.append( this.id );
      builder.append( ", distM=" );
      builder.append( this.distM );
      builder.append( ", danger=" );
      builder.append( this.danger );
      builder.append( ')' );
      return builder.toString();
   }
}

package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class ModeLatch {
   public String mode;
   public double modeSince;

   /**
    * A start of -1e9 makes the 10 s dwell check pass on the first call.
    */
   public ModeLatch( double now, boolean hasStart ) {
      // Without a start time the first switch is allowed at once
      this.modeSince = !hasStart ? -1.0E9 : now;
   }

   /**
    * Returns whether candidate is the active mode after this call updates the latch.
    */
   public final boolean allowMode( double now, Double speedKt, String candidate ) {
      // Only a known speed at or below 30 kt sets this; a null speed never does.
      boolean stopped = speedKt != null && speedKt.doubleValue() <= 30.0;
      if ( candidate.equals( "p" ) ) {
         if ( stopped ) {
            this.modeSince = now;
            this.mode = "p";
         } else if ( this.mode == null && now - this.modeSince > 10.0 ) {
            this.mode = "p";
         }
         return Intrinsics.areEqual( this.mode, "p" );
      }
      // Other modes only take over after a 10 s dwell
      if ( !Intrinsics.areEqual( this.mode, candidate ) && now - this.modeSince > 10.0 ) {
         this.mode = candidate;
      }
      return Intrinsics.areEqual( this.mode, candidate );
   }
}

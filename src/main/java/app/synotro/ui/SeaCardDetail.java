/*
 * Draws AnchorCards.TideBlock for a captured LatLon and Double when invoked with a scope, composer
 * and changed flags; the scope argument is not read.
 */
package app.synotro.ui;

import app.marine.LatLon;
import kotlin.Unit;

public final class SeaCardDetail implements l8.f_2 {
   public final int variant;
   public final LatLon data;
   public final Double size;

   public SeaCardDetail(LatLon data, Double size, int variant) {
      this.variant = variant;
      this.data = data;
      this.size = size;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      u0.p_2 composer = (u0.p_2) composerArg;
      int changed = (Integer) changedArg;
      // Both cases run identical code, so variant 0 and every other value give the same TideBlock
      // call with a null third argument and the constants 0 and 4.
      switch (variant) {
         case 0:
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               AnchorCards.TideBlock(this.data, this.size, null, composer, 0, 4);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         default:
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               AnchorCards.TideBlock(this.data, this.size, null, composer, 0, 4);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
      }
   }
}

/*
 * Draws AnchorCards.DepthGauge inside a given modifier, feeding it the captured center, length,
 * cursor and start values plus the bowM and lengthM figures of a Boat3.
 */
package app.synotro.ui;

import app.marine.Boat3;
import kotlin.Unit;

public final class ScaledContentLayer implements l8.f_2 {
   public final Boat3 border;
   public final double center;
   public final int cursor;
   public final int length;
   public final double start;

   public ScaledContentLayer(double center, int length, Boat3 border, int cursor, double start) {
      this.center = center;
      this.length = length;
      this.border = border;
      this.cursor = cursor;
      this.start = start;
   }

   @Override
   public final Object c(Object modifierArg, Object composerArg, Object changedArg) {
      g1.r_2 modifier = (g1.r_2)modifierArg;
      u0.p_2 composer = (u0.p_2)composerArg;
      int changed = (Integer)changedArg;
      // When bits 1 and 2 are both clear, one of them is set from g(modifier): 4 if it returns
      // true, else 2.
      if ((changed & 6) == 0) {
         changed |= composer.g(modifier) ? 4 : 2;
      }

      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         double lengthValue = (double)this.length;
         Boat3 boat = this.border;
         // Bits 0 to 2 of changed are moved to bits 18 to 20 and all else is masked off; e.g.
         // changed 4 becomes 0x100000.
         AnchorCards.DepthGauge(this.center, lengthValue, boat.bowM, boat.lengthM, (double)this.cursor, this.start, modifier, composer, changed << 18 & 0x380000);
         return Unit.INSTANCE;
      } else {
         composer.V();
         return Unit.INSTANCE;
      }
   }
}

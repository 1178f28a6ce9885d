/*
 * Two-argument callback that, when invoked with a composer, draws one of two MapScreenKt buttons
 * for a captured MarineUtils source and modifier; the variant fixed at construction chooses which.
 */
package app.synotro.ui;

import app.marine.MarineUtils;
import kotlin.Unit;

public final class ModeActionInvoker implements l8.e_2 {
   public final int variant;
   public final MarineUtils source;
   public final g1.r_2 modifier;

   public ModeActionInvoker(MarineUtils source, g1.r_2 modifier, int flags, int variant) {
      this.variant = variant;
      this.source = source;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      u0.p_2 composer = (u0.p_2) composerArg;
      // Variant 0 draws the close button; every other value, not only 1, falls through to the info
      // button.
      switch (variant) {
         case 0: {
            int updated = u0.w_2.F(1);
            MapScreenKt.showCloseButton(this.source, this.modifier, composer, updated);
            break;
         }
         default: {
            int updated = u0.w_2.F(1);
            MapScreenKt.showInfoButton(this.source, this.modifier, composer, updated);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}

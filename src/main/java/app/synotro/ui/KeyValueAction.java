/*
 * Two-argument callback that draws MapScreenKt.showDataSummary for a captured value and key when
 * invoked with a composer.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class KeyValueAction implements l8.e_2 {
   public final int variant;
   public final String value;
   public final Object key;

   public KeyValueAction(int flags, int variant, Object key, String value) {
      this.variant = variant;
      this.value = value;
      this.key = key;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      u0.p_2 composer = (u0.p_2)composerArg;
      // Both branches make the same call with u0.w_2.F(1), so any variant value, 0 or otherwise,
      // gives the same output.
      switch (variant) {
         case 0: {
            int updated = u0.w_2.F(1);
            MapScreenKt.showDataSummary(this.value, this.key, composer, updated);
            break;
         }
         default: {
            int updated = u0.w_2.F(1);
            MapScreenKt.showDataSummary(this.value, this.key, composer, updated);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}

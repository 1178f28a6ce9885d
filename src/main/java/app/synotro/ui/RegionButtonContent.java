/*
 * Draws a button label for a Region2: variant 0 shows the download text, any other variant the
 * delete text, and both insert the region size formatted by MapScreenKt.formatDistance into a
 * string resource.
 */
package app.synotro.ui;

import app.synotro.R;
import app.marine.Region2;
import app.ui.theme.AppColors;
import kotlin.Unit;

public final class RegionButtonContent implements l8.f_2 {
   public final int variant;
   public final Region2 region;

   public RegionButtonContent(Region2 region, int variant) {
      this.variant = variant;
      this.region = region;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            // Only bits 0 and 4 of the changed flags are tested; e.g. changed 16 gives 16 & 0x11
            // == 16, so false is passed, while 17 gives true.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               r0.a6_2.b(ButtonLabels.format(g6.xa.b(R.string.regions_download, new Object[]{MapScreenKt.formatDistance(this.region.size)}, composer)), null, AppColors.primary(), 0L, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 24576, 245754);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         }
         default: {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               // Unlike the download label, this text is not passed through ButtonLabels.format
               // and uses the danger colour instead of primary.
               r0.a6_2.b(g6.xa.b(R.string.regions_delete_free, new Object[]{MapScreenKt.formatDistance(this.region.size)}, composer), null, AppColors.danger(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               return Unit.INSTANCE;
            }

            composer.V();
            return Unit.INSTANCE;
         }
      }
   }
}

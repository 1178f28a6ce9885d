/*
 * Holds the nine inputs of a RouteCard and, when invoked with a composer, wraps a new RouteCard in
 * c1.m_2.d under a fixed key and passes it to MapScreenKt.ContentColumn.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.PlanState;
import kotlin.Unit;

public final class SettingsPanel implements l8.e_2 {
   public final boolean enabled;
   public final boolean content;
   public final l8.c_2 header;
   public final l8.a_2 items;
   public final l8.a_2 onAction;
   public final u0.v0_2 modifier;
   public final l8.a_2 radius;
   public final PlanState settings;
   public final MainActions viewModel;

   /**
    * Parameter order differs from field order: settings comes fourth, between header and items,
    * and RouteCard receives the values in this same parameter order.
    */
   public SettingsPanel(boolean enabled, boolean content, l8.c_2 header, PlanState settings, l8.a_2 items, u0.v0_2 modifier, l8.a_2 onAction, l8.a_2 radius, MainActions viewModel) {
      this.enabled = enabled;
      this.content = content;
      this.header = header;
      this.settings = settings;
      this.items = items;
      this.modifier = modifier;
      this.onAction = onAction;
      this.radius = radius;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      u0.p_2 composer = (u0.p_2)composerArg;
      int changed = (Integer)changedArg;
      // This two-argument form tests (changed & 3) != 2 rather than the 0x11 mask of the
      // three-argument cards; e.g. changed 2 passes false, changed 3 passes true.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         MapScreenKt.ContentColumn(null, c1.m_2.d(186035008, new RouteCard(this.enabled, this.content, this.header, this.settings, this.items, this.modifier, this.onAction, this.radius, this.viewModel), composer), composer, 48, 1);
      } else {
         composer.V();
      }
      return Unit.INSTANCE;
   }
}

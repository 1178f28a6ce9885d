/*
 * Renders SharedComponents.metricCard with the fourteen values captured at construction, as a
 * Compose content lambda that takes a composer and change flags.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import ui.Modifier2;
import runtime.ChartUtil;
import runtime.Composer;

public final class LabeledCardText implements Function2 {
   public final String title;
   public final String subtitle;
   public final String label;
   public final Modifier2 modifier;
   public final String description;
   public final boolean enabled;
   public final long accent;
   public final Function2 content;
   public final int flags;
   public final Function0 onClick;
   public final String tag;
   public final String hint;
   public final int maxLines;
   public final int minLines;

   public LabeledCardText(String title, String subtitle, String label, Modifier2 modifier, String description, boolean enabled, long accent, Function2 content, int flags, Function0 onClick, String tag, String hint, int maxLines, int minLines) {
      this.title = title;
      this.subtitle = subtitle;
      this.label = label;
      this.modifier = modifier;
      this.description = description;
      this.enabled = enabled;
      this.accent = accent;
      this.content = content;
      this.flags = flags;
      this.onClick = onClick;
      this.tag = tag;
      this.hint = hint;
      this.maxLines = maxLines;
      this.minLines = minLines;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // maxLines with its lowest bit forced on (6 becomes 7) goes through ChartUtil.changedFlags
      // and is passed as metricCard's change argument, while minLines is passed as the last
      // argument.
      int updatedFlags = ChartUtil.changedFlags(this.maxLines | 1);
      SharedComponents.metricCard(this.title, this.subtitle, this.label, (g1.r_2) this.modifier, this.description, this.enabled, this.accent, (l8.e_2) this.content, this.flags, (l8.a_2) this.onClick, this.tag, this.hint, (u0.p_2) composer, updatedFlags, this.minLines);
      return Unit.INSTANCE;
   }
}

/*
 * Two-argument callback whose drawing depends on which constructor built it, since both
 * constructors take a String and a c1.g_2 in swapped order.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class StringActionHandler implements l8.e_2 {
   public final int variant;
   public final c1.g_2 content;
   public final String name;

   /**
    * Content first selects variant 1 and MapScreenKt.showLabeledContent; name first selects
    * variant 0 and ExplainUi.AnimatedExplain, so swapping the arguments changes the output.
    */
   public StringActionHandler(c1.g_2 content, String name, int flags) {
      this.variant = 1;
      this.content = content;
      this.name = name;
   }

   public StringActionHandler(String name, c1.g_2 content, int flags) {
      this.variant = 0;
      this.name = name;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      u0.p_2 composer = (u0.p_2)composerArg;
      switch (variant) {
         case 0:
            ExplainUi.AnimatedExplain(u0.w_2.F(55), this.content, this.name, composer);
            break;
         default:
            MapScreenKt.showLabeledContent(u0.w_2.F(7), this.content, this.name, composer);
            break;
      }
      return Unit.INSTANCE;
   }
}

/*
 * Captures the eight arguments of CardsKt.SplitPane at construction and replays them when invoked
 * with a composer, so the split pane can be handed around as a two-argument callback and redrawn
 * later with the same inputs.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ComposableWrapper implements l8.e_2 {
   public final Fold layoutState;
   public final g1.r_2 modifier;
   public final float width;
   public final long scrollState;
   public final c1.g_2 background;
   public final l8.e_2 content;
   public final int flags;
   public final int extra;

   public ComposableWrapper(Fold layoutState, g1.r_2 modifier, float width, long scrollState, c1.g_2 background, l8.e_2 content, int flags, int extra) {
      this.layoutState = layoutState;
      this.modifier = modifier;
      this.width = width;
      this.scrollState = scrollState;
      this.background = background;
      this.content = content;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      u0.p_2 composer = (u0.p_2)composerArg;
      // Bit 0 is forced on in flags before u0.w_2.F; e.g. flags 6 becomes 7. The second invoke
      // argument is not read, and extra is passed on unchanged.
      int updated = u0.w_2.F(this.flags | 1);
      CardsKt.SplitPane(this.layoutState, this.modifier, this.width, this.scrollState, this.background, this.content, composer, updated, this.extra);
      return Unit.INSTANCE;
   }
}

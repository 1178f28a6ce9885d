/*
 * Chooses a composable body by classId: ids 0 to 4 forward the captured state and action to one
 * section function each, and any other id draws two card containers holding SeaCardContent
 * variants 2 and 3. The two-argument constructor fixes classId at 5, so it always takes that card
 * path.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class AnchorLambda2 implements l8.e_2 {
   public final int classId;
   public final PhoneUiState state;
   public final MainActions action;

   public AnchorLambda2(PhoneUiState state, MainActions action) {
      this.classId = 5;
      this.state = state;
      this.action = action;
   }

   /**
    * The third int argument is not stored; only classId decides which body invoke draws.
    */
   public AnchorLambda2(PhoneUiState state, MainActions action, int unused, int classId) {
      this.classId = classId;
      this.state = state;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.classId) {
      case 0: {
         u0.p_2 composer = (u0.p_2) composerArg;
         // Cases 0 to 4 ignore flagsArg and pass u0.w_2.F(1) as the changed value.
         int changed = u0.w_2.F(1);
         AnchorCards.AnchorSizeRow(this.state, this.action, composer, changed);
         break;
      }
      case 1: {
         u0.p_2 composer = (u0.p_2) composerArg;
         int changed = u0.w_2.F(1);
         AnchorCards.showPositionCard(this.state, this.action, composer, changed);
         break;
      }
      case 2: {
         u0.p_2 composer = (u0.p_2) composerArg;
         int changed = u0.w_2.F(1);
         MapScreenKt.passageSection(this.state, this.action, composer, changed);
         break;
      }
      case 3: {
         u0.p_2 composer = (u0.p_2) composerArg;
         int changed = u0.w_2.F(1);
         MapScreenKt.ownWeatherSection(this.state, this.action, composer, changed);
         break;
      }
      case 4: {
         u0.p_2 composer = (u0.p_2) composerArg;
         int changed = u0.w_2.F(1);
         MapScreenKt.showUpdateSettings(this.state, this.action, composer, changed);
         break;
      }
      // This path is the only one that reads flagsArg; it draws both cards when composer.S returns
      // true and calls composer.V() otherwise.
      default: {
         u0.p_2 composer = (u0.p_2) composerArg;
         int flags = (Integer) flagsArg;
         if (composer.S(flags & 1, (flags & 3) != 2)) {
            PhoneUiState state = this.state;
            MainActions action = this.action;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1620910, new SeaCardContent(state, action, 2), composer), composer, 384, 3);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1422956059, new SeaCardContent(state, action, 3), composer), composer, 384, 3);
         } else {
            composer.V();
         }
         return Unit.INSTANCE;
      }
      }

      // Cases 0 to 4 break out of the switch and return Unit.INSTANCE here, just as the default
      // case does.
      return Unit.INSTANCE;
   }
}

/*
 * Shows the string resource resId as text through r0.a6_2.b, with size argument g6.n0_2.d(14) for
 * variant 0 and g6.n0_2.d(13) for any other variant. Both branches draw only when the composer's S
 * check passes, here testing changed & 3 against 2, and otherwise call V.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class MessageText implements l8.e_2 {
  public final int variant;
  public final int resId;

  /**
   * The resource id comes first and the variant second.
   */
  public MessageText(int resId, int i2) {
    this.variant = i2;
    this.resId = resId;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    switch (variant) {
      case 0:
        {
          u0.p_2 a = (u0.p_2) obj;
          int changed = (Integer) obj2;
          if (a.S(changed & 1, (changed & 3) != 2)) {
            r0.a6_2.b(g6.xa.a(resId, a), null, 0L, g6.n0_2.d(14), null, 0L,
                null, 0L, 0, false, 0, 0, null, a, 0x6000,
                0, 0x3FFEE);
          } else {
            a.V();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          u0.p_2 a2 = (u0.p_2) obj;
          int changed = (Integer) obj2;
          if (a2.S(changed & 1, (changed & 3) != 2)) {
            r0.a6_2.b(g6.xa.a(resId, a2), null, 0L, g6.n0_2.d(13), null, 0L,
                null, 0L, 0, false, 0, 0, null, a2, 0x6000,
                0, 0x3FFEE);
          } else {
            a2.V();
          }
          return Unit.INSTANCE;
        }
    }
  }
}

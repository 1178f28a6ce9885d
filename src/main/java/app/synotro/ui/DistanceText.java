/*
 * Renders one key/value row inside a card: the label from string resource builder_straight and the
 * stored distance formatted by MarineForecastParser.formatDistance. When the composer's S check on
 * the change bits fails, V is called and nothing is drawn.
 */
package app.synotro.ui;

import app.synotro.R;
import app.marine.MarineForecastParser;
import kotlin.Unit;

public final class DistanceText implements l8.f_2 {
  public final double distance;

  public DistanceText(double d) {
    this.distance = d;
  }

  @Override
  public final Object c(
      Object o,
      Object obj2,
      Object obj3) {
    z.v_2 scope = (z.v_2) o;
    u0.p_2 composer1 = (u0.p_2) obj2;
    int changed = (Integer) obj3;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
    if (composer1.S(changed & 1, (changed & 0x11) != 16)) {
      SynotroComponents.keyValueRow(g6.xa.a(R.string.builder_straight, composer1),
          MarineForecastParser.formatDistance(distance), 0L, null,
          composer1, 0, 12);
    } else {
      composer1.V();
    }
    return Unit.INSTANCE;
  }
}

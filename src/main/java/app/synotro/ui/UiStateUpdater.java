/*
 * Handles a one-argument callback for map state, chosen by variant. Variant 0 stores the given
 * GeoBox in owner.highlight, 1 is a DisposableEffect body returning CleanupRunnable(8, owner), and
 * any other value passes the Double to owner.rotation.g.
 */
package app.synotro.ui;

import app.map.render.CleanupRunnable;
import app.marine.GeoBox;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateUpdater implements l8.c_2 {
  public final int variant;
  public final MapScreenState owner;

  public UiStateUpdater(MapScreenState mapScreenState, int i10) {
    this.variant = i10;
    this.owner = mapScreenState;
  }

  @Override
  public final Object e(Object obj) {
    switch (this.variant) {
      case 0:
        {
          GeoBox b = (GeoBox) obj;
          Intrinsics.checkNotNullParameter(b, "it");
          owner.highlight.setValue(b);
          return Unit.INSTANCE;
        }
      case 1:
        Intrinsics.checkNotNullParameter((u0.f0_2) obj, "$this$DisposableEffect");
        // Unlike the other cases, this one returns the runnable rather than Unit.
        return new CleanupRunnable(8, owner);
      default:
        {
          double doubleValue = (Double) obj;
          owner.rotation.g(doubleValue);
          return Unit.INSTANCE;
        }
    }
  }
}

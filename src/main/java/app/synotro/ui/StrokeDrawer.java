/*
 * Draws one horizontal segment for a legend kind: width 3.5 for "structure", 1.4 for "contour" and
 * 2.0 for anything else including null, all multiplied by screenW, with colour from
 * AnchorCards.LegendBadgeSlot.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class StrokeDrawer implements l8.c_2 {
   public final String kind;
   public final boolean resId;
   public final float screenW;
   public final boolean text;

   public StrokeDrawer(String kind, float screenW, boolean resId, boolean text) {
      this.kind = kind;
      this.screenW = screenW;
      this.resId = resId;
      this.text = text;
   }

   @Override
   public final Object e(Object scopeArg) {
      p1.d_2 scope = (p1.d_2)scopeArg;
      String kind = this.kind;
      float strokeWidth = "structure".equals(kind) ? 3.5F : "contour".equals(kind) ? 1.4F : 2.0F;
      float scale = this.screenW;
      long color = AnchorCards.LegendBadgeSlot(kind, this.resId);
      float inset = 2.0F * scale;
      float height = Float.intBitsToFloat((int)(scope.e() & 0xffffffffL));
      float half = 2;
      // x in the high 32 bits, y in the low 32 bits
      long startOffset = (long)Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(height / half) & 0xffffffffL;
      // The long from e() is read as two floats, high half for x and low half for y; both ends use
      // half the low value, so their y is equal. E.g. screenW 2 with halves 100 and 20 gives start
      // (4, 10) and end (96, 10).
      float endX = Float.intBitsToFloat((int)(scope.e() >> 32)) - inset;
      float endY = Float.intBitsToFloat((int)(scope.e() & 0xffffffffL)) / half;
      long endOffset = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
      int dashed = this.text ? 1 : 0;
      // With text true the dash intervals are 5 and 3 times screenW and dashed ^ 1 passes 0;
      // otherwise null and 1 are passed.
      p1.d_2.k0(scope, color, startOffset, endOffset, strokeWidth * scale, dashed ^ 1, dashed != 0 ? n1.e0_2.a(new float[]{5.0F * scale, scale * 3.0F}) : null, 448);
      return Unit.INSTANCE;
   }
}

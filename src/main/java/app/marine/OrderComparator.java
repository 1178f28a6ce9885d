/*
 * Compares two items for sorting in one of three fixed orders chosen by kind; the arguments are
 * cast to the type that order expects, so a list of the wrong element type throws
 * ClassCastException.
 */
package app.marine;

import app.support.CollectionUtils;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
   public final int kind;

   public OrderComparator(int kind) {
      this.kind = kind;
   }

   // 0: longer strings first; 1: higher level first; otherwise dangerous rows first
   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            return CollectionUtils.compareNullable(((String) second).length(), ((String) first).length());
         case 1:
            return CollectionUtils.compareNullable(((OfficialWarning) second).level, ((OfficialWarning) first).level);
         default:
            Integer later = 1;
            Integer earlier = 0;
            // Dangerous rows map to 0 and the rest to 1, so ascending order puts them first and
            // two rows with the same danger flag compare equal.
            return CollectionUtils.compareNullable(((ShipRow) first).danger ? earlier : later, ((ShipRow) second).danger ? earlier : later);
      }
   }
}

/*
 * Copies a map and looks up integer counts by the decimal text of a timestamp, returning 0 when no
 * entry exists. Lookups synchronize on the instance.
 */
package app.marine;

import java.util.HashMap;
import java.util.Map;

public final class CountMap {

   public final HashMap values;

   public CountMap( Map initial ) {
      this.values = new HashMap<>( initial );
   }

   public final synchronized int countFor( long timestamp ) {
      Integer count = (Integer) this.values.get( String.valueOf( timestamp ) );
      return count != null ? count.intValue() : 0;
   }
}

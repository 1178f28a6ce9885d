/*
 * Supplies one of two values for an NmeaLinkManager, chosen by kind: kind 0 opens the preferences
 * file named nmea_found, and any other kind marks the shared connection state as CONNECTED.
 */
package app.marine;

import kotlin.Unit;

public final class PrefsTask implements l8.a_2 {
   public final int kind;
   public final NmeaLinkManager owner;

   public PrefsTask(NmeaLinkManager owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public final Object a() {
      switch(this.kind) {
         case 0:
            // Mode 0 is Context.MODE_PRIVATE.
            return this.owner.context.getSharedPreferences("nmea_found", 0);
         default: {
            y8.s0_2 state = this.owner.state;
            Object value;
            // Retry until the compare-and-set of the connected state succeeds
            while (!state.i(value = state.getValue(),
                  State2.copy((State2) value, ConnectionState.CONNECTED, null, null, null, 0L, null, null, null, null, 0, false,
                  false, 0, null, null, null, null, false, false, 524286))) {}
            return Unit.INSTANCE;
         }
      }
   }
}

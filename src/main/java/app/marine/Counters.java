/*
 * Mutable tally holding a count, a running total and a raw map.
 */
package app.marine;

import java.util.HashMap;

public final class Counters
{
  public int count;
  public double total;
  public final HashMap byKey;
  
  public Counters()
  {
    this.byKey = new HashMap();
  }
}

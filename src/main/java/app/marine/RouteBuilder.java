/*
 * Mutable holder of route-building state; it starts with empty lists, null times, finished true,
 * selectedIndex -1 and -1E09 in maxDistance and minDepth.
 */
package app.marine;

import java.util.ArrayList;

public final class RouteBuilder {
   public ArrayList stops = new ArrayList<>();
   public ArrayList legs = new ArrayList<>();
   public Double firstTime;
   public Double lastTime;
   public double maxDistance = -1E09;
   public final ArrayList warnings = new ArrayList<>();
   public boolean finished = true;
   public double minDepth = -1E09;
   public int selectedIndex = -1;
}

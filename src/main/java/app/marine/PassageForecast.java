/*
 * Value holder for a named passage forecast: fetch time, point list and hourly list. Equality and
 * hashing cover all four fields and rely on the lists' own element-wise equals and hashCode.
 */
package app.marine;

import java.util.ArrayList;

public final class PassageForecast {
   public final long fetched;
   public final String name;
   public final ArrayList points;
   public final ArrayList hours;

   public PassageForecast(long fetched, String name, ArrayList points, ArrayList hours) {
      this.fetched = fetched;
      this.name = name;
      this.points = points;
      this.hours = hours;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PassageForecast) {
            PassageForecast that = (PassageForecast)other;
            // Lists compare element by element, so two forecasts with equal contents in different
            // list instances are equal.
            if (this.fetched != that.fetched || !this.name.equals(that.name) || !this.points.equals(that.points) || !this.hours.equals(that.hours)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = Long.hashCode(this.fetched);
      hash = androidx.fragment.app.y_2.c(hash * 31, 31, this.name);
      // Combines fetched, name, points and hours in that order with multiplier 31, the same fields
      // equals checks.
      return this.hours.hashCode() + (hash + this.points.hashCode()) * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PassageForecast(fetched=");
      builder.append(this.fetched);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", hours=");
      builder.append(this.hours);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Records what was found at a place as an immutable value: food, shop and beach lists, separate
 * food and shop counts, a mooring count, yes/no amenities and an optional marina string. isEmpty
 * and hasAny say whether anything at all was found. equals, hashCode and toString each cover all
 * thirteen fields, in constructor order.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class PlaceFacilities {
   public final List beaches;
   public final int foodCount;
   public final boolean fuel;
   public final String marina;
   public final int moorings;
   public final List shops;
   public final boolean showers;
   public final boolean slipway;
   public final int shopCount;
   public final boolean rental;
   public final boolean toilets;
   public final List food;
   public final boolean water;

   /**
    * The three lists must be non-null and the constructor throws otherwise; marina is the only
    * field that may be null, and the counts are stored as given rather than taken from the list
    * sizes.
    */
   public PlaceFacilities(List food, int foodCount, List shops, int shopCount, List beaches, int moorings, boolean water, boolean toilets, boolean showers, boolean fuel, boolean slipway, String marina, boolean rental) {
      Intrinsics.checkNotNullParameter(food, "food");
      Intrinsics.checkNotNullParameter(shops, "shops");
      Intrinsics.checkNotNullParameter(beaches, "beaches");
      this.food = food;
      this.foodCount = foodCount;
      this.shops = shops;
      this.shopCount = shopCount;
      this.beaches = beaches;
      this.moorings = moorings;
      this.water = water;
      this.toilets = toilets;
      this.showers = showers;
      this.fuel = fuel;
      this.slipway = slipway;
      this.marina = marina;
      this.rental = rental;
   }

   /**
    * Reads foodCount and shopCount, not the food and shops lists, but reads the beaches list
    * itself. Every count must be 0, every flag false and marina null; a single mooring or any
    * non-null marina already makes the place non-empty.
    */
   public final boolean isEmpty() {
      return this.foodCount == 0 && this.shopCount == 0 && this.beaches.isEmpty() && this.moorings == 0 && !this.water && !this.toilets && !this.showers && !this.fuel && !this.slipway && this.marina == null && !this.rental;
   }

   /** True when anything at all was found: the opposite of isEmpty. */
   public final boolean hasAny() {
      return !isEmpty();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaceFacilities)) {
         return false;
      } else {
         PlaceFacilities facilities = (PlaceFacilities)other;
         // Lists and marina go through Intrinsics.areEqual, which uses equals and treats two null
         // marinas as equal; counts and flags are compared directly.
         if (!Intrinsics.areEqual(this.food, facilities.food)) {
            return false;
         } else if (this.foodCount != facilities.foodCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.shops, facilities.shops)) {
            return false;
         } else if (this.shopCount != facilities.shopCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.beaches, facilities.beaches)) {
            return false;
         } else if (this.moorings != facilities.moorings) {
            return false;
         } else if (this.water != facilities.water) {
            return false;
         } else if (this.toilets != facilities.toilets) {
            return false;
         } else if (this.showers != facilities.showers) {
            return false;
         } else if (this.fuel != facilities.fuel) {
            return false;
         } else if (this.slipway != facilities.slipway) {
            return false;
         } else if (!Intrinsics.areEqual(this.marina, facilities.marina)) {
            return false;
         } else {
            return this.rental == facilities.rental;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31, booleans through Boolean.hashCode and a null marina
      // as 0, so instances equal under equals get the same hash.
      return (((((((((((this.food.hashCode() * 31 + this.foodCount) * 31 + this.shops.hashCode()) * 31 + this.shopCount) * 31 + this.beaches.hashCode()) * 31 + this.moorings) * 31 + Boolean.hashCode(this.water)) * 31 + Boolean.hashCode(this.toilets)) * 31 + Boolean.hashCode(this.showers)) * 31 + Boolean.hashCode(this.fuel)) * 31 + Boolean.hashCode(this.slipway)) * 31 + (this.marina == null ? 0 : this.marina.hashCode())) * 31 + Boolean.hashCode(this.rental);
   }

   @Override
   public String toString() {
      // Prints every field in constructor order, with lists in their own toString form.
      StringBuilder sb=new StringBuilder();
      sb.append("PlaceFacilities(food=");
      sb.append(this.food);
      sb.append(", foodCount=");
      sb.append(this.foodCount);
      sb.append(", shops=");
      sb.append(this.shops);
      sb.append(", shopCount=");
      sb.append(this.shopCount);
      sb.append(", beaches=");
      sb.append(this.beaches);
      sb.append(", moorings=");
      sb.append(this.moorings);
      sb.append(", water=");
      sb.append(this.water);
      sb.append(", toilets=");
      sb.append(this.toilets);
      sb.append(", showers=");
      sb.append(this.showers);
      sb.append(", fuel=");
      sb.append(this.fuel);
      sb.append(", slipway=");
      sb.append(this.slipway);
      sb.append(", marina=");
      sb.append(this.marina);
      sb.append(", rental=");
      sb.append(this.rental);
      sb.append(")");
      return sb.toString();
   }
}

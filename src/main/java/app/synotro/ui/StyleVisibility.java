/*
 * Immutable value of six layer toggles with field-by-field equality, a hash built from the same
 * six fields and a readable toString.
 */
package app.synotro.ui;

import app.util.HashHelper;

public final class StyleVisibility {
   public final boolean anchorLayer;
   public final boolean depthLabels;
   public final boolean harbours;
   public final boolean restricted;
   public final boolean seamarks;
   public final boolean whales;

   /**
    * Six positional booleans in the order seamarks, harbours, depthLabels, restricted,
    * anchorLayer, whales, which differs from the field declaration order, so callers must follow
    * this list.
    */
   public StyleVisibility(boolean seamarks, boolean harbours, boolean depthLabels, boolean restricted, boolean anchorLayer, boolean whales) {
      this.seamarks = seamarks;
      this.harbours = harbours;
      this.depthLabels = depthLabels;
      this.restricted = restricted;
      this.anchorLayer = anchorLayer;
      this.whales = whales;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StyleVisibility)) {
         return false;
      } else {
         StyleVisibility that = (StyleVisibility)other;
         // Fields are compared in constructor order and the first mismatch returns false; null or
         // another type fails the instanceof check first.
         if (this.seamarks != that.seamarks) {
            return false;
         } else if (this.harbours != that.harbours) {
            return false;
         } else if (this.depthLabels != that.depthLabels) {
            return false;
         } else if (this.restricted != that.restricted) {
            return false;
         } else if (this.anchorLayer != that.anchorLayer) {
            return false;
         } else {
            return this.whales == that.whales;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from seamarks times 31, folds harbours, depthLabels, restricted and anchorLayer
      // through HashHelper.mix in that order, and adds the whales hash last; a new field must join
      // both this chain and equals.
      return HashHelper.mix(HashHelper.mix(HashHelper.mix(HashHelper.mix(Boolean.hashCode(this.seamarks) * 31, this.harbours, 31), this.depthLabels, 31), this.restricted, 31), this.anchorLayer, 31) + Boolean.hashCode(this.whales);
   }

   @Override
   public final String toString() {
      // The printed prefix is StyleVis rather than the class name, and the field labels follow
      // constructor order.
      StringBuilder builder = new StringBuilder("StyleVis(seamarks=");
      builder.append(this.seamarks);
      builder.append(", harbours=");
      builder.append(this.harbours);
      builder.append(", depthLabels=");
      HashHelper.appendFields(builder, this.depthLabels, ", restricted=", this.restricted, ", anchorLayer=");
      builder.append(this.anchorLayer);
      builder.append(", whales=");
      builder.append(this.whales);
      builder.append(")");
      return builder.toString();
   }
}

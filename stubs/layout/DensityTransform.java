// Stand-in for Compose UI's ParentDataModifier under the readable name layout.DensityTransform.
package layout;

public interface DensityTransform extends g1.e_2 {
    /** modifyParentData. */
    Object transform(units.Density density);
}

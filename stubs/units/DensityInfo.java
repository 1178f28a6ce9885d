// Stand-in for Compose UI's Density (its density) under the readable name units.DensityInfo.
package units;

public interface DensityInfo {
    float density();
}

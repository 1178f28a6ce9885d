// Stand-in for Compose UI's Placeable.PlacementScope under the readable name network.PlacementScope.
package network;

public abstract class PlacementScope extends d2.a1_2 {
}

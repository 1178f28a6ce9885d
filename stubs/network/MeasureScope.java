// Stand-in for Compose UI's MeasureScope under the readable name network.MeasureScope.
package network;

public interface MeasureScope extends r0_2 {
}

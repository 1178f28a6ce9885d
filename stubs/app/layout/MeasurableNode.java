// Stand-in for Compose UI's Measurable under the readable name app.layout.MeasurableNode.
package app.layout;

public interface MeasurableNode {
    network.MeasuredItem measure(long constraints);
}

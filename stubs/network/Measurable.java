// Stand-in for Compose UI's Measurable under the readable name network.Measurable.
package network;

public interface Measurable {
    /** measure. */
    Placeable d(long constraints);
}

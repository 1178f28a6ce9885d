// Stand-in for a Compose UI factory lambda type under the readable name nodes.Producer.
package nodes;

public interface Producer {
    Object produce();
}

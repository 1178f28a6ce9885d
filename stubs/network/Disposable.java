// Stand-in for Compose runtime's DisposableHandle-like callback under the readable name network.Disposable.
package network;

public interface Disposable {
    void dispose();
}

// Stand-in for the persistent ordered set's EndOfChain marker (Compose runtime's copy of kotlinx.collections.immutable), named app.chain.ChainEnd.
package app.chain;

/** Marks the missing neighbour at either end of the insertion-order chain. */
public final class ChainEnd {
    public static final ChainEnd INSTANCE = new ChainEnd();

    private ChainEnd() {
    }
}

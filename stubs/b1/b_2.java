// Stand-in for the persistent collections' MutabilityOwnership (Compose runtime's copy of kotlinx.collections.immutable), obfuscated as b1.b_2.
package b1;

/** Marks the nodes one builder may change in place; a new one cuts the builder off from built maps. */
public final class b_2 {
    public b_2() {
    }
}

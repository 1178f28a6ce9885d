/*
 * Immutable link in a chain: each node carries a float weight, a two-argument callback and a
 * reference to the following node.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function2;

public final class ChainNode {
    public final float weight;
    public final ChainNode next;
    public final Function2 callback;

    public ChainNode(float weight, ChainNode next, Function2 callback) {
        this.weight = weight;
        this.next = next;
        this.callback = callback;
    }
}

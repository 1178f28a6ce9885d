// Stand-in for kotlinx.coroutines' AbortFlowException, obfuscated as z8.a_2 (d = the owner that ends a collection early).
package z8;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object d;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.d = owner;
    }
}

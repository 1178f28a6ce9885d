// Stand-in for Compose runtime's ComposerImpl, named u0.ComposerImpl: the composer a host creates.
package u0;

import kotlinx.coroutines.CoroutineScope;

public final class ComposerImpl extends Composer {
    /** A composer whose effects launch on the scope. */
    public ComposerImpl(CoroutineScope scope) {
        super(scope);
    }
}

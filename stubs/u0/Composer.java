// Stand-in for Compose runtime's Composer interface, named u0.Composer; u0.ComposerImpl is the one made.
package u0;

import kotlinx.coroutines.CoroutineScope;

public abstract class Composer extends composition.ComposeContext {
    Composer(CoroutineScope scope) {
        super(scope);
    }
}

// Stand-in for Compose foundation's InteractionSource, obfuscated as x.i.
package x;

import kotlinx.coroutines.flow.Flow;

public interface i {
    /** interactions: the flow of interactions emitted on the source. */
    Flow<Object> a();
}

// Stand-in for Compose UI's InfiniteAnimationPolicy (a coroutine context element), obfuscated as g2.a2_2.
package g2;

import kotlin.coroutines.CoroutineContext;

public interface a2_2 extends CoroutineContext.Element {
    /** The key of the element: no stand-in context holds one. */
    CoroutineContext.Key<a2_2> d = new CoroutineContext.Key<a2_2>() {
    };
}

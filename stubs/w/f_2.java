// Stand-in for Compose foundation's ContentInViewNode.Request, obfuscated as w.f_2.
package w;

import kotlinx.coroutines.CancellableContinuation;

public final class f_2 {
    /** currentBounds. */
    public final l8.a_2 a;
    /** The continuation resumed once the content is in view. */
    public final CancellableContinuation<?> b;

    public f_2(l8.a_2 currentBounds, CancellableContinuation<?> continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }
}

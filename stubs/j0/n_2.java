// Stand-in for R8-merged Compose foundation lambdas, obfuscated as j0.n_2; kind 6 is BoxWithConstraints' content slot.
package j0;

import kotlin.Unit;

public final class n_2 implements l8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 6 runs the content (first) in the box's scope (second). */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 6) {
            throw new IllegalStateException("no body for kind " + kind);
        }
        u0.p_2 c = (u0.p_2) composer;
        int flags = (Integer) changed;
        if (c.S(flags & 1, (flags & 3) != 2)) {
            ((c1.g_2) first).c(second, c, 0);
        } else {
            c.V();
        }
        return Unit.INSTANCE;
    }
}

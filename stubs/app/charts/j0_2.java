// Stand-in for an R8-merged group of Compose animation state reads, obfuscated as app.charts.j0_2 (int kind, transition
// scope); snapshotFlow reads it.
package app.charts;

import kotlin.jvm.functions.Function0;

public final class j0_2 implements Function0<Object> {
    private final int kind;
    private final s.f1_2 animation;

    public j0_2(int kind, s.f1_2 animation) {
        this.kind = kind;
        this.animation = animation;
    }

    /** Kind 14: whether the transition is idle, with no child scope still running. */
    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("j0_2 kind " + kind);
        }
        return animation.j.isEmpty();
    }
}

// Stand-in for the DisposableEffect results of Compose foundation and animation (R8 merged them, kind picks one), under the name app.flow.FlowStep.
package app.flow;

public final class FlowStep implements u0.e0_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public FlowStep(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * 0: clears the interaction kept in the state; 4: the content transition ends and its listener
     * leaves; 5: the child scope leaves; 6 and 7: the entry or observer leaves the scope.
     */
    @Override
    public void a() {
        switch (kind) {
            case 0:
                ((u0.v0_2) first).setValue(null);
                break;
            case 4: {
                s.d0_2 host = (s.d0_2) first;
                host.a.c(second);
                host.b.setValue(Boolean.FALSE);
                break;
            }
            case 5:
                ((s.f1_2) first).j.remove(second);
                break;
            default:
                ((s.f1_2) first).i.remove(second);
                break;
        }
    }
}

package app.synotro.ui;

import anchor.StartPlan;

/** Screen action that starts the given plan; MainActionCoroutine pushes it as a page of the map stack. */
public final class Start implements ScreenAction, AnchorKey {
    public final StartPlan plan;

    public Start(StartPlan plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Start)) {
            return false;
        }
        Start other = (Start) o;
        // Plans are compared as values, and equal plans give equal actions and hashes.
        return kotlin.jvm.internal.Intrinsics.areEqual(plan, other.plan);
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the plan, matching equals.
        return plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Start(plan=" + plan + ")";
    }
}

/*
 * Carries the label, pending list and result for one suspended averageSamples call on owner.
 */
package app.marine;

import java.util.ArrayList;

/**
 * Continuation of the suspend call {@link PressureSampler#averageSamples}.
 */
public final class SuspendStep extends e8.c_2 {

    public final PressureSampler owner;

    public int label;

    public ArrayList pending;

    public Object result;

    public SuspendStep(PressureSampler owner, e8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label, then re-enters averageSamples with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.averageSamples(0L, this);
    }
}

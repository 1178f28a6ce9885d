/*
 * Suspension frame for the scope's awaitCleanup9 call: it holds the saved scope, step label and
 * resume result, and on resume it re-enters awaitCleanup9 with itself so that call carries on from
 * the stored label.
 */
package app.marine;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifecycleResumeState extends ContinuationImpl {
    public LifecycleCoroutineScope savedScope;
    public int label;
    public Object result;

    public final LifecycleCoroutineScope bracketImpl;

    public LifecycleResumeState(LifecycleCoroutineScope lifecycleCoroutineScope, ContinuationImpl resumableBase) {
        super(resumableBase);
        this.bracketImpl = lifecycleCoroutineScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.bracketImpl.awaitCleanup9(this);
    }
}

package app.data2;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends a coroutine that waits on a Play services task the other way than a result: a failure resumes it with the
 * task's exception, a cancellation cancels it.
 */
public final class TaskFailureListener implements l6.e_2, l6.c_2 {
    private final CancellableContinuation<?> continuation;

    public TaskFailureListener(CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void a() {
        continuation.cancel(null);
    }
}

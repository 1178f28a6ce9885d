/*
 * Callback that resumes a stored continuation: kind 0 passes the received value to resumeWith, and
 * any other kind ignores the value and resumes with Unit. Both cases return Unit.
 */
package app.data2;

import kotlin.Unit;

public final class ResumeCallback implements l8.c_2 {
    public final int kind;
    public final v8.k_2 continuation;

    public ResumeCallback(v8.k_2 continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object e(Object object0) {
        switch (this.kind) {
            case 0: {
                this.continuation.resumeWith(object0);
                return Unit.INSTANCE;
            }
            default: {
                v8.k_2 continuation = this.continuation;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            }
        }
    }
}

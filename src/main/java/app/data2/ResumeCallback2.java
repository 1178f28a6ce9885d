/*
 * Implements both e_2 and c_2 over one k_2. a() passes null to continuation.i, and onFailure
 * passes ye.a(exc) to continuation.resumeWith.
 */
package app.data2;

import g6.ye;

import l6.c_2;
import l6.e_2;
import v8.k_2;

public final class ResumeCallback2 implements e_2, c_2 {
    public final k_2 continuation;

    public ResumeCallback2(k_2 continuation) {
        this.continuation = continuation;
    }

    @Override // l6.e_2
    public void a() {
        this.continuation.i(null);
    }

    @Override // l6.c_2
    public void onFailure(Exception exc) {
        this.continuation.resumeWith(ye.a(exc));
    }
}

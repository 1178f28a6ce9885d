package androidx.lifecycle;

import app.support.CoroutineResults;
import app.marine.DiagnosticLog;
import java.io.File;

/**
 * Runnables merged by R8. Kind 9 runs on the diagnostic log's own thread when the app starts:
 * it prunes the log directory it was given, as every log write does after writing.
 */
public final class e0_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public e0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                try {
                    DiagnosticLog.pruneOldLogs((File) this.captured);
                } catch (Throwable error) {
                    // A failed prune is dropped, as a failed log write is.
                    CoroutineResults.failureOf(error);
                }
                return;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

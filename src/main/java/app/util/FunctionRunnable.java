package app.util;

/**
 * Runnables around a function, merged by R8. Kind 6 runs a task the night log writer submits to
 * its own thread.
 */
public final class FunctionRunnable implements Runnable {
    public final Object task;
    public final int kind;

    public FunctionRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6:
                ((kotlin.jvm.functions.Function0) this.task).invoke();
                return;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

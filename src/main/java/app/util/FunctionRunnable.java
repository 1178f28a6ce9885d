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
                ((l8.a_2) this.task).a();
                return;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

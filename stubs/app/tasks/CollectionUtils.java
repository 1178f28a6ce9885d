// Stand-in for Play services' TaskCompletionSource with its Task (setResult / getResult), obfuscated as app.tasks.CollectionUtils.
package app.tasks;

public final class CollectionUtils {

    private boolean complete;
    private Object result;

    /** Completes with the result; a second completion throws IllegalStateException. */
    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        notifyAll();
    }

    public synchronized boolean isSuccessful() {
        return complete;
    }

    /** The result; before completion it throws IllegalStateException. */
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}

// Stand-in for Play services' Task (its zzw implementation), obfuscated as l6.m_2.
package l6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completes once, with a result, an exception or as cancelled. Each listener runs on its own
 * executor after completion; one added later runs as soon as it is added.
 */
public class m_2<T> {

    /** The completion listeners waiting on this task. */
    public final Queue b = new Queue();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    /** Completes with the exception. */
    public void j(Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        o();
    }

    /** Completes with the result. */
    public void k(T value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        o();
    }

    /** Completes as cancelled; false when the task had completed already. */
    public boolean l() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        o();
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The result; before completion or after a failure it throws IllegalStateException. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new IllegalStateException("Task is canceled");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** Adds a success listener. */
    public m_2<T> d(Executor executor, Function1<? super T, Unit> listener) {
        b.i(new k_2(executor, task -> {
            if (isSuccessful()) {
                listener.invoke(getResult());
            }
            return null;
        }, null));
        o();
        return this;
    }

    /** Adds a failure listener. */
    public m_2<T> c(Executor executor, e_2 listener) {
        b.i(new k_2(executor, task -> {
            if (task.isComplete() && !task.isCanceled() && task.getException() != null) {
                listener.onFailure(task.getException());
            }
            return null;
        }, null));
        o();
        return this;
    }

    /** Adds a cancellation listener. */
    public m_2<T> a(Executor executor, c_2 listener) {
        b.i(new k_2(executor, task -> {
            if (task.isCanceled()) {
                listener.a();
            }
            return null;
        }, null));
        o();
        return this;
    }

    /** Hands the waiting listeners to their executors once the task is complete. */
    public void o() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (k_2 listener : b.drain()) {
            listener.run(this);
        }
    }

    /** The listeners waiting on a task. */
    public static final class Queue {

        private final List<k_2> waiting = new ArrayList<>();

        public synchronized void i(k_2 listener) {
            waiting.add(listener);
        }

        synchronized List<k_2> drain() {
            List<k_2> out = new ArrayList<>(waiting);
            waiting.clear();
            return out;
        }
    }
}

// Stand-in for Play services' continuation listener (zzc/zze: a continuation run on an executor when a task completes), obfuscated as l6.k_2.
package l6;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * When the task it waits on completes, runs the continuation with that task on the executor and
 * completes the next task with what it gives: a task's outcome when it gives a task, else the
 * value itself. A continuation that throws fails the next task.
 */
public final class k_2 {

    private final Executor executor;
    private final Function1<m_2<?>, ?> continuation;
    private final m_2<Object> next;
    public final int kind;

    @SuppressWarnings("unchecked")
    public k_2(Executor executor, Function1<? super m_2<?>, ?> continuation, m_2<?> next, int kind) {
        this.executor = executor;
        this.continuation = (Function1<m_2<?>, ?>) continuation;
        this.next = (m_2<Object>) next;
        this.kind = kind;
    }

    public k_2(Executor executor, Function1<? super m_2<?>, ?> continuation, m_2<?> next) {
        this(executor, continuation, next, 0);
    }

    void run(m_2<?> task) {
        executor.execute(() -> {
            Object out;
            try {
                out = continuation.invoke(task);
            } catch (Exception e) {
                if (next != null) {
                    next.j(e);
                }
                return;
            }
            if (next == null) {
                return;
            }
            if (out instanceof m_2<?> chained) {
                chained.b.i(new k_2(Runnable::run, done -> {
                    if (done.isCanceled()) {
                        next.l();
                    } else if (done.getException() != null) {
                        next.j(done.getException());
                    } else {
                        next.k(done.getResult());
                    }
                    return null;
                }, null));
                chained.o();
            } else {
                next.k(out);
            }
        });
    }
}

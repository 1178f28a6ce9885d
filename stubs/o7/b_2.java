// Stand-in for ML Kit's TranslatorImpl, obfuscated as o7.b_2: it hands every text back untranslated (see TranslateJni).
package o7;

import java.util.concurrent.Executor;

import com.google.mlkit.nl.translate.internal.TranslateJni;

public final class b_2 {

    public final n7.d_2 options;
    /** The translator's engine. */
    public final x6.a_2 f;
    /** The translator's logger (androidx.lifecycle.z0_2 in the app). */
    public final Object g;
    /** Completes when the translator is ready. */
    public final l6.m_2<Object> i = new l6.m_2<>();
    /** The close guard set by the code that made this translator. */
    public Object k;
    private final Executor executor;
    private boolean closed;

    public b_2(n7.d_2 options, Object models, TranslateJni jni, Object logger, Executor executor, Object cancellation) {
        this.options = options;
        this.f = new x6.a_2(() -> jni);
        this.g = logger;
        this.executor = executor;
        this.i.k(null);
    }

    /** Completes on the translator's executor with the text as the engine gives it back. */
    public l6.m_2<Object> k(String text) {
        l6.m_2<Object> task = new l6.m_2<>();
        executor.execute(() -> {
            synchronized (this) {
                if (closed) {
                    task.j(new IllegalStateException("Translator has been closed"));
                    return;
                }
            }
            task.k(((TranslateJni) f.get()).translate(text));
        });
        return task;
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            ((TranslateJni) f.get()).b.decrementAndGet();
        }
    }
}

// Stand-in for Play services' TaskCompletionSource, obfuscated as l6.h_2.
package l6;

public class h_2<T> {

    /** The task this source completes. */
    public final m_2<T> a = new m_2<>();

    /** Completes the task with the result. */
    public void b(T result) {
        a.k(result);
    }

    /** Completes the task with the exception. */
    public void c(Exception e) {
        a.j(e);
    }
}

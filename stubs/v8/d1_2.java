// Stand-in for a kotlinx.coroutines type obfuscated as v8.d1_2, known only as the receiver of a function reference l(Throwable).
package v8;

public interface d1_2 {
    void l(Throwable cause);
}

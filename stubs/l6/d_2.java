// Stand-in for Play services' OnCompleteListener, obfuscated as l6.d_2.
package l6;

public interface d_2<T> {

    void h(m_2<T> task);
}

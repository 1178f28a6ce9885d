// Stand-in for Play services' OnCanceledListener, obfuscated as l6.c_2.
package l6;

public interface c_2 {

    void a();
}

/*
 * Callback contract: c takes an int, f takes nothing.
 */
package u5;

public interface c_2 {
    void c(int p0);

    void f();
}

/*
 * Single-method callback contract; d receives a t5.a_2.
 */
package u5;

public interface d_2 {
    void d(t5.a_2 p0);
}

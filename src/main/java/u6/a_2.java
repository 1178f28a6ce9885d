/*
 * Single-method contract; b takes a Class and a t6.d_2 and returns another a_2.
 */
package u6;

import t6.d_2;

public interface a_2 {
    a_2 b(Class p0, d_2 p1);
}

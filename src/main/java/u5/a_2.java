/*
 * Contract of thirteen abstract operations with no shared state; implementations supply every
 * behavior.
 */
package u5;

import java.util.Set;

import r.g0_2;

import v5.k_2;

public interface a_2 {
    boolean a();

    void b(g0_2 p0);

    Set c();

    void d(String p0);

    int e();

    void f(k_2 p0);

    boolean g();

    t5.c_2[] h();

    void i();

    String j();

    void k(w5.e_2 p0, Set p1);

    void l();

    boolean m();
}

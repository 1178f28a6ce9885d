// Stand-in for kotlin ComparisonsKt under app.support.d0_2; the same class as g6.d0_2.
package app.support;

public final class d0_2 extends g6.d0_2 {
    private d0_2() {
    }
}

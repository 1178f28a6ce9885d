// Stand-in for AndroidX Window's WindowInfoTracker, obfuscated as a5.b_2 (a = metrics calculator, c = window backend,
// d = decorator).
package a5;

public final class b_2 {
    public final a_2 a;
    public final b5.a_2 c;
    public final q4.d_2 d;

    public b_2(a_2 metricsCalculator, b5.a_2 windowBackend, q4.d_2 decorator) {
        this.a = metricsCalculator;
        this.c = windowBackend;
        this.d = decorator;
    }
}

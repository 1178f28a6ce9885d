// Stand-in for Compose runtime's internal IntRef, obfuscated as c1.h_2.
package c1;

public final class h_2 {
    public int a;

    public h_2(int value) {
        this.a = value;
    }
}

// Stand-in for Material 3's top app bar scrolled offset (how far the bar is collapsed), obfuscated as r0.h1_2.
package r0;

public final class h1_2 implements s0.i {
    public final v4_2 bar;

    public h1_2(v4_2 bar) {
        this.bar = bar;
    }
}

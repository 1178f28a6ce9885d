// Stand-in for Material 3's top app bar lambdas merged by R8 (kind 0: the container colour the bar shows), obfuscated as r0.j1_2.
package r0;

public final class j1_2 implements l8.a_2 {
    private final v4_2 bar;

    public j1_2(int kind, v4_2 bar) {
        this.bar = bar;
    }

    /** Nothing scrolls under the bar in the stand-in, so it keeps its container colour. */
    @Override
    public Object a() {
        return new n1.r_2(bar.i.a);
    }
}

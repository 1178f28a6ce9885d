// Stand-in for Material 3's top app bar background draw block (drawBehind { drawRect(color) }), obfuscated as r0.g1_2.
package r0;

public final class g1_2 implements l8.c_2 {
    private final u0.k2_2 color;

    public g1_2(u0.k2_2 color, int kind) {
        this.color = color;
    }

    @Override
    public Object e(Object scope) {
        p1.d_2.V((p1.d_2) scope, ((n1.r_2) color.getValue()).a, 0L, 0L, null, 126);
        return kotlin.Unit.INSTANCE;
    }
}

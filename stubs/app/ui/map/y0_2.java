// Stand-in for Compose foundation's text-field menu actions on the selection manager, obfuscated as app.ui.map.y0_2.
package app.ui.map;

/** Kind 0 selects the whole text, 1 hides the selection toolbar, 2 requests autofill. */
public final class y0_2 implements l8.a_2 {
    public final p0.v0_2 manager;
    public final int kind;

    public y0_2(p0.v0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0: {
                v2.x_2 value = manager.m();
                manager.value = v2.x_2.a(value, null, q2.f0_2.b(0, value.a.e.length()), 1);
                break;
            }
            case 1:
                manager.n();
                break;
            default:
                // The stand-in platform has no autofill service, so nothing is filled in.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Two-argument callback with two modes set by its constructor. Kind 0 composes a caption from a
 * string and a time, and kind 1 composes a colour dot from a time and a g1.r_2 modifier.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class SaveLauncher implements l8.e_2 {
    public final int kind;
    public final long timeMillis;
    /**
     * Holds a String for kind 0 and a g1.r_2 for kind 1, and invoke casts it according to kind.
     */
    public final Object source;
    public final int flags;

    public SaveLauncher(long timeMillis, g1.r_2 modifier2, int i) {
        this.kind = 1;
        this.timeMillis = timeMillis;
        this.source = modifier2;
        this.flags = i;
    }

    public SaveLauncher(String str, long timeMillis, int i) {
        int i2;
        i2 = 0;
        this.kind = i2;
        this.source = str;
        this.timeMillis = timeMillis;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.source;
                u0.p_2 composer = (u0.p_2) obj;
                ((Integer) obj2).intValue();
                // Both branches force bit 0 of flags on before u0.w_2.F. The Integer argument is
                // unboxed and otherwise unused, and the caption receives the flags first.
                SynotroComponents.caption(u0.w_2.F(this.flags | 1), this.timeMillis, str, composer);
                break;
            default:
                g1.r_2 modifier2 = (g1.r_2) this.source;
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Integer) obj2).intValue();
                SynotroComponents.colorDot(this.timeMillis, modifier2, composer2, u0.w_2.F(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

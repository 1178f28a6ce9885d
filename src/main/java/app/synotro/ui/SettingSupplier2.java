package app.synotro.ui;

import app.marine.DisplayMode;

/**
 * Supplies an initial state value from a pair: an int state built from the
 * pair's first value, or a state holding the name of the pair's display mode.
 */
public final class SettingSupplier2 implements l8.a_2 {
    public final y7.f_2 source;

    public final int $type;

    public SettingSupplier2(y7.f_2 source, int $type) {
        this.$type = $type;
        this.source = source;
    }

    @Override
    public final Object a() {
        // $type 0 reads source.d as a Number; any other $type reads source.e as a DisplayMode. A
        // value of the wrong type fails the cast.
        switch ($type) {
            case 0: {
                int intValue = ((Number) source.d).intValue();
                return new u0.b1_2(intValue);
            }
            default: {
                return u0.w_2.v(((DisplayMode) source.e).name());
            }
        }
    }
}

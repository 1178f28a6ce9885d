/*
 * Serves two unrelated callbacks through one three-argument method c, and the constructor used
 * fixes the mode. The first constructor stores an l8.a_2 and sets mode 0; the second stores a w4_2
 * and sets mode 1; both keep the enabled flag. In mode 0, c returns what a_2.b gives for the
 * incoming r_2 and a g_2 cached through the composer. In mode 1, c forwards a row, the flag and
 * the w4_2 to c5_2.a.b and returns Unit.
 */
package app.ui.map;

import androidx.compose.ui.draw.a_2;

import g1.r_2;
import app.ui.map.c1_2;
import app.ui.map.d1_2;
import app.ui.map.g_2;
import r0.c5_2;
import r0.o5_2;
import r0.w4_2;
import u0.l_2;
import u0.p_2;
import kotlin.Unit;

public final class DrawLayer implements l8.f_2 {
    public final int mode;
    public final Object source;
    public final boolean enabled;

    public DrawLayer(l8.a_2 onTapGeoJson, boolean enabled) {
        this.mode = 0;
        this.source = onTapGeoJson;
        this.enabled = enabled;
    }

    public DrawLayer(boolean enabled, w4_2 grid) {
        this.mode = 1;
        this.enabled = enabled;
        this.source = grid;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                {
                    r_2 composed = (r_2) obj;
                    p_2 composer = (p_2) obj2;
                    ((Number) obj3).intValue();
                    composer.a0(-196777734);
                    long localValue = ((c1_2) composer.k(d1_2.a)).a;
                    boolean changed = composer.f(localValue);
                    l8.a_2 function0 = (l8.a_2) this.source;
                    boolean changed1 = changed | composer.g(function0);
                    boolean enabled = this.enabled;
                    boolean changed2 = changed1 | composer.h(enabled);
                    // A new g_2 is built and stored with j0 only when one of the three checks on
                    // localValue, the callback or enabled returns true, or when P() returns l_2.a.
                    // Otherwise the object from the previous call is reused.
                    Object rememberedValue = composer.P();
                    if (changed2 || rememberedValue == l_2.a) {
                        rememberedValue = new g_2(localValue, function0, enabled);
                        composer.j0(rememberedValue);
                    }
                    r_2 drawModifier = a_2.b(composed, (l8.c_2) rememberedValue);
                    composer.q(false);
                    return drawModifier;
                }
            default:
                {
                    o5_2 row = (o5_2) obj;
                    p_2 composer = (p_2) obj2;
                    int flags = ((Number) obj3).intValue();
                    c5_2 defaults = c5_2.a;
                    w4_2 grid = (w4_2) this.source;
                    // Only the bits of flags selected by 0xe pass through, combined with a fixed
                    // constant.
                    defaults.b(row, null, this.enabled, grid, null, null, 0.0f, 0.0f, composer, flags & 0xe | 0x6000000);
                    return Unit.INSTANCE;
                }
        }
    }
}

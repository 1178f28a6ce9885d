/*
 * Holds every argument of one SectionCard.show call so the composer's scope can invoke it later
 * and compose the section again. Both SectionCard and this class build the same section.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SectionCard.show: runs it again with the same arguments. */
public final class SectionCardRestart implements Function2<Object, Object, Unit> {
    public final String key;
    public final g1.r_2 modifier;
    public final c1.g_2 header;
    public final c1.g_2 body;
    public final int changed;
    public final int defaults;

    public SectionCardRestart(String key, g1.r_2 modifier, c1.g_2 header, c1.g_2 body, int changed, int defaults) {
        this.key = key;
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the low bit, which show passes on as dirty & 1 in its first
        // check. The defaults value goes back unchanged, and the second argument is ignored.
        SectionCard.show(key, modifier, header, body, (u0.p_2) composer, u0.w_2.F(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

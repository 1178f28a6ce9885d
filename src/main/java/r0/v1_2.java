/*
 * Stores one keyValueRow call: key, value, colour, description, changed flags and defaults mask.
 * invoke repeats it on the composer it is handed.
 */
package r0;

import app.synotro.ui.SynotroComponents;
import kotlin.Unit;

/**
 * Restart block of SynotroComponents.keyValueRow: re-runs it with the arguments and defaults it was
 * called with.
 */
public final class v1_2 implements l8.e_2 {
    public final String d;
    public final String e;
    public final long f;
    public final String g;
    public final int h;
    public final int i;

    public v1_2(String key, String value, long valueColor, String description, int changed, int defaults) {
        d = key;
        e = value;
        f = valueColor;
        g = description;
        h = changed;
        i = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Bit 1 is ORed into the stored flags (2 becomes 3). The defaults mask i is passed on
        // unchanged.
        SynotroComponents.keyValueRow(d, e, f, g, (u0.p_2) composerObject, u0.w_2.F(h | 1), i);
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback that calls ExplainUi.ExplainTitle with the stored title, subtitle, textRes
 * and defaultMask and with the composer taken from obj. The Integer in obj2 is only null-checked
 * through getClass. The changed flags passed on are u0.w_2.F applied to the stored value with bit
 * 0 set, so a stored changed of 4 is passed as F(5).
 */
package app.synotro.ui;

import kotlin.Unit;

public final class SectionCardWrapper implements l8.e_2 {
    public final String title;
    public final String subtitle;
    public final int textRes;
    public final int changed;
    public final int defaultMask;

    public SectionCardWrapper(int textRes, int changed, int defaultMask, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.textRes = textRes;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = u0.w_2.F(this.changed | 1);
        ExplainUi.ExplainTitle(this.title, this.subtitle, this.textRes, composer, updatedChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}

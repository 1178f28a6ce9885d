/*
 * Invoked with a composer and an Integer, it calls SynotroComponents.stepperRow once with the
 * fields in declaration order and returns Unit.
 */
package app.synotro.ui;

import kotlin.Unit;

/**
 * Holds every argument for SynotroComponents.stepperRow so the row can be called again with the
 * same values. mask is passed through unchanged.
 */
public final class ContentLambda7 implements l8.e_2 {
    public final String label;
    public final String subtitle;
    public final l8.a_2 onTap;
    public final l8.a_2 onHold;
    public final boolean enabled;
    public final boolean selected;
    public final String iconName;
    public final int flags;
    public final int mask;

    public ContentLambda7(String label, String subtitle, l8.a_2 onTap, l8.a_2 onHold, boolean enabled, boolean selected, String iconName, int flags, int mask) {
        this.label = label;
        this.subtitle = subtitle;
        this.onTap = onTap;
        this.onHold = onHold;
        this.enabled = enabled;
        this.selected = selected;
        this.iconName = iconName;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        u0.p_2 composer = (u0.p_2) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only cast and checked, never used. The changed value passed on
        // is u0.w_2.F of flags with bit 1 set, so flags 6 gives F(7).
        int changed = u0.w_2.F(flags | 1);
        SynotroComponents.stepperRow(label, subtitle, onTap, onHold, enabled, selected, iconName, composer, changed, mask);
        return Unit.INSTANCE;
    }
}

package app.synotro.ui;

import kotlin.Unit;

/**
 * The first pane of a weighted split inside its content card: the panels scroll on their own in
 * a viewport and are spaced by spacing (GaugeContent's kind 0). The card hands in whether it is
 * wide; the pane looks the same either way.
 */
public final class SpacedContent implements l8.f_2 {
    public final int kind;
    public final float spacing;
    public final c1.g_2 content;

    public SpacedContent(float spacing, c1.g_2 content, int kind) {
        this.kind = kind;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object c(Object wide, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            CardsKt.ProviderContent(androidx.compose.foundation.layout.c_2.c,
                    c1.m_2.d(-1298429973, new GaugeContent(spacing, content, 0), composer), composer, 54);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}

/*
 * When the S check on the changed bits passes, calls CardsKt.ProviderContent with the layout value
 * c_2.c and a GaugeContent of mode 1 built from padding and content, passed through c1.m_2.d.
 * Otherwise it calls V.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ScaffoldContentLambda implements l8.e_2 {
    public final float padding;
    public final c1.g_2 content;

    public ScaffoldContentLambda(final float padding, final c1.g_2 content) {
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        u0.p_2 com = (u0.p_2) composer;
        final int changed = (Integer) value;
        if (com.S(changed & 0x1, (changed & 0x3) != 0x2)) {
            final float padding = this.padding;
            final c1.g_2 content = this.content;
            CardsKt.ProviderContent(androidx.compose.foundation.layout.c_2.c, c1.m_2.d(-1298429974, new GaugeContent(padding, content, 1), com), com, 54);
        } else {
            com.V();
        }
        return Unit.INSTANCE;
    }
}

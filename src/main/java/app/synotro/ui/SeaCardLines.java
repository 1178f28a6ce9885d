/*
 * Three-argument content callback for a SeaCard that draws text from one ObjectCard, chosen by
 * kind: kind 0 draws the card title, and any other kind draws each of its lines. Both branches
 * check the receiver for null, then either draw or call V, depending on what S answers.
 */
package app.synotro.ui;

import java.util.List;

import app.marine.ObjectCard;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/// SeaCard content for an object card: its title, or its lines.
public final class SeaCardLines implements l8.f_2 {
    public final int kind;
    public final ObjectCard card;

    public SeaCardLines(ObjectCard card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public Object c(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                z.v_2 $this$SeaCard = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$SeaCard, "$this$SeaCard");
                // The second test is false only when bit 16 is set and bit 1 is clear, as with i =
                // 16; i = 17 or 0 passes it.
                if (composer.S(i & 1, (i & 17) != 16)) {
                    String title = this.card.title;
                    long titleSize = g6.n0_2.d(20);
                    r0.a6_2.b(title, null, AppColors.cardText(), titleSize, u2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                z.v_2 $this$SeaCard2 = (z.v_2) obj;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$SeaCard2, "$this$SeaCard");
                if (composer2.S(i2 & 1, (i2 & 17) != 16)) {
                    // Makes one text call per string, in list order, each at size 16 with its own
                    // modifier; an empty list draws nothing, and an element that is not a String
                    // throws in the loop.
                    for (String line : (List<String>) this.card.lines) {
                        g1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(g1.o.a, 0.0f, 4, 1);
                        long lineSize = g6.n0_2.d(16);
                        long color = AppColors.cardText();
                        r0.a6_2.b(line, modifier, color, lineSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                    }
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}

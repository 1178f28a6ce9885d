/*
 * Draws the boat section as a card whose inner rows come from BoatRows, built from the captured
 * profile. invoke wraps a BoatRows in c1.m_2.d under a fixed key and hands it to cardContainer.
 * BoatRows.c then emits one key-value row per measure, all in the primary text colour.
 */
package content;

import app.marine.BoatProfile;
import app.synotro.R;
import app.synotro.ui.SynotroComponents;
import app.theme.AppColors;
import format.Lengths;
import kotlin.Unit;

/**
 * Content of AnchorCards.BoatSection's panel (kind 14): the boat's measures, one row each, in a
 * card. Values the profile leaves out (draft) are not shown.
 */
public final class BoatSectionContent implements l8.e_2 {
    public final int kind;
    public final BoatProfile boat;

    public BoatSectionContent(int kind, BoatProfile boat) {
        this.kind = kind;
        this.boat = boat;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // The card is drawn only when this returns true; the second argument holds unless the low
        // two bits of changed are exactly 2.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1417750370, new BoatRows(this.boat), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /** The rows inside the card: hull type, length, bow height, draft and chain. */
    private static final class BoatRows implements l8.f_2 {
        private final BoatProfile boat;

        BoatRows(BoatProfile boat) {
            this.boat = boat;
        }

        @Override
        public final Object c(Object scope, Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            // Same kind of check, but on bits 0x11: it is false only when bit 4 is set and bit 0
            // is clear, as with a changed of 16.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                long color = AppColors.textPrimary();
                // Hull row: the value is the st_cat string when cat is true, else st_mono.
                SynotroComponents.keyValueRow(g6.xa.a(R.string.st_boat_section, composer),
                        g6.xa.a(this.boat.cat ? R.string.st_cat : R.string.st_mono, composer), color, null, composer, 0, 8);
                SynotroComponents.keyValueRow(g6.xa.a(R.string.st_length, composer), Lengths.format(this.boat.lengthM), color, null,
                        composer, 0, 8);
                SynotroComponents.keyValueRow(g6.xa.a(R.string.st_bow, composer), Lengths.format(this.boat.bowM), color, null, composer,
                        0, 8);
                // A null draftM gives no draft row. Each branch passes its own key to a0, and
                // q(false) follows either one, so the calls stay paired.
                if (this.boat.draftM != null) {
                    composer.a0(-1417748120);
                    SynotroComponents.keyValueRow(g6.xa.a(R.string.st_draft, composer), Lengths.format(this.boat.draftM), color, null,
                            composer, 0, 8);
                } else {
                    composer.a0(-1417746211);
                }
                composer.q(false);
                // The chain row is always drawn last, so rows keep the order hull, length, bow,
                // draft, chain.
                SynotroComponents.keyValueRow(g6.xa.a(R.string.st_chain, composer), Lengths.format(this.boat.chainM), color, null,
                        composer, 0, 8);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}

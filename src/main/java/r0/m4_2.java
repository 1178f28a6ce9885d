package r0;

import app.marine.Localizer;
import app.marine.UiState;
import app.synotro.ui.SynotroComponents;
import theme.AppColors;

/**
 * Card contents that R8 merged into one class; kind 4 is the night view's low water card
 * (NightModeCards.valueRange). shallow says the depth expected at low water (ukM) is below what
 * the boat needs (thrM): the card then warns, in the warning colour; otherwise it shows the
 * expected depth under the keel, when known.
 */
public final class m4_2 implements l8.f_2 {
    public final boolean shallow;
    public final Object captured;
    public final int kind;

    public m4_2(boolean shallow, Object captured, int kind) {
        this.shallow = shallow;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 4: {
                UiState night = (UiState) this.captured;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    if (shallow) {
                        SynotroComponents.subtitle(Localizer.getString("core.night.al_shallow"), AppColors.warning(), null, composer, 0, 4);
                        SynotroComponents.subtitle(Localizer.getString("core.night.al_shallow_body",
                                format(night.ukM), format(night.thrM)), 0L, null, composer, 0, 6);
                    } else {
                        SynotroComponents.subtitle(Localizer.getString("core.depth.under_keel"), AppColors.secondaryText(), null, composer, 0, 4);
                        SynotroComponents.subtitle(format(night.ukM), 0L, null, composer, 0, 6);
                    }
                } else {
                    composer.V();
                }
                return y7.m_2.a;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }

    /** One decimal in the current locale; a dash when unknown. */
    private static String format(Double metres) {
        return metres == null ? "–" : String.format(Localizer.locale(), "%.1f", metres);
    }
}

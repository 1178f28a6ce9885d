package app.synotro.ui;

import app.marine.NavState;
import app.synotro.R;
import kotlin.Unit;

/**
 * Card content of AnchorCards.PanelTitle (kind 6), closing a panel: where the shown position
 * comes from and how old its fix is, with the position itself below when there is one.
 */
public final class PanelTitleContent implements l8.f_2 {
    public final int kind;
    public final MapScreenState mapState;
    public final PhoneUiState state;

    public PanelTitleContent(int kind, MapScreenState mapState, PhoneUiState state) {
        this.kind = kind;
        this.mapState = mapState;
        this.state = state;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 6) {
            throw new IllegalStateException("no panel content for kind " + this.kind);
        }
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            NavState nav = this.state.nav;
            // A fix time of 0 means no fix yet: the age is then shown as unknown.
            Long age = nav.fixAt > 0L ? Long.valueOf(this.state.now - nav.fixAt) : null;
            String line = app.support.Resources2.stringResWithArgs(R.string.anchor_fix_sub,
                    new Object[]{AnchorCards.sourceLabel(nav.source, composer), SynotroComponents.formatElapsed(age, composer)}, composer);
            SynotroComponents.caption(0, 0L, line, composer);
            if (nav.position != null) {
                composer.a0(-2031474157);
                AnchorCards.showPosition(nav.position, composer, 0);
            } else {
                composer.a0(-2031472206);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}

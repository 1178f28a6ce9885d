package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Localizer;
import app.synotro.R;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * Row content of AnchorCards.AnchorActionRow: a button to the boat-network page (onFirst) and one
 * to the alarm page (onSecond), each sharing the row's width. The alarm button turns to the alert
 * colour while the row is active (alerts present or an alarm mode on). Without a callback (no map
 * screen state) a button is shown disabled. A compact window uses the short alarm label.
 */
public final class ActionRowContent implements l8.f_2 {
    public final PhoneUiState state;
    public final boolean active;
    public final MainActions act;
    public final l8.a_2 onFirst;
    public final l8.a_2 onSecond;
    public final boolean compact;

    public ActionRowContent(PhoneUiState state, boolean active, MainActions act, l8.a_2 onFirst, l8.a_2 onSecond, boolean compact) {
        this.state = state;
        this.active = active;
        this.act = act;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.compact = compact;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        z.h1_2 scope = (z.h1_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            l8.a_2 none = () -> Unit.INSTANCE;
            String linkLabel = Localizer.getString("core.link.board_title");
            SynotroComponents.pillButton(linkLabel, this.onFirst != null ? this.onFirst : none, scope.a(g1.o.a, 1.0F, true), 0L,
                    this.onFirst != null, composer, 0, 8);
            String alarmLabel = this.compact ? Localizer.getString("core.nightlog.lg_alarm") : g6.xa.a(R.string.ch_alarm, composer);
            long alarmColor = this.active ? AppColors.statusAlert() : AppColors.textPrimary();
            SynotroComponents.pillButton(alarmLabel, this.onSecond != null ? this.onSecond : none, scope.a(g1.o.a, 1.0F, true),
                    alarmColor, this.onSecond != null, composer, 0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}

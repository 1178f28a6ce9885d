/*
 * Zero-argument callback whose action on a MapScreenState is chosen by kind. Kind 0 only
 * null-checks the presenter through getClass and returns u0.w_2.v applied to Boolean.FALSE. Kinds
 * 1, 2, 3, 4 and 6 each remove the presenter's last item. Kind 5 adds SettingsScreen, kind 7 adds
 * AreaWarnings, and every other kind adds AboutScreen.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ActionCallback implements l8.a_2 {
    public final int kind;
    public final MapScreenState presenter;

    public ActionCallback(MapScreenState presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    this.presenter.getClass();
                    return u0.w_2.v(Boolean.FALSE);
                }
            case 1:
                this.presenter.removeLastItem();
                return Unit.INSTANCE;
            case 2:
                this.presenter.removeLastItem();
                return Unit.INSTANCE;
            case 3:
                this.presenter.removeLastItem();
                return Unit.INSTANCE;
            case 4:
                this.presenter.removeLastItem();
                return Unit.INSTANCE;
            case 5:
                this.presenter.addItem(SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.presenter.removeLastItem();
                return Unit.INSTANCE;
            case 7:
                this.presenter.addItem(AreaWarnings.INSTANCE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 7, negatives included, reaches this branch and adds
            // AboutScreen.
            default:
                this.presenter.addItem(AboutScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

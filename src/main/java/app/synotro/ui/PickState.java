package app.synotro.ui;

import app.anchor.MainActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the night log screen (kind 2): composes nightLogScreen again with the same
 * arguments, its changed flags forced to 1.
 */
public final class PickState implements Function2 {
    public final PhoneUiState st;
    public final MainActions act;
    public final MapScreenState nav;
    public final String key;
    public final int changed;
    public final int kind;

    public PickState(PhoneUiState st, MainActions act, MapScreenState nav, String key, int changed, int kind) {
        this.st = st;
        this.act = act;
        this.nav = nav;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        NightLogKt.nightLogScreen(st, act, nav, key, (runtime.Composer) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}

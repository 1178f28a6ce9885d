package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;

import app.anchor.MainActions;
import kotlin.Unit;

/**
 * The confirm button of the watch card's lift dialog (opened by Lift anchor, or End watch while
 * paused): confirming closes the dialog and lifts the anchor, which ends the watch as an "ended"
 * answer does.
 */
public final class ConfirmButtonContent implements l8.e_2 {
    /** Its label: Lift anchor in the alert colour. */
    private static final c1.g_2 liftLabel = new c1.g_2(new app.marine.ScreenContentLambda(11), false, 1303714997);

    public final MainActions $action;
    public final u0.v0_2 $shown;

    /** kind is the merged class's variant; only the lift dialog's (0) is made. */
    public ConfirmButtonContent(MainActions action, u0.v0_2 shown, int kind) {
        this.$action = action;
        this.$shown = shown;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        u0.p_2 $composer = (u0.p_2) p1;
        int it = (Integer) p2;
        if ($composer.S(it & 1, (it & 3) != 2)) {
            MainActions action = this.$action;
            u0.v0_2 shown = this.$shown;
            boolean changed = $composer.g(action) | $composer.g(shown);
            Object onConfirm = $composer.P();
            if (changed || onConfirm == u0.l_2.a) {
                onConfirm = (l8.a_2) () -> {
                    shown.setValue(Boolean.FALSE);
                    MainActivity.getAppContainer(action.activity).anchorTracker.deleteIfLifted();
                    return Unit.INSTANCE;
                };
                $composer.j0(onConfirm);
            }
            r0.c4_2.g((l8.a_2) onConfirm, null, false, null, null, null, liftLabel, $composer, 805306368, 510);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}

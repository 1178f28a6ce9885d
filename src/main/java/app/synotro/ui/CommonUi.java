package app.synotro.ui;

import app.synotro.R;
import kotlin.Unit;

/**
 * Composable pieces the panels share: the labels of the confirm buttons of their delete dialogs
 * (a recording's, recordingDeleteLabel, and a saved point's, pointDeleteLabel).
 */
public final class CommonUi {
    public static final c1.g_2 recordingDeleteLabel = new c1.g_2(new ButtonLabel(R.string.pt_delete), false, 1406531981);
    public static final c1.g_2 pointDeleteLabel = new c1.g_2(new ButtonLabel(R.string.pt_delete), false, -1540318386);

    private CommonUi() {
    }

    /** A text button's label: the string resource in the button's colour. */
    private static final class ButtonLabel implements l8.f_2 {
        private final int textRes;

        ButtonLabel(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public Object c(Object rowScope, Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                r0.a6_2.b(g6.xa.a(textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}

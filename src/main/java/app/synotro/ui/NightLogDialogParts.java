package app.synotro.ui;

import app.marine.Localizer;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * The night log's delete dialog texts: its question (title) and what deleting removes (text).
 */
public final class NightLogDialogParts {
    public static final c1.g_2 dialogTitle = new c1.g_2(new DialogText("core.nightlog.delete_q"), false, -1418264517);
    public static final c1.g_2 dialogText = new c1.g_2(new DialogText("core.nightlog.delete_body"), false, 1067362188);

    private NightLogDialogParts() {
    }

    /** One line of the dialog, the localized text of its key. */
    private static final class DialogText implements l8.e_2 {
        private final String key;

        DialogText(String key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 3) != 2)) {
                r0.a6_2.b(Localizer.getString(key), null, AppColors.text(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}

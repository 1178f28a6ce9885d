package screens;

import app.anchor.MainActions;
import app.marine.Verdict;
import app.synotro.ui.SynotroComponents;

import java.util.List;

/** Small pieces of the map screen's panels: a scene's caption and a plain list of entries. */
public final class MapScreens {
    private MapScreens() {
    }

    /** A scene's caption: the text of its comfort verdict. */
    public static String captionText(Verdict verdict) {
        return verdict.text;
    }

    /**
     * Shows the entries one line each. The restart scope runs it again with the caller's original
     * changed value.
     */
    public static void entryList(List entries, MainActions actions, u0.p_2 composer, int changed) {
        composer.b0(-1905128431);
        int dirty = changed | (composer.i(entries) ? 4 : 2) | (composer.i(actions) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            for (Object entry : entries) {
                SynotroComponents.subtitle(String.valueOf(entry), 0L, null, composer, 0, 6);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new lambdas.ScreenContentLambda(entries, actions, changed, 25);
        }
    }
}

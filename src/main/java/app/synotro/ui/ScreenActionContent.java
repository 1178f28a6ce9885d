/*
 * Draws a text button whose handler deletes the night stored under key, sets menuOpen to false and
 * removes the last item from nav. The handler is rebuilt only when an input check is true or the
 * stored object is u0.l_2.a.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Localizer;
import kotlin.Unit;

/**
 * Buttons of the night log's dialogs, by kind. Kind 6 is the delete dialog's confirm button:
 * "Delete" deletes the night named key, closes the dialog (menuOpen) and drops the night's page.
 */
public final class ScreenActionContent implements l8.e_2 {
    public final int kind;
    public final u0.v0_2 menuOpen;
    public final MainActions act;
    public final String key;
    public final MapScreenState nav;

    public ScreenActionContent(u0.v0_2 menuOpen, MainActions act, String key, MapScreenState nav, int kind) {
        this.kind = kind;
        this.menuOpen = menuOpen;
        this.act = act;
        this.key = key;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Uses the non-short-circuit |, so all four checks run each time, even after one is
            // true.
            boolean inputsChanged = composer.i(menuOpen) | composer.g(act) | composer.g(key) | composer.i(nav);
            Object onDelete = composer.P();
            // Otherwise the object from composer.P() is reused as it is and passed to the button.
            if (inputsChanged || onDelete == u0.l_2.a) {
                onDelete = (l8.a_2) () -> {
                    // The night is deleted before the dialog closes and its page is dropped.
                    act.deleteNight(key);
                    menuOpen.setValue(Boolean.FALSE);
                    nav.removeLastItem();
                    return Unit.INSTANCE;
                };
                composer.j0(onDelete);
            }
            SynotroComponents.textButton(0, Localizer.getString("core.nightlog.delete"), (l8.a_2) onDelete, composer, true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}

/*
 * One shared instance serves as the screen key; toString returns the plain class name.
 */
package screens;

import app.synotro.ui.AnchorKey;

/** The list of recorded anchor nights. */
public final class NightScreen implements AnchorKey {
    public static final NightScreen INSTANCE = new NightScreen();

    private NightScreen() {
    }

    @Override
    public String toString() {
        return "NightScreen";
    }
}

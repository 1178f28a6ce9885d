package effects;

import app.synotro.ui.MapScreenState;
import app.runtime.BooleanState;

/**
 * The onDispose of the weather card's play effect: when the effect leaves the composition, the
 * hours stop playing (flag false), so they do not come back playing with the screen.
 */
public final class DisposeHandle implements u0.e0_2 {
    private final BooleanState flag;

    public DisposeHandle(MapScreenState controller, BooleanState flag) {
        this.flag = flag;
    }

    @Override
    public void a() {
        flag.setValue(Boolean.FALSE);
    }
}

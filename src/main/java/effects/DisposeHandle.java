package effects;

import app.synotro.ui.MapScreenState;
import app.runtime.BooleanState;

/**
 * The onDispose of the map tilt effect: when the effect leaves the composition, the tilt control
 * it opened is closed (flag false), so it does not come back open with the screen.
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

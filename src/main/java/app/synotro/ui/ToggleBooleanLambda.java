/*
 * Turns a Boolean callback argument into a setRemoteMode call on the view model, passing along the
 * nmea mode, host and port held by the stored AppSettings.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.AppSettings;
import kotlin.Unit;

public final class ToggleBooleanLambda implements l8.c_2 {
    public final int kind;
    public final MainActions viewModel;
    public final AppSettings settings;

    /**
     * settings comes before viewModel in the arguments, the reverse of the order used in the calls
     * in e.
     */
    public ToggleBooleanLambda(final int kind, final AppSettings settings, final MainActions viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object e(Object o) {
        // Unboxing a null argument throws NullPointerException before any call is made.
        final boolean booleanValue = (Boolean) o;
        // Each of the three branches makes the identical call, so kind has no effect on the
        // result.
        switch (this.kind) {
            case 0: {
                // The nmea fields are read from settings each time e runs.
                this.viewModel.setRemoteMode(booleanValue, this.settings.nmeaMode, this.settings.nmeaHost, this.settings.nmeaPort);
                break;
            }
            case 1: {
                this.viewModel.setRemoteMode(booleanValue, this.settings.nmeaMode, this.settings.nmeaHost, this.settings.nmeaPort);
                break;
            }
            default: {
                this.viewModel.setRemoteMode(booleanValue, this.settings.nmeaMode, this.settings.nmeaHost, this.settings.nmeaPort);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.anchor;

import com.soldano.renlenor.phone.MainActivity;

import app.support.tb;
import g6.ye;

import kotlin.Unit;

/**
 * The kind field chooses the returned value; see the constructor.
 */
public final class MainScreenSupplier implements l8.a_2 {

    /** Selects which value this instance supplies. */
    public final int kind;

    public final MainActivity activity;

    /**
     * Constructs a supplier for the given activity and kind.
     *
     * @param activity MainActivity instance; never null
     * @param kind 0 = clear the onboarding prompt, other = the app update manager created by
     *             {@code tb.a}, or null if that fails
     */
    public MainScreenSupplier(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Clears the prompt and returns Unit, not a value.
                activity.permissionPrompt.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // Null when creation failed.
                Object o;
                try {
                    o = tb.a(activity);
                } catch (Throwable th) {
                    o = ye.a(th);
                }
                // Any y7.h_2 outcome is returned as null instead of being cast, so a failure in
                // tb.a reaches the caller as null.
                return (m6.e_2) (o instanceof y7.h_2 ? null : o);
            }
        }
    }
}

package app.anchor;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.Unit;

import r0.c4_2;

/**
 * Composable button content for the notification-permission prompts of {@link MainActivity}.
 *
 * <p>The {@code kind} field selects the click action:
 * <ul>
 *   <li>{@code 0} — requests the notification permission.</li>
 *   <li>any other value — opens the app's notification settings.</li>
 * </ul>
 */
public final class ComposableNotifLambda implements l8.e_2 {

    /** Selects which button variant this instance shows. */
    public final int kind;

    public final l8.a_2 content;
    public final MainActivity activity;

    /**
     * Constructs the button content for the given action and activity.
     *
     * @param content  the action run before the permission step
     * @param activity the owning activity
     * @param kind     {@code 0} to request the permission, other to open the settings
     */
    public ComposableNotifLambda(l8.a_2 content, MainActivity activity, int kind) {
        this.kind = kind;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // This sentinel marks an empty remembered slot.
        u0.r0_2 empty = u0.l_2.a;
        MainActivity activity = this.activity;
        l8.a_2 content = this.content;
        int bits = 2;
        switch (kind) {
            case 0: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    // The flag-free key covers only content and activity, and | makes both calls
                    // run. A change to either creates a new action.
                    boolean inputsChanged = composer.g(content) | composer.i(activity);
                    Object remembered = composer.P();
                    if (inputsChanged || remembered == empty) {
                        // Kind 0 maps to action kind 0, which requests the permission.
                        remembered = new NotificationPermissionAction(content, activity, 0);
                        composer.j0(remembered);
                    }
                    c4_2.g((l8.a_2) remembered, null, false, null, null, null, AppBootstrap.summaryCache, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != bits)) {
                    boolean inputsChanged = composer.g(content) | composer.i(activity);
                    Object remembered = composer.P();
                    if (inputsChanged || remembered == empty) {
                        // Any other kind maps to action kind 1, which opens the settings.
                        remembered = new NotificationPermissionAction(content, activity, 1);
                        composer.j0(remembered);
                    }
                    // The settings variant uses nightCache, while the request variant uses
                    // summaryCache.
                    c4_2.g((l8.a_2) remembered, null, false, null, null, null, AppBootstrap.nightCache, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}

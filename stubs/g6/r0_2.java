// Stand-in for AndroidX activity-compose's BackHandler, obfuscated as g6.r0_2: while the composition holds it, back
// presses on the hosting activity (app.dispatch3.q_2) go to the latest onBack.
package g6;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class r0_2 {

    private r0_2() {
    }

    /** BackHandler(enabled, onBack); bit 1 of defaults leaves enabled at its default, true. */
    public static void a(boolean enabled, l8.a_2 onBack, u0.p_2 composer, int changed, int defaults) {
        boolean active = (defaults & 1) != 0 || enabled;
        Object kept = composer.P();
        Callback callback;
        if (kept instanceof Callback) {
            callback = (Callback) kept;
        } else {
            callback = new Callback(active);
            composer.j0(callback);
        }
        callback.onBack = onBack;
        callback.a = active;
        app.dispatch3.q_2 activity = activity((Context) composer.k(AndroidCompositionLocals_androidKt.b));
        Function1<u0.f0_2, u0.e0_2> effect = scope -> {
            activity.backDispatcher.a(activity, callback);
            return () -> {
                for (c.d_2 added : callback.b) {
                    added.cancel();
                }
            };
        };
        u0.w_2.d(activity, effect, composer);
    }

    private static app.dispatch3.q_2 activity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof app.dispatch3.q_2) {
                return (app.dispatch3.q_2) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
    }

    /** The callback BackHandler registers: it runs the onBack of the latest composition. */
    private static final class Callback extends app.dispatch3.a0_2 {
        l8.a_2 onBack;

        Callback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void b() {
            onBack.a();
        }
    }
}

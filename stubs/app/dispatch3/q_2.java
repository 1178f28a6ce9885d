// Stand-in for AndroidX ComponentActivity, obfuscated as app.dispatch3.q_2: a real Activity that keeps a lifecycle
// (moved with the activity's own callbacks), a view model store kept across configuration changes, a back dispatcher
// and result launchers.
package app.dispatch3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;
import results.ResultRegistry;
import viewmodel.Extras;

/**
 * An Activity with a lifecycle driven by its own activity callbacks, a view model store kept
 * across configuration changes, a back dispatcher and a result registry; unlike AndroidX's
 * ComponentActivity, this stub keeps no saved-state registry.
 */
public class q_2 extends Activity implements w_2, g1_2 {
    private final y_2 lifecycle = new y_2(this);
    /** The activity's result registry. */
    public final ResultRegistry resultRegistry = new Registry();
    private int nextLocalRequestCode;
    private f1_2 viewModelStore;
    /** The back dispatcher: enabled callbacks take a back press before the activity does. */
    public final i0_2 backDispatcher = new i0_2(q_2.super::onBackPressed);

    public q_2() {
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
    }

    @Override
    public y_2 getLifecycle() {
        return lifecycle;
    }

    @Override
    public f1_2 getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof f1_2 ? (f1_2) retained : new f1_2();
        }
        return viewModelStore;
    }

    /** The factory the activity's view models are made with: a model taking a SavedStateHandle gets a new one. */
    public d1_2 getDefaultViewModelProviderFactory() {
        // Unlike AndroidX's SavedStateViewModelFactory, this factory restores no saved values into
        // the handle and never tries an AndroidViewModel constructor that takes an Application.
        return modelClass -> {
            try {
                try {
                    return (a1_2) modelClass.getConstructor(q0_2.class).newInstance(new q0_2());
                } catch (NoSuchMethodException noHandle) {
                    return (a1_2) modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };
    }

    /** The creation extras the activity's view models are made with. */
    public Extras getDefaultViewModelCreationExtras() {
        // These extras are always empty, whereas AndroidX fills in the application, the
        // saved-state and view-model-store owners, and the intent's extras as default arguments.
        return new Extras();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // This returns the store itself, where AndroidX wraps it with the custom non-configuration
        // object, which this stub does not keep.
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }

    /** registerForActivityResult(contract, callback). */
    public final Object f(g.b_2 contract, f.b_2 callback) {
        return resultRegistry.register("activity_rq#" + nextLocalRequestCode++, contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(g.b_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(g.b_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.a(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** The activity's result registry: requests start on this activity, results come back through it. */
    private final class Registry extends ResultRegistry {

        @Override
        public void c(int requestCode, g.b_2 contract, Object input) {
            if (contract.asksPermissions()) {
                String[] permissions = contract.permissions(input);
                Object granted = contract.grantedAlready(q_2.this, permissions);
                if (granted != null) {
                    new Handler(Looper.getMainLooper()).post(() -> deliver(requestCode, granted));
                } else {
                    requestPermissions(permissions, requestCode);
                }
            } else if (input instanceof f.i) {
                f.i request = (f.i) input;
                try {
                    startIntentSenderForResult(request.a, requestCode, request.b, request.c, request.d, 0);
                } catch (IntentSender.SendIntentException e) {
                    Intent failure = new Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e);
                    new Handler(Looper.getMainLooper()).post(() -> a(requestCode, RESULT_CANCELED, failure));
                }
            } else {
                startActivityForResult(contract.createIntent(q_2.this, input), requestCode);
            }
        }
    }

    /** Moves the lifecycle after the activity's own create, start and resume and before its pause, stop and destroy. */
    private final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            if (!isChangingConfigurations() && viewModelStore != null) {
                viewModelStore.a();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

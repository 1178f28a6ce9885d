// Stand-in for AndroidX ComponentActivity, obfuscated as app.dispatch3.q_2: a real Activity that keeps a lifecycle
// (moved with the activity's own callbacks), a view model store kept across configuration changes, a back dispatcher
// and result launchers.
package app.dispatch3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;
import java.util.ArrayList;
import java.util.List;

public class q_2 extends Activity implements w_2, g1_2 {
    private static final int FIRST_REQUEST_CODE = 0x4000;

    private final y_2 lifecycle = new y_2(this);
    private final List<Registered> registered = new ArrayList<>();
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

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }

    /** registerForActivityResult(contract, callback). */
    public final Object f(g.b_2 contract, f.b_2 callback) {
        int requestCode = FIRST_REQUEST_CODE + registered.size();
        registered.add(new Registered(contract, callback));
        return new f.g_2(this, requestCode);
    }

    /** Starts the request of the launcher with this request code. */
    public final void startRequest(int requestCode, Object input) {
        Registered entry = registered.get(requestCode - FIRST_REQUEST_CODE);
        if (entry.contract.asksPermissions()) {
            String[] permissions = entry.contract.permissions(input);
            Object granted = entry.contract.grantedAlready(this, permissions);
            if (granted != null) {
                entry.callback.a(granted);
            } else {
                requestPermissions(permissions, requestCode);
            }
        } else if (input instanceof f.i) {
            f.i request = (f.i) input;
            try {
                startIntentSenderForResult(request.a, requestCode, request.b, request.c, request.d, 0);
            } catch (IntentSender.SendIntentException e) {
                entry.callback.a(new f.a_2(RESULT_CANCELED, null));
            }
        } else {
            startActivityForResult(entry.contract.createIntent(this, input), requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registered entry = entry(requestCode);
        if (entry == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        entry.callback.a(entry.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registered entry = entry(requestCode);
        if (entry == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        entry.callback.a(entry.contract.parsePermissions(permissions, grantResults));
    }

    private Registered entry(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < registered.size() ? registered.get(index) : null;
    }

    /** A contract and the callback that gets its results. */
    private static final class Registered {
        final g.b_2 contract;
        final f.b_2 callback;

        Registered(g.b_2 contract, f.b_2 callback) {
            this.contract = contract;
            this.callback = callback;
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

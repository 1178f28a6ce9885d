/*
 * Runs one no-argument action per variant against the MainActions held in the bound receiver e,
 * reaching either its activity or the app container. The variants cover route forecast updates,
 * install, notification and settings screens, export, log and watch refresh, update checks,
 * anchoring suggestions, silencing and weather refresh. Every case returns Unit, and any variant
 * above 16 falls through to the weather refresh.
 */
package app.synotro.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.anchor.AppBootstrap;
import app.anchor.ExportCoroutine;
import app.anchor.MainActionCoroutine;
import app.anchor.MainActivityCallback;
import app.anchor.MainActions;
import app.anchor.OnboardingStep;
import app.flow.SwitchLambda;
import app.marine.PlanState;
import kotlin.Unit;

public final class MainActivityActions extends m8.l_2 implements l8.a_2 {
  public final int variant;

  /**
   * The first seven arguments go to the superclass; type selects the case that a runs.
   */
  public MainActivityActions(
      int i2,
      Object obj,
      Class owner,
      String name,
      String signature,
      int flags,
      int flags2,
      int type) {
    super(i2, obj, owner, name, signature, flags, flags2);
    this.variant = type;
  }

  /**
   * Each case casts e to MainActions, so a receiver of another type fails with ClassCastException.
   */
  @Override
  public final Object a() {
    Unit b = Unit.INSTANCE;
    Object e = this.e;
    switch (this.variant) {
      case 0:
        {
          MainActivity activity = ((MainActions) e).activity;
          int initMarker = MainActivity.$stable;
          PhoneApp app = PhoneApp.instance;
          // This saves the passage forecast along the plan currently held by the route engine.
          AppBootstrap.container().nightLog.updateRoute((PlanState) AppBootstrap.container().routeEngine.state.getValue());
          return b;
        }
      case 1:
        // Variants 1, 2 and 3 run the same onInstall call.
        MainActivity.getAppContainer(((MainActions) e).activity).onInstall();
        return b;
      case 2:
        MainActivity.getAppContainer(((MainActions) e).activity).onInstall();
        return b;
      case 3:
        MainActivity.getAppContainer(((MainActions) e).activity).onInstall();
        return b;
      case 4:
        {
          MainActivity activity = ((MainActions) e).activity;
          int initMarker = MainActivity.$stable;
          // A check result of 0 is the value of PackageManager.PERMISSION_GRANTED, so the
          // notification branch runs only when fine location is granted; without it, the location
          // intro is shown and notifications are not touched.
          if (k3.b_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // With a rationale due, the prompt state moves to NOTIF_INTRO; otherwise the system
            // notification settings for this package open directly.
            if (activity.shouldShowNotificationRationale()) {
              OnboardingStep step = OnboardingStep.NOTIF_INTRO;
              activity.permissionPrompt.setValue(step);
            } else {
              Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                  .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
              activity.startActivitySafely(intent);
            }
          } else {
            activity.requestLocationIntro();
          }
          return b;
        }
      case 5:
        {
          MainActivity activity = ((MainActions) e).activity;
          // Opens the system list of battery optimization settings.
          Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
          int initMarker = MainActivity.$stable;
          activity.startActivitySafely(intent);
          return b;
        }
      case 6:
        {
          MainActivity activity = ((MainActions) e).activity;
          // The package: URI points the app details screen at this app's own package.
          activity.startActivitySafely(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
              Uri.parse("package:" + activity.getPackageName())));
          return b;
        }
      case 7:
        {
          MainActivity activity = ((MainActions) e).activity;
          // Start the coroutine only once.
          if (!activity.exportInProgress) {
            // The flag is set before the launch, so a second call while it is true returns without
            // starting another export.
            activity.exportInProgress = true;
            v8.a0_2.u(androidx.lifecycle.t0_2.g(activity), null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                    new ExportCoroutine(activity).run((kotlin.coroutines.Continuation) cont), 3);
          }
          return b;
        }
      case 8:
        {
          MainActivity activity = ((MainActions) e).activity;
          int initMarker = MainActivity.$stable;
          PhoneApp app = PhoneApp.instance;
          // stopDiagWait: the log wait ends now; "Send log" shares what it has.
          AppBootstrap.container().watchLog().logProgress.j(null);
          return b;
        }
      case 9:
        ((MainActions) e).startTracking();
        return b;
      case 10:
        // refreshWatches: the watch list is read again.
        MainActivity.getAppContainer(((MainActions) e).activity).watchManager.refreshDevices();
        return b;
      case 11:
        {
          MainActivity activity = ((MainActions) e).activity;
          int initMarker = MainActivity.$stable;
          m6.e_2 trackerState = (m6.e_2) activity.trackerState.getValue();
          // With no tracker state, this case does nothing.
          if (trackerState != null) {
            m6.k_2 manager = trackerState.a;
            String packageName = trackerState.c.getPackageName();
            n6.p_2 service = manager.a;
            // Without a bound service, the request fails at once: an error for code -9 is logged
            // at priority 6 (Log.ERROR) when loggable, and a new task is failed with o6.a_2(-9).
            if (service == null) {
              a7.f_2 logger = m6.k_2.e;
              Object[] args = {-9};
              if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", a7.f_2.e(logger.e, "onError(%d)", args));
              }
              o6.a_2 exception = new o6.a_2(-9);
              new l6.m_2().j(exception);
            } else {
              m6.k_2.e.d("completeUpdate(%s)", packageName);
              l6.h_2 taskCompletionSource = new l6.h_2();
              // The completion request is wrapped for the service and posted to the handler
              // returned by service.a().
              m6.g_2 request = new m6.g_2(manager, taskCompletionSource, taskCompletionSource, packageName, 1);
              m6.g_2 wrapped = new m6.g_2(service, taskCompletionSource, taskCompletionSource, request, 2);
              service.a().post(wrapped);
            }
          }
          return b;
        }
      case 12:
        {
          MainActivity activity = ((MainActions) e).activity;
          int initMarker = MainActivity.$stable;
          m6.e_2 trackerState = (m6.e_2) activity.trackerState.getValue();
          // Without tracker state, the store page opens instead of an update check.
          if (trackerState == null) {
            activity.openStore();
          } else {
            m6.k_2 manager = trackerState.a;
            String packageName = trackerState.c.getPackageName();
            n6.p_2 service = manager.a;
            l6.m_2 task;
            if (service == null) {
              a7.f_2 logger = m6.k_2.e;
              Object[] args = {-9};
              if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", a7.f_2.e(logger.e, "onError(%d)", args));
              }
              o6.a_2 exception = new o6.a_2(-9);
              task = new l6.m_2();
              task.j(exception);
            } else {
              m6.k_2.e.d("requestUpdateInfo(%s)", packageName);
              l6.h_2 taskCompletionSource = new l6.h_2();
              m6.g_2 request = new m6.g_2(manager, taskCompletionSource, packageName, taskCompletionSource);
              m6.g_2 wrapped = new m6.g_2(service, taskCompletionSource, taskCompletionSource, request, 2);
              service.a().post(wrapped);
              // The listeners below attach to the completion source's task, so they see the result
              // of the posted request; in the failure branch, they attach to the already failed
              // task.
              task = taskCompletionSource.a;
            }
            SwitchLambda onInfo = new SwitchLambda(9, activity, trackerState);
            e1.g_2 taskWrapper = new e1.g_2(onInfo);
            j5.g_2 inst = l6.i.a;
            // d attaches the SwitchLambda through an e1.g_2 wrapper, and c attaches
            // MainActivityCallback, both with l6.i.a.
            task.d(inst, taskWrapper);
            task.c(inst, new MainActivityCallback(activity, 0));
          }
          return b;
        }
      case 13:
        {
          MainActivity activity = ((MainActions) e).activity;
          // Launches MainActionCoroutine with kind 1 on the scope obtained from the activity.
          v8.a0_2.u(androidx.lifecycle.t0_2.g(activity), null, null, new MainActionCoroutine(1, activity), 3);
          return b;
        }
      case 14:
        // declineSuggestion: the offered anchoring spot is not offered again.
        MainActivity.getAppContainer(((MainActions) e).activity).anchorController.declineSuggestion();
        return b;
      case 15:
        // suggestionInMarina: no suggestion while the boat stays in the marina.
        MainActivity.getAppContainer(((MainActions) e).activity).anchorController.onInMarina();
        return b;
      case 16:
        ((MainActions) e).silence();
        return b;
      default:
        // refreshWeather (kind 17): the forecast card's weather (the hub's forecast) is fetched again.
        MainActivity.getAppContainer(((MainActions) e).activity).marinaData.refresh();
        return b;
    }
  }
}

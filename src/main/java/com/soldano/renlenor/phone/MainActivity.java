/*
 * Hosts the phone app's Compose UI and connects it to the shared AppBootstrap hub. onCreate sets
 * up the edge-to-edge window, reads the launch intent's tab, page and file, and installs a compose
 * view. RenderStartup shows a plain background until settings load, a separate screen until the
 * legal terms are accepted, and then RenderMainScreen. RenderMainScreen reads many hub flows into
 * one PhoneUiState for MapScreenKt.MapPanel. readyToStart ties the lifecycle together: becomeReady
 * sets it, so onStart can call startObserving, and incoming files are imported at once or parked
 * in the view model's pendingUri until then. startObserving and onStop add and remove the "ui" tag
 * and subscription as a pair.
 */
package com.soldano.renlenor.phone;

import app.data2.SessionInfo;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.f0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;

import app.anchor.MainScreenSupplier;
import app.anchor.ActivityContent;
import app.anchor.MainActionCoroutine;
import app.anchor.ActivityHolder;
import app.anchor.MainActivityCallback;
import app.anchor.ExportHandler;
import app.anchor.AppBootstrap;
import app.anchor.WatchHub;
import app.anchor.ComposableNotifLambda;
import app.anchor.ComposableEffectLambda;
import app.anchor.ComposableActionLambda;
import app.anchor.RefreshCoroutine;
import app.anchor.MainActions;
import app.anchor.OnboardingStep;
import app.anchor.StoreProvider;

import app.dispatch3.m0_2;
import app.dispatch3.q_2;

import c8.i;

import app.marine.AlarmMode;
import app.marine.AnchorLog;
import app.marine.AppSettings;
import app.marine.AppState;
import app.marine.AreaState;
import app.marine.DeviceStatusMonitor;
import app.marine.DisplayMode;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.LocationStatus;
import app.marine.MarinaState2;
import app.marine.NavState;
import app.marine.NetState;
import app.marine.PlanState;
import app.marine.ResourceState;
import app.marine.SignalMode;
import app.marine.State2;
import app.marine.TrackingState;
import app.marine.WarningsState;
import app.marine.WatchState;
import app.marine.WxState;
import app.marine.Busy;
import app.marine.InputState;
import core.LayoutFlow;
import core.Strings;

import anchor.Suggestion;

import app.data2.ArchiveManager;
import app.data2.CardsState;
import app.data2.MapState;
import app.data2.PointsState;
import app.data2.ReadyUi;
import app.data2.UiState;

import app.sync.Watch;

import app.flow.y1_2;

import f.g_2;

import g.b_2;

import g2.p1_2;

import g6.ff;
import g6.ja;
import app.support.rc;
import g6.xe;
import app.support.ya;
import g6.ye;

import j3.k_2;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import m8.a0_2;
import m8.f_2;
import kotlin.jvm.internal.Intrinsics;

import n1.g0_2;

import r0.c4_2;

import app.synotro.ui.WatchScreen;
import app.synotro.ui.UpdateUiState;
import app.synotro.ui.CardsKt;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.MapLayerSettings;
import screens.MyDataScreen;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.NightMode;
import screens.NightScreen;
import app.synotro.ui.PermissionSet;
import screens.QuestionScreen;
import app.synotro.ui.ChartType;
import app.synotro.ui.WindowSize;

import theme.Palette;

import anchor.AnchorState;
import anchor.AlarmNotifier;

import u0.c1_2;
import u0.e1_2;
import u0.k2_2;
import u0.r0_2;
import u0.v0_2;

import v8.h1_2;
import v8.v_2;
import kotlinx.coroutines.CoroutineScope;

import y7.h_2;
import y7.j_2;

import kotlinx.coroutines.flow.StateFlow;
import y8.h0_2;
import y8.s0_2;

import z7.m_2;
import z7.t_2;

/**
 * The single activity of the phone UI. Its plain boolean fields are read and written from
 * lifecycle callbacks and composition, so they hold per-instance state. MainViewModel carries what
 * has to outlive recreation: the screen store and a parked file URI.
 */
public final class MainActivity extends q_2 {

   public static final int $stable = 0;

   /**
    * True from startObserving until onStop. It stops the "ui" tag and the route planner
    * subscription from being added twice, and it lets onStop remove them only when they were
    * added.
    */
   public boolean observing;
   /**
    * Set in onCreate to whether a saved-state bundle was passed in.
    */
   public boolean restored;
   public boolean exportInProgress;
   public boolean requestPending;
   /**
    * Created in onCreate from the "map" shared preferences and handed to MapPanel on every
    * composition of the main screen.
    */
   public MapLayerSettings prefs;
   /**
    * Set only in becomeReady. Until then onStart does not call startObserving, and
    * handleIncomingIntent stores URIs in pendingUri instead of importing them.
    */
   public boolean readyToStart;
   /**
    * Built in the constructor from the MainViewModel class and three StoreProvider instances with
    * selectors 0, 1 and 2. getViewModel reads the view model through it.
    */
   public final b1_2 viewModelHolder;
   /**
    * Holds the PermissionSet shown by the UI. startObserving replaces it with the result of
    * readPermissionState.
    */
   public final e1_2 permissionState;
   public final g_2 locationPermissionLauncher;
   /**
    * Switched to true during composition once the version state reports an available update, then
    * passed to UpdateUiState as the banner flag.
    */
   public final e1_2 bannerShown;
   /**
    * Passed to UpdateUiState as the dialog flag. It is not changed in this class.
    */
   public final e1_2 dialogShown;
   public final j_2 trackerState;
   public final ActivityHolder navigator;
   public final g_2 notificationIntroLauncher;
   public final g_2 documentPickerLauncher;
   public final g_2 notificationPermissionLauncher;
   public final g_2 settingsLauncher;
   /**
    * The last GPS status line that readPermissionState logged. Each new line is compared with it
    * so that only changes reach the log.
    */
   public String lastGpsStatus;
   /**
    * The OnboardingStep that RenderPermissionGate shows, or null for no gate. requestLocationIntro
    * sets it to LOC_INTRO.
    */
   public final e1_2 permissionPrompt;
   /**
    * Passed as the callbacks object to MapPanel on each main-screen composition.
    */
   public final MainActions navigationCallbacks;
   /** The install-state listener registered with the update manager before an in-app update. */
   public final main.UpdateListener updateListener = new main.UpdateListener();

   /**
    * Wires the lazily created view model and makes the activity's launchers through f, each with a
    * b_2 of its own index. Every launcher except the location one sends its result to
    * MainActivityCallback with its own selector (1, 0, 2 and 3). The state holders start with
    * fixed values until composition and startObserving update them.
    */
   public MainActivity() {
      StoreProvider factoryProducer = new StoreProvider(this, 0);
      f_2 viewModelClass = a0_2.a(MainViewModel.class);
      StoreProvider storeProducer = new StoreProvider(this, 1);
      StoreProvider extrasProducer = new StoreProvider(this, 2);
      b1_2 lazyViewModel = new b1_2();
      lazyViewModel.d = viewModelClass;
      lazyViewModel.e = storeProducer;
      lazyViewModel.f = factoryProducer;
      lazyViewModel.g = extrasProducer;
      this.viewModelHolder = lazyViewModel;
      // Every flag starts true except the last one. startObserving overwrites this with the real
      // state from readPermissionState.
      this.permissionState = u0.w_2.v(new PermissionSet(true, true, true,
            true, true, true, false));
      // The location request's result is dropped here. permissionState changes when
      // readPermissionState runs again.
      this.locationPermissionLauncher = (g_2)
            f(new b_2(3), result -> { });
      this.bannerShown = u0.w_2.v(Boolean.FALSE);
      this.dialogShown = u0.w_2.v(Boolean.FALSE);
      this.trackerState = xe.b(new MainScreenSupplier(this, 2));
      this.navigator = new ActivityHolder(this);
      this.notificationIntroLauncher = (g_2)
            f(new b_2(1), new MainActivityCallback(this, 1));
      this.documentPickerLauncher = (g_2)
            f(new b_2(2), new MainActivityCallback(this, 0));
      this.notificationPermissionLauncher = (g_2)
            f(new b_2(4), new MainActivityCallback(this, 2));
      this.settingsLauncher = (g_2)
            f(new b_2(0), new MainActivityCallback(this, 3));
      this.lastGpsStatus = "";
      this.permissionPrompt = u0.w_2.v(null);
      this.navigationCallbacks = new MainActions(this);
   }

   /**
    * Takes one snapshot of how ready the device is, for the input-state panel. It covers fix
    * freshness, battery, watches, location and notification permissions, the alarm channel,
    * do-not-disturb and power settings. Everything is read from the hub, not from the activity
    * passed in. Each system query sits in its own try block. When the caught result is an h_2, a
    * fixed default replaces it: true for notifications and the alarm channel, false for power save
    * and battery optimization.
    */
   public static final InputState buildUiState(
         MainActivity activity) {
      NavState fix = (NavState) AppBootstrap.container().positionFlow.state.getValue();
      // fixAt is compared with SystemClock.elapsedRealtime(), so it has to be recorded on that
      // same clock. For example, fixAt 100000 at now 125000 is 25000 ms old and fresh; at now
      // 131000 it is stale. A fixAt of 0 is never fresh.
      long now = SystemClock.elapsedRealtime();
      boolean fixUsable = fix.active;
      long receivedAt;
      boolean fixFresh;
      // A fix counts as fresh for 30 seconds after it was received
      if (fixUsable && fix.position != null && (receivedAt = fix.fixAt) > 0L
            && now - receivedAt <= 30000L) {
         fixFresh = true;
      } else {
         fixFresh = false;
      }

      kotlin.Pair battery = AppBootstrap.container().batteryMonitor.getBatteryStatus();
      Integer batteryLevel = (Integer) battery.getFirst();
      boolean charging = (Boolean) battery.getSecond();
      List devices = ((app.sync.State) AppBootstrap.container().watchManager.state.getValue()).watches;
      SignalMode gpsHealth = WatchHub.signalMode(AppBootstrap.container());
      LocationStatus audio = AppBootstrap.container().batteryMonitor.getLocationStatus();
      // An inactive fix gives a null accuracy and a false onBoat even when a position is still
      // stored. The field passed on is the fix's accuracyM.
      Double speed = fixUsable ? fix.accuracyM : null;
      boolean onBoat = fixUsable && fix.source == Kind.BOAT;
      Context context = AppBootstrap.container().app;
      // Below SDK 29 the flag is true when k3.b_2.a gives 0 for fine or coarse location. From SDK
      // 29 on, only ACCESS_BACKGROUND_LOCATION is checked, so foreground-only location gives
      // false.
      boolean backgroundLocation = Build.VERSION.SDK_INT < 29
            ? k3.b_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0
            || k3.b_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
            : k3.b_2.a(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;

      DeviceStatusMonitor checks = AppBootstrap.container().batteryMonitor;
      Object notificationsResult;
      try {
         notificationsResult = new k_2(checks.context).b.areNotificationsEnabled();
      } catch (Throwable e) {
         notificationsResult = ye.a(e);
      }
      // If the notification query ends in an h_2 result, notifications count as enabled.
      boolean notificationsEnabled = (Boolean) (notificationsResult instanceof h_2
            ? Boolean.TRUE : notificationsResult);

      DeviceStatusMonitor alarmChecks = AppBootstrap.container().batteryMonitor;
      boolean alarmChannelLoud;
      // A missing "alarm" channel counts as loud and skips the importance read. An existing
      // channel is loud when its importance is at least 4. An h_2 result also counts as loud.
      alarmChannel: {
         Object channelResult;
         try {
            NotificationChannel channel = alarmChecks.context.getSystemService(NotificationManager.class)
                  .getNotificationChannel("alarm");
            if (channel == null) {
               alarmChannelLoud = true;
               break alarmChannel;
            }
            channelResult = channel.getImportance() >= 4;
         } catch (Throwable e) {
            channelResult = ye.a(e);
         }
         alarmChannelLoud = (Boolean) (channelResult instanceof h_2 ? Boolean.TRUE : channelResult);
      }

      // Taken from the monitor's do-not-disturb state and passed to InputState in the connectivity
      // slot.
      AlarmMode connectivity = AppBootstrap.container().batteryMonitor.getDndState();
      DeviceStatusMonitor powerChecks = AppBootstrap.container().batteryMonitor;
      Object powerSaveResult;
      try {
         powerSaveResult = powerChecks.context.getSystemService(PowerManager.class).isPowerSaveMode();
      } catch (Throwable e) {
         powerSaveResult = ye.a(e);
      }
      boolean powerSave = (Boolean) (powerSaveResult instanceof h_2 ? Boolean.FALSE : powerSaveResult);

      Context appContext = AppBootstrap.container().app;
      Object optimizationResult;
      try {
         // Negated, so batteryOptimized is true when the app is not exempt from battery
         // optimizations. An h_2 result reads as false.
         optimizationResult = !appContext.getSystemService(PowerManager.class)
               .isIgnoringBatteryOptimizations(appContext.getPackageName());
      } catch (Throwable e) {
         optimizationResult = ye.a(e);
      }
      boolean batteryOptimized = (Boolean) (optimizationResult instanceof h_2
            ? Boolean.FALSE : optimizationResult);

      // Prefer a connected device, else the first one
      Watch selected = null;
      for (Object item : devices) {
         if (((Watch) item).connected) {
            selected = (Watch) item;
            break;
         }
      }
      // With no connected watch the first list entry is used. An empty list leaves deviceName
      // null.
      if (selected == null) {
         selected = (Watch) m_2.A(devices);
      }
      String deviceName = selected != null ? selected.friendlyName : null;

      // Checked separately from the selected watch. With a list of one disconnected watch, the
      // name comes from that watch and anyConnected stays false.
      boolean anyConnected = false;
      for (Object item : devices) {
         if (((Watch) item).connected) {
            anyConnected = true;
            break;
         }
      }
      // The last message to the chosen watch went through.
      boolean sameConnection = selected != null && Boolean.TRUE.equals(selected.lastSendOk);
      app.marine.Watch deviceSummary = new app.marine.Watch(deviceName, anyConnected, sameConnection);
      // The arguments must follow InputState's constructor order; the boolean flags sit between
      // the other fields, and a swapped pair would still compile.
      return new InputState(gpsHealth, audio, fixFresh, speed, onBoat, backgroundLocation,
            notificationsEnabled, alarmChannelLoud, connectivity, batteryLevel, charging, powerSave,
            batteryOptimized, deviceSummary);
   }

   /**
    * Returns the hub from AppBootstrap, whatever activity is passed in.
    */
   public static final WatchHub getAppContainer(
         MainActivity activity) {
      return AppBootstrap.container();
   }

   /**
    * Wraps the base context with the stored app language before the activity's resources are
    * created.
    */
   @Override
   public final void attachBaseContext(Context newBase) {
      // Before Android 13 the app language is applied by hand
      if (Build.VERSION.SDK_INT < 33) {
         String language = null;
         Object stored;
         try {
            stored = newBase.getSharedPreferences("applang", 0).getString("lang", null);
         } catch (Throwable e) {
            stored = ye.a(e);
         }
         String storedLanguage = (String) (stored instanceof h_2 ? null : stored);
         // The stored tag from "applang"/"lang" is used only when Strings.languages contains it. A
         // missing, unknown or unreadable tag leaves newBase unchanged.
         if (storedLanguage != null && Strings.languages.contains(storedLanguage)) {
            language = storedLanguage;
         }
         if (language != null) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(language));
            // The locale must be in place before super.attachBaseContext, so that the activity's
            // resources resolve through the wrapped context.
            newBase = newBase.createConfigurationContext(configuration);
         }
      }
      super.attachBaseContext(newBase);
   }

   /**
    * The composable for the running app. Each hub flow is wrapped with ya.b. From them it derives
    * the target rows, the update banner state, the alert badge, the depth hint and the watch boat,
    * and passes them in one PhoneUiState to MapPanel together with the callbacks, the view model
    * store and the map prefs. The effects in it are keyed differently: on Unit, on whether a fix
    * exists, on four data values, and on anchor mode. This controls when each one restarts.
    */
   public final void RenderMainScreen(
         WindowSize layout, u0.p_2 composer, int changed) {
      r0_2 empty = u0.l_2.a;
      composer.b0(-1023143470);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(layout) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.i(this) ? 32 : 16;
      }
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         k2_2 navState = ya.b(AppBootstrap.container().positionFlow.state, composer);
         k2_2 plotterState = ya.b(AppBootstrap.container().sensorHub.state, composer);
         k2_2 settingsState = ya.b((StateFlow) AppBootstrap.container().settingsStore.g, composer);
         k2_2 anchorWatchState = ya.b(AppBootstrap.container().anchorTracker.state, composer);
         k2_2 aisState = ya.b(AppBootstrap.container().routePlanner.getStateFlowView(), composer);
         k2_2 trailState = ya.b(AppBootstrap.container().pointsFlow, composer);
         k2_2 weatherState = ya.b((StateFlow) AppBootstrap.container().marinaData.variation, composer);
         k2_2 pointsState = ya.b(AppBootstrap.container().pointStore.state, composer);
         k2_2 routeState = ya.b(AppBootstrap.container().routeEngine.state, composer);
         k2_2 wxState = ya.b(AppBootstrap.container().routeEngine.router.getStateView(), composer);
         k2_2 watchListState = ya.b(AppBootstrap.container().watchManager.state, composer);
         k2_2 regionsState = ya.b(AppBootstrap.container().chartRegions.state, composer);
         k2_2 marinaState = ya.b((StateFlow) AppBootstrap.container().shipWatch.cache, composer);
         k2_2 warningsState = ya.b(AppBootstrap.container().warningStore.state, composer);
         k2_2 testState = ya.b(AppBootstrap.container().gcNotifier().stateFlow, composer);
         k2_2 suggestionState = ya.b(AppBootstrap.container().anchorController.suggestionFlow, composer);
         k2_2 nightState = ya.b(AppBootstrap.container().nightMonitor.state, composer);
         k2_2 nightsState = ya.b(AppBootstrap.container().nightCache.state, composer);
         k2_2 nightDetailState = ya.b(AppBootstrap.container().nightCache.pending, composer);
         k2_2 myDataState = ya.b(AppBootstrap.container().archive().state, composer);
         k2_2 importedState = ya.b(AppBootstrap.container().tripStore.state, composer);
         k2_2 cpaState = ya.b((StateFlow) AppBootstrap.container().anchorWatch.cache, composer);
         k2_2 versionState = ya.b(AppBootstrap.container().weatherAlert.stateView, composer);
         k2_2 watchHelloState = ya.b(AppBootstrap.container().watchHello, composer);
         // The seagrass the boat is over (the hub's one-second tick; the first commit's tides.state).
         k2_2 grassState = ya.b(AppBootstrap.container().anchorMonitor.state, composer);

         // The c1_2 clock is seeded with elapsedRealtime when it is first created. The same object
         // goes to the y1_2 effect and is later read through startedAt.g() for the now field.
         Object startTime = composer.P();
         if (startTime == empty) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            c1_2 startClock = new c1_2(elapsedRealtime);
            composer.j0(startClock);
            startTime = startClock;
         }
         c1_2 startedAt = (c1_2) startTime;
         Unit unit = Unit.INSTANCE;
         Object tickerEffect = composer.P();
         if (tickerEffect == empty) {
            tickerEffect = new y1_2(startedAt, null, 8);
            composer.j0(tickerEffect);
         }
         u0.w_2.g(unit, (l8.e_2) tickerEffect, composer);

         boolean anchorMode;
         // Anchor mode holds while the anchor tab is selected or the WatchScreen is on top of the
         // back stack. The effect below re-runs whenever this flips.
         if ((ChartType) getViewModel().store.tab.getValue() != ChartType.ANCHOR
               && !(m_2.G(getViewModel().store.items) instanceof WatchScreen)) {
            anchorMode = false;
         } else {
            anchorMode = true;
         }
         Boolean anchorKey = anchorMode;
         // The ExportHandler is rebuilt when the activity or anchorMode changes, and anchorMode is
         // also the key passed to u0.w_2.d.
         boolean anchorChanged = composer.i(this) | composer.h(anchorMode);
         Object anchorEffect = composer.P();
         if (anchorChanged || anchorEffect == empty) {
            anchorEffect = new ExportHandler(this, anchorMode);
            composer.j0(anchorEffect);
         }
         u0.w_2.d(anchorKey, (kotlin.jvm.functions.Function1) anchorEffect, composer);

         Object statusHolder = composer.P();
         if (statusHolder == empty) {
            statusHolder = u0.w_2.v(null);
            composer.j0(statusHolder);
         }
         // Starts null and is filled by the a5.l_2 effect. PhoneUiState receives whatever it
         // holds, which may be null on the first passes.
         k2_2 statusState = (v0_2) statusHolder;
         boolean statusChanged = composer.i(this);
         Object statusEffect = composer.P();
         if (statusChanged || statusEffect == empty) {
            statusEffect = new a5.l_2(this, statusState, null, 16);
            composer.j0(statusEffect);
         }
         u0.w_2.g(unit, (l8.e_2) statusEffect, composer);

         // The key is a Boolean, so RefreshCoroutine 0 restarts only when the position changes
         // between null and non-null, not on every move of the boat.
         Boolean hasFix = ((NavState) navState.getValue()).position != null;
         boolean fixEffectChanged = composer.i(this);
         Object fixEffect = composer.P();
         if (fixEffectChanged || fixEffect == empty) {
            fixEffect = new RefreshCoroutine(this, null, 0);
            composer.j0(fixEffect);
         }
         u0.w_2.g(hasFix, (kotlin.jvm.functions.Function2) fixEffect, composer);

         // RefreshCoroutine 1 and MainActionCoroutine 0 are keyed on Unit. They restart only when
         // the composer reports this activity as changed.
         boolean secondEffectChanged = composer.i(this);
         Object secondEffect = composer.P();
         if (secondEffectChanged || secondEffect == empty) {
            secondEffect = new RefreshCoroutine(this, null, 1);
            composer.j0(secondEffect);
         }
         u0.w_2.g(unit, (kotlin.jvm.functions.Function2) secondEffect, composer);

         boolean jobEffectChanged = composer.i(this);
         Object jobEffect = composer.P();
         if (jobEffectChanged || jobEffect == empty) {
            jobEffect = new MainActionCoroutine(this, null, 0);
            composer.j0(jobEffect);
         }
         u0.w_2.g(unit, (kotlin.jvm.functions.Function2) jobEffect, composer);

         // The readiness state starts from the hub's readiness and is refreshed by the effect keyed
         // on dataKeys.
         Object dataUiHolder = composer.P();
         if (dataUiHolder == empty) {
            dataUiHolder = u0.w_2.v(AppBootstrap.container().readiness());
            composer.j0(dataUiHolder);
         }
         k2_2 dataUiState = (v0_2) dataUiHolder;
         Object[] dataKeys = new Object[4];
         dataKeys[0] = (ResourceState) weatherState.getValue();
         dataKeys[1] = (AppSettings) settingsState.getValue();
         dataKeys[2] = (PlanState) routeState.getValue();
         dataKeys[3] = (WatchState) anchorWatchState.getValue();
         boolean dataChanged = composer.i(this);
         Object dataEffect = composer.P();
         if (dataChanged || dataEffect == empty) {
            dataEffect = new i0_2(this, dataUiState, null, 24);
            composer.j0(dataEffect);
         }
         // Any change among the four keys restarts the data effect. These are weather, settings,
         // route plan and anchor watch.
         u0.w_2.h(dataKeys, (kotlin.jvm.functions.Function2) dataEffect, composer);

         // Built from the current fix and the AIS net state. The rows drive both the screen and
         // the danger check for the alert badge.
         List rows = AppBootstrap.container().computeTargets((NavState) navState.getValue(),
               (NetState) aisState.getValue());

         Iterable deviceItems = ((app.sync.State) watchListState.getValue()).watches;
         ArrayList serials = new ArrayList<>();
         // Collects the version strings of all watches. Each is trimmed through u8.g_2.R before it
         // is parsed.
         for (Watch device : (Iterable<Watch>) deviceItems) {
            String rawSerial = device.version;
            String serial;
            // A serial is kept only when Versions.parse accepts it. Null and rejected
            // serials are dropped before matching.
            if (rawSerial == null || (serial = u8.g_2.R(rawSerial).toString()) == null
                  || core.Versions.parse(serial) == null) {
               serial = null;
            }
            if (serial != null) {
               serials.add(serial);
            }
         }

         // First watch app version that the published "garmin" version is newer than
         int serialCount = serials.size();
         int serialIndex = 0;
         y7.f_2 garminMatch;
         // The scan stops at the first version that the published "garmin" one is newer than. With
         // no versions, or none published, garminMatch stays null.
         do {
            if (serialIndex >= serialCount) {
               garminMatch = null;
               break;
            }
            String serial = (String) serials.get(serialIndex);
            serialIndex++;
            app.marine.Versions links = ((app.marine.VersionState) versionState.getValue()).versions;
            String garminId;
            if (links == null || (garminId = (String) links.byPlatform.get("garmin")) == null || serial == null
                  || !app.marine.AnchorUtil.isNewerVersion(garminId, serial)) {
               garminId = null;
            }
            if (garminId != null) {
               garminMatch = new y7.f_2(serial, garminId);
            } else {
               garminMatch = null;
            }
         } while (garminMatch == null);

         WatchState watch = (WatchState) anchorWatchState.getValue();
         app.marine.VersionState version = (app.marine.VersionState) versionState.getValue();
         String available = version.available;
         // An update the check found shows its banner.
         if (available != null && !(Boolean) bannerShown.getValue()) {
            bannerShown.setValue(Boolean.TRUE);
         }
         String bannerFor = version.bannerFor;
         boolean anchorActive = watch.active;
         // A CPA alarm rings while the snooze store holds a ring.
         boolean cpaRinging = cpaState.getValue() != null;
         boolean showAlertBadge;
         badge: {
            // A ringing CPA alarm always shows the badge. Otherwise the badge needs at least one
            // ship to be dangerous (none is while marina mode holds the ship alarms).
            if (!cpaRinging) {
               if (!rows.isEmpty()) {
                  for (Object alert : rows) {
                     if (((app.marine.ShipRow) alert).danger) {
                        showAlertBadge = true;
                        break badge;
                     }
                  }
               }
               showAlertBadge = false;
            } else {
               showAlertBadge = true;
            }
         }
         // The alarm flag is raised by either an anchor alarm kind or the night watch ringing.
         boolean alarmActive = watch.alarm != TrackingState.NONE
               || ((app.marine.UiState) nightState.getValue()).ringing;
         // The Busy flags combine anchor tracking being active, the alert badge, and the alarm
         // flag.
         Busy statusFlags = new Busy(anchorActive, showAlertBadge, alarmActive);
         boolean bannerVisible = (Boolean) bannerShown.getValue();
         boolean dialogVisible = (Boolean) dialogShown.getValue();
         UpdateUiState update = new UpdateUiState(available, garminMatch, bannerFor,
               statusFlags, bannerVisible, dialogVisible);

         NavState nav = (NavState) navState.getValue();
         // PhoneUiState gets both values: the monotonic time from the start clock and wall-clock
         // milliseconds.
         long now = startedAt.g();
         long wall = System.currentTimeMillis();
         State2 plotter = (State2) plotterState.getValue();
         AppSettings settings = (AppSettings) settingsState.getValue();
         NetState ais = (NetState) aisState.getValue();
         boolean boatAis = AppBootstrap.container().hasRecentTarget();
         MarinaState2 marina = (MarinaState2) marinaState.getValue();
         ResourceState weather = (ResourceState) weatherState.getValue();
         WarningsState warningsNow = (WarningsState) warningsState.getValue();
         // The warnings reach the screen as an area state: the own area's warnings, the nearby ones
         // and the status, with no sources list.
         AreaState warnings = new AreaState(warningsNow.area, warningsNow.own, warningsNow.fetchedAt,
               warningsNow.nearby, warningsNow.status, null, 0x80);
         PointsState points = (PointsState) pointsState.getValue();
         PlanState route = (PlanState) routeState.getValue();
         // Without a position, or with no chart tiles at it, the chart is reported as not detailed.
         app.marine.CellStatus here = ((AppState) regionsState.getValue()).here;
         boolean hereRoutable = nav.position != null && here != null && here.tilesHere;
         app.marine.WeatherRepository.State field = (app.marine.WeatherRepository.State) wxState.getValue();
         WxState wx = new WxState(field.getLoading(), field.getField(), field.getError(), field.getFetchedS());
         app.sync.State watchList = (app.sync.State) watchListState.getValue();
         AppState regions = (AppState) regionsState.getValue();
         // The track history is read straight from the hub value, not through a keyed state, and
         // is cast to List when passed on.
         Object history = AppBootstrap.container().trackHistory.value;
         List track = (List) trailState.getValue();
         PermissionSet perms = (PermissionSet) permissionState.getValue();
         InputState check = (InputState) statusState.getValue();
         AnchorState test = (AnchorState) testState.getValue();
         Suggestion suggestion = (Suggestion) suggestionState.getValue();
         app.marine.UiState night = (app.marine.UiState) nightState.getValue();
         CardsState nights = (CardsState) nightsState.getValue();
         UiState myData = (UiState) myDataState.getValue();
         MapState imported = (MapState) importedState.getValue();

         // Depth estimate: chart depth at the position, else the last stored standing depth
         LatLon position = nav.position;
         AppState catalogKey = (AppState) regionsState.getValue();
         // The estimate is recomputed only when the position or the region state changes. The
         // value itself comes from depthContainer.currentPosition(), not from the local position
         // variable.
         boolean depthChanged = composer.g(position) | composer.g(catalogKey);
         Object depthEstimate = composer.P();
         if (depthChanged || depthEstimate == empty) {
            WatchHub depthContainer = AppBootstrap.container();
            LatLon depthPosition = depthContainer.currentPosition();
            estimate: {
               if (depthPosition != null) {
                  app.marine.RoutePlanner chart = depthContainer.gridAt(depthPosition);
                  if (chart != null) {
                     app.marine.ChartGrid model = chart.weatherGrid;
                     Number chartDepth;
                     if (model.covers(depthPosition)) {
                        Integer depthValue = model.codeAt(depthPosition);
                        if (depthValue != null) {
                           // Chart codes of zero or less are not depths. A code of 12 gives
                           // Pair(12.0, CHART), while 0 or -5 falls through to the last standing
                           // depth.
                           if (depthValue.intValue() <= 0) {
                              depthValue = null;
                           }
                           if (depthValue != null) {
                              chartDepth = (double) depthValue.intValue();
                           } else {
                              chartDepth = null;
                           }
                        } else {
                           chartDepth = null;
                        }
                     } else {
                        chartDepth = null;
                     }
                     if (chartDepth != null) {
                        Double chartMeters = chartDepth.doubleValue();
                        depthEstimate = new kotlin.Pair(chartMeters, DisplayMode.CHART);
                        break estimate;
                     }
                  }
                  // A missing key reads as -1. Only a positive stored value is used: 4.5 gives
                  // Pair(4.5, LAST_STAND), and 0.0 gives no estimate.
                  float lastStand = AppBootstrap.container().anchorController.prefs().getFloat("last_stand_depth", -1.0F);
                  Float lastStandDepth = lastStand;
                  if (!(lastStand > 0.0F)) {
                     lastStandDepth = null;
                  }
                  if (lastStandDepth != null) {
                     Double standMeters = (double) lastStandDepth;
                     depthEstimate = new kotlin.Pair(standMeters, DisplayMode.LAST_STAND);
                  } else {
                     depthEstimate = null;
                  }
               } else {
                  // Without a position there is no estimate, even when a standing depth is stored.
                  depthEstimate = null;
               }
            }
            // A null estimate is stored as well, so it is not rebuilt until a key changes.
            composer.j0(depthEstimate);
         }
         kotlin.Pair anchorDepthHint = (kotlin.Pair) depthEstimate;
         // The boat a watch reports, and whether that watch syncs its boat profile itself.
         app.marine.Hello hello = (app.marine.Hello) watchHelloState.getValue();
         app.marine.Boat3 watchBoat = hello != null ? hello.boat : null;
         boolean watchSyncsBoat = hello != null && hello.profile != null;
         ReadyUi ready = (ReadyUi) dataUiState.getValue();
         anchor.AnchorEvent grass = (anchor.AnchorEvent) grassState.getValue();
         // The watches asked for their logs and those that replied, while "Send log" waits for them.
         kotlin.Pair diagWait = (kotlin.Pair) ya.b(AppBootstrap.container().watchLog().logProgress, composer).getValue();
         // The constructor arguments follow PhoneUiState's order. The night detail is read
         // straight from its state and cast to SessionInfo here.
         PhoneUiState uiState = new PhoneUiState(nav, now, wall, plotter, settings, watch,
               ais, rows, boatAis, marina, weather, warnings, points, route, hereRoutable,
               wx, watchList, watchBoat, watchSyncsBoat, regions, (List) history, track,
               perms, check, test, suggestion, night, nights, (SessionInfo) nightDetailState.getValue(), myData, imported,
               anchorDepthHint, grass, ready, cpaRinging, update, diagWait, getViewModel().store);
         MainActions callbacks = navigationCallbacks;
         MapScreenState navigation = getViewModel().store;
         MapLayerSettings mapPrefs = prefs;
         // The dirty bits are shifted into the position MapScreenKt.MapPanel expects for its layout
         // argument.
         MapScreenKt.MapPanel(uiState, callbacks, navigation, mapPrefs, layout, composer, 0xe000 & dirty << 12);
      } else {
         composer.V();
      }
      u0.n1_2 scope = composer.u();
      if (scope != null) {
         scope.d = new c1.e_2(this, layout, changed, 3);
      }
   }

   /**
    * Chooses the top-level screen. Until settings are loaded it draws only a background box
    * filling the window. Until the legal terms are accepted it shows the ScreenContentLambda
    * screen with the current window size provided. After that it shows RenderMainScreen. The
    * window-size flow is built once and then collected against the activity lifecycle at STARTED.
    */
   public final void RenderStartup(
         int changed, u0.p_2 composer) {
      kotlin.coroutines.EmptyCoroutineContext emptyContext = i.d;
      composer.b0(1787055321);
      int dirty = changed | (composer.i(this) ? 4 : 2);
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         k2_2 settingsState = ya.b((StateFlow) AppBootstrap.container().settingsStore.g, composer);
         Object layoutFlow = composer.P();
         if (layoutFlow == u0.l_2.a) {
            b5.a_2 windowBackend = (b5.a_2) a5.h_2.b.getValue();
            if (windowBackend == null) {
               // The shared d5.m_2.c instance is created under d5.m_2.d. It is checked again after
               // the lock is taken, so two callers that both saw null cannot both build one.
               if (d5.m_2.c == null) {
                  ReentrantLock lock = d5.m_2.d;
                  lock.lock();
                  try {
                     if (d5.m_2.c == null) {
                        d5.k_2 extension;
                        // The extension is kept only when a version is reported, that version is
                        // at least z4.j_2.i, and extension.e() returns true. Any throwable leaves
                        // it null, and the backend is built without it.
                        try {
                           z4.j_2 version = d5.i.b();
                           if (version != null) {
                              z4.j_2 minimum = z4.j_2.i;
                              BigInteger current = (BigInteger) version.h.getValue();
                              if (current.compareTo((BigInteger) minimum.h.getValue()) >= 0) {
                                 extension = new d5.k_2(this);
                                 if (!extension.e()) {
                                    extension = null;
                                 }
                              } else {
                                 extension = null;
                              }
                           } else {
                              extension = null;
                           }
                        } catch (Throwable e) {
                           extension = null;
                        }
                        d5.m_2.c = new d5.m_2(extension);
                     }
                  } finally {
                     lock.unlock();
                  }
               }
               windowBackend = d5.m_2.c;
            }
            a5.a_2 metricsCalculator = new a5.a_2();
            ff.a(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
            q4.d_2 windowState = new q4.d_2();
            z4.f_2.a();
            a5.b_2 windowTracker = new a5.b_2(metricsCalculator, windowBackend, windowState);
            kotlinx.coroutines.flow.Flow layoutInfo = h0_2.g(new a5.l_2(windowTracker, this, null, 0));
            kotlinx.coroutines.flow.Flow layoutSource = layoutInfo;
            w8.d_2 mainContext = a9.o.a;
            // mainContext must not carry a v_2.e element. If it does, an IllegalArgumentException
            // is thrown with the message shown.
            if (mainContext.o(v_2.e) != null) {
               throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + mainContext);
            }
            // The layout flow is wrapped with z8.c_2.a only when mainContext differs from the
            // empty coroutine context; otherwise the original flow is used.
            kotlinx.coroutines.flow.Flow contextFlow = !mainContext.equals(emptyContext)
                  ? z8.c_2.a(layoutInfo, mainContext, 0, null, 6) : layoutSource;
            LayoutFlow mapped = new LayoutFlow(contextFlow, this, 1);
            composer.j0(mapped);
            layoutFlow = mapped;
         }
         kotlinx.coroutines.flow.Flow layouts = (kotlinx.coroutines.flow.Flow) layoutFlow;
         androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.k(l4.c_2.a);
         androidx.lifecycle.o started = androidx.lifecycle.o.STARTED;
         k2_2 layoutState = ya.a(layouts, null, lifecycleOwner.getLifecycle(), started, emptyContext, composer, 48);
         // An unloaded settings state takes precedence. The legal check is reached only after
         // loaded is true.
         if (!((AppSettings) settingsState.getValue()).loaded) {
            composer.a0(-626748185);
            z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                  Palette.background(), g0_2.a), composer, 0);
            composer.q(false);
         } else if (!((AppSettings) settingsState.getValue()).legal.isAccepted()) {
            composer.a0(-626745322);
            u0.w_2.a(CardsKt.LocalWindowSize.a((WindowSize) layoutState.getValue()),
                  c1.m_2.d(-1689704040, new lambdas.ScreenContentLambda(4, this, settingsState), composer), composer, 56);
            composer.q(false);
         } else {
            composer.a0(-626733822);
            RenderMainScreen((WindowSize) layoutState.getValue(), composer, dirty << 3 & 0x70);
            composer.q(false);
         }
      } else {
         composer.V();
      }
      u0.n1_2 scope = composer.u();
      if (scope != null) {
         scope.d = new ActivityContent(this, changed, 4);
      }
   }

   /**
    * Draws the permission dialog for permissionPrompt through c4_2.a. Ordinal 0 is the location
    * intro, 1 the notification intro and 2 the notification gate, each tagged with its own test
    * tag. Any other ordinal throws f0_2. A null prompt draws nothing and returns early after
    * storing the ActivityContent restart with selector 2. Every branch shares the dismiss action
    * from MainScreenSupplier 0.
    */
   public final void RenderPermissionGate(
         int changed, u0.p_2 composer) {
      composer.b0(488322573);
      int dirty = (composer.i(this) ? 4 : 2) | changed;
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         OnboardingStep prompt = (OnboardingStep) permissionPrompt.getValue();
         if (prompt == null) {
            u0.n1_2 emptyScope = composer.u();
            if (emptyScope != null) {
               emptyScope.d = new ActivityContent(this, changed, 2);
               return;
            }
            return;
         }
         boolean thisChanged = composer.i(this);
         Object dismissAction = composer.P();
         r0_2 empty = u0.l_2.a;
         if (thisChanged || dismissAction == empty) {
            dismissAction = new MainScreenSupplier(this, 0);
            composer.j0(dismissAction);
         }
         l8.a_2 dismiss = (l8.a_2) dismissAction;
         int ordinal = prompt.ordinal();
         g1.o modifier = g1.o.a;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  composer.a0(1126564258);
                  composer.q(false);
                  throw new f0_2();
               }
               composer.a0(566066449);
               long containerColor = Palette.surface();
               g1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "perm.notif_gate");
               c4_2.a(dismiss, c1.m_2.d(2018619525, new ComposableNotifLambda(dismiss, this, 1), composer),
                     taggedModifier,
                     c1.m_2.d(-1329309885, new ComposableEffectLambda(dismiss, 1, (byte) 0), composer),
                     AppBootstrap.reminderCache, AppBootstrap.stopCache, null, containerColor,
                     0L, 0L, 0L, 0.0F, null, composer, 1772976, 16016);
               composer.q(false);
            } else {
               composer.a0(565112269);
               long containerColor = Palette.surface();
               g1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "perm.notif_intro");
               c4_2.a(dismiss, c1.m_2.d(-1323146138, new ComposableNotifLambda(dismiss, this, 0), composer),
                     taggedModifier, null, AppBootstrap.grassCache, AppBootstrap.posCache,
                     null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1769904, 16024);
               composer.q(false);
            }
         } else {
            composer.a0(563736954);
            // When shouldShowLocationRationale is true, the first argument is the stored d.g_2(23)
            // value instead of dismiss, and no dismiss button is given. askingBlocked, the
            // negation, goes to ComposableActionLambda.
            boolean showRationale = shouldShowLocationRationale();
            boolean askingBlocked = !showRationale;
            l8.a_2 onDismiss;
            if (!showRationale) {
               composer.a0(1126571028);
               composer.q(false);
               onDismiss = dismiss;
            } else {
               composer.a0(563977235);
               Object noop = composer.P();
               if (noop == empty) {
                  noop = new d.g_2(23);
                  composer.j0(noop);
               }
               onDismiss = (l8.a_2) noop;
               composer.q(false);
            }
            long containerColor = Palette.surface();
            g1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "perm.loc_intro");
            c1.g_2 dismissButton;
            if (!showRationale) {
               composer.a0(1126598352);
               dismissButton = c1.m_2.d(1765073759, new ComposableEffectLambda(dismiss, 0, (byte) 0), composer);
               composer.q(false);
            } else {
               composer.a0(565005008);
               composer.q(false);
               dismissButton = null;
            }
            c4_2.a(onDismiss, c1.m_2.d(-1531105731, new ComposableActionLambda(dismiss, askingBlocked, this, 0, 0), composer),
                  taggedModifier, dismissButton, AppBootstrap.warnCache, AppBootstrap.planCache,
                  null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1769904, 16016);
            composer.q(false);
         }
      } else {
         composer.V();
      }
      u0.n1_2 scope = composer.u();
      if (scope != null) {
         scope.d = new ActivityContent(this, changed, 3);
      }
   }

   /**
    * True when the system reports a rationale or when "location_asked" has not been set in
    * "perms". On a fresh install the flag is missing, so it is true. After a recorded ask with no
    * system rationale, it is false.
    */
   public final boolean shouldShowLocationRationale() {
      return shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
            || !getSharedPreferences("perms", 0).getBoolean("location_asked", false);
   }

   public final MainViewModel getViewModel() {
      return (MainViewModel) viewModelHolder.getValue();
   }

   /** The activity's view model. */
   public static final MainViewModel viewModelOf(MainActivity activity) {
      return activity.getViewModel();
   }

   /**
    * Starts the UI's work with the hub: the position tag, the route planner subscription, a watch
    * refresh, a new permission snapshot and, if needed, the foreground watch service. The order
    * means permissionState is fresh before the service decision.
    */
   public final void startObserving() {
      // A second call before onStop returns here, so the single removal in onStop balances the
      // single add.
      if (observing) {
         return;
      }
      observing = true;
      AppBootstrap.container().positionFlow.addUiTag("ui");
      // The ships (boat AIS, the internet stream and their CPA alarm) run while the screen is seen.
      AppBootstrap.container().routePlanner.subscribe("ui");
      AppBootstrap.container().watchManager.refreshDevices();
      PermissionSet current = readPermissionState();
      permissionState.setValue(current);
      WatchHub container = AppBootstrap.container();
      boolean connectionActive = ((WatchState) container.anchorTracker.state.getValue()).active;
      boolean routeActive = ((PlanState) container.routeEngine.state.getValue()).active != null;
      // The settings-based need is checked against the store's current settings at call time, not
      // against the composed settings state.
      boolean serviceNeeded = container.needsService(container.settingsStore.current());
      // The foreground service starts when any one of these three needs it. Nothing here stops it.
      if (connectionActive || routeActive || serviceNeeded) {
         AlarmNotifier.startWatchIfAllowed(this);
      }
   }

   /**
    * Imports a document chosen or shared by the user into My Data. The display name comes from the
    * "_display_name" column, and the last path segment is used when the name is unavailable. The
    * My Data screen is pushed unless it is already on top. Any earlier import job is cancelled,
    * the state is set to reading, and a RefreshTask is started on the importer's scope.
    */
   public final void importFile(Uri uri) {
      Object nameResult;
      lookup: {
         Throwable failure;
         // A null cursor or an empty first row yields null with no failure. An exception from the
         // query, the read or the close goes to ye.a. On a read failure the cursor and the
         // exception go to ja.a first.
         query: {
            Cursor cursor;
            try {
               cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
               if (cursor == null) {
                  nameResult = null;
                  break lookup;
               }
            } catch (Throwable e) {
               failure = e;
               break query;
            }
            try {
               if (cursor.moveToFirst()) {
                  nameResult = cursor.getString(0);
               } else {
                  nameResult = null;
               }
            } catch (Throwable e) {
               try {
                  ja.a(cursor, e);
               } catch (Throwable closeFailure) {
                  failure = closeFailure;
                  break query;
               }
               failure = e;
               break query;
            }
            try {
               cursor.close();
               break lookup;
            } catch (Throwable e) {
               failure = e;
            }
         }
         nameResult = ye.a(failure);
      }
      String displayName = (String) (nameResult instanceof h_2 ? null : nameResult);
      // For example, a URI ending in "document/42" with no display name is named "42" in the log
      // and the task.
      String fileName = displayName == null ? uri.getLastPathSegment() : displayName;
      Object top = m_2.G(getViewModel().store.items);
      MyDataScreen myData = MyDataScreen.INSTANCE;
      // Pushing only when My Data is not already on top keeps repeated imports from stacking
      // duplicate screens.
      if (!Intrinsics.areEqual(top, myData)) {
         getViewModel().store.addItem(myData);
      }
      ArchiveManager importer = AppBootstrap.container().archive();
      app.flow.DispatchTask onImported = new app.flow.DispatchTask(20, this, uri);
      // While the archive is applying, the file is only logged and dropped. It is not kept in
      // pendingUri for later.
      if (importer.isApplying()) {
         AnchorLog.info("mydata", "import while applying \u2014 skipped: " + fileName);
      } else {
         kotlinx.coroutines.Job previousJob = importer.job;
         if (previousJob != null) {
            previousJob.cancel(null);
         }
         s0_2 progress = importer.state;
         Object current;
         // The loop repeats progress.i with the latest value until it returns true. The copy keeps
         // the other UiState fields and changes those given, including the "core.data.reading"
         // text.
         while (!progress.i(current = progress.getValue(),
               UiState.copy((UiState) current, Strings.text("core.data.reading"), true, null, false,
                     null, null, null, null, 224))) {}
         CoroutineScope importScope = importer.scope;
         importer.job = v8.a0_2.u(importScope, c9.d_2.f, null, new app.renlenor.tasks.RefreshTask(importer, fileName, onImported, null, 20), 2);
      }
   }

   /**
    * Sets up the window for edge-to-edge drawing, the map prefs and, on a fresh start, the tab,
    * page and file from the launch intent. It then starts MainActionCoroutine 5 and 7 and installs
    * the compose content.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.restored = bundle != null;
      l8.c_2 statusBarDetector = new c.l0_2(0);
      m0_2 statusBarStyle = new m0_2(0, 0, statusBarDetector);
      int lightScrim = c.t_2.a;
      int darkScrim = c.t_2.b;
      l8.c_2 navigationBarDetector = new c.l0_2(0);
      m0_2 navigationBarStyle = new m0_2(lightScrim, darkScrim, navigationBarDetector);
      View decorView = getWindow().getDecorView();
      Resources resources = decorView.getResources();
      boolean darkStatusBar = (Boolean) statusBarDetector.e(resources);
      Resources navigationResources = decorView.getResources();
      boolean darkNavigationBar = (Boolean) navigationBarDetector.e(navigationResources);
      int sdk = Build.VERSION.SDK_INT;
      c.u_2 edgeToEdge;
      // The edge-to-edge implementation depends on the SDK: one class for 30 and above, one for
      // 29, one for 28, and a base class for older versions.
      if (sdk >= 30) {
         edgeToEdge = new c.y_2();
      } else if (sdk >= 29) {
         edgeToEdge = new c.x_2();
      } else if (sdk >= 28) {
         edgeToEdge = new c.w_2();
      } else {
         edgeToEdge = new c.u_2();
      }
      Window window = getWindow();
      edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, darkStatusBar, darkNavigationBar);
      Window currentWindow = getWindow();
      edgeToEdge.a(currentWindow);
      this.prefs = new MapLayerSettings(getSharedPreferences("map", 0));
      // A restored activity keeps its view model store, so reading the launch intent again would
      // select the tab and push pages a second time.
      if (bundle == null) {
         Intent intent = getIntent();
         String tabName = intent != null ? intent.getStringExtra("tab") : null;
         ChartType tab = ChartType.fromName(tabName);
         if (tab != null) {
            getViewModel().store.selectTab(tab);
         }
      }
      if (bundle == null) {
         handlePageExtra(getIntent());
      }
      if (bundle == null) {
         handleIncomingIntent(getIntent());
      }
      v8.a0_2.u(t0_2.g(this), null, null, new MainActionCoroutine(this, null, 5), 3);
      v8.a0_2.u(t0_2.g(this), null, null, new MainActionCoroutine(this, null, 7), 3);
      ActivityContent content = new ActivityContent(this, 0);
      c1.g_2 composable = new c1.g_2(content, true, -1399844542);
      View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      p1_2 composeView;
      // An existing p1_2 child of the content view is reused and only its content is replaced, so
      // the method returns before any new view is set.
      if (existing instanceof p1_2) {
         composeView = (p1_2) existing;
      } else {
         composeView = null;
      }
      if (composeView != null) {
         composeView.setParentCompositionContext(null);
         composeView.setContent(composable);
         return;
      }
      p1_2 newView = new p1_2(this);
      newView.setParentCompositionContext(null);
      newView.setContent(composable);
      View rootView = getWindow().getDecorView();
      // Each decor-view setter runs only when its matching getter returns null. Values already set
      // on the decor view are left in place.
      if (t0_2.e(rootView) == null) {
         t0_2.i(rootView, this);
      }
      if (t0_2.f(rootView) == null) {
         t0_2.j(rootView, this);
      }
      if (rc.a(rootView) == null) {
         rc.b(rootView, this);
      }
      setContentView(newView, d.f_2.a);
   }

   /**
    * Unlike onCreate, a tab extra here also clears the screen items, so the new tab opens at its
    * root. The page and file in the intent are handled afterwards, on top of that cleared stack.
    */
   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      ChartType tab = ChartType.fromName(intent.getStringExtra("tab"));
      if (tab != null) {
         getViewModel().store.selectTab(tab);
         getViewModel().store.clearItems();
      }
      handlePageExtra(intent);
      handleIncomingIntent(intent);
   }

   /**
    * Before becomeReady nothing is observed. becomeReady covers the case where the activity is
    * already started when it runs.
    */
   @Override
   public final void onStart() {
      super.onStart();
      if (readyToStart) {
         startObserving();
      }
   }

   @Override
   public final void onStop() {
      // The tag and subscription are removed only if startObserving added them, and before
      // super.onStop.
      if (observing) {
         observing = false;
         AppBootstrap.container().positionFlow.removeUiTag("ui");
         AppBootstrap.container().routePlanner.unsubscribe("ui");
      }
      super.onStop();
   }

   /**
    * False below SDK 33 and whenever k3.b_2.a gives 0 for POST_NOTIFICATIONS. Otherwise it is true
    * when the system reports a rationale or "notif_asked" is still unset.
    */
   public final boolean shouldShowNotificationRationale() {
      return Build.VERSION.SDK_INT >= 33 && k3.b_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0
            && (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
            || !getSharedPreferences("perms", 0).getBoolean("notif_asked", false));
   }

   /**
    * Only ActivityNotFoundException is turned into false. Any other exception from startActivity
    * propagates to the caller.
    */
   public final boolean startActivitySafely(Intent intent) {
      try {
         startActivity(intent.addFlags(268435456));
         return true;
      } catch (ActivityNotFoundException e) {
         return false;
      }
   }

   /**
    * Returns the same result as startActivitySafely.
    */
   public final boolean tryStart(Intent intent) { return startActivitySafely(intent); }

   /**
    * Opens the page named in the "page" extra. "start" launches MainActionCoroutine 6. "night"
    * with a "night" extra pushes the night list, unless it is on top, and then that night's
    * NightMode. "question" pushes QuestionScreen unless it is on top. A "night" page without a
    * night, or any other value, does nothing.
    */
   public final void handlePageExtra(Intent intent) {
      String page = intent != null ? intent.getStringExtra("page") : null;
      if (page == null) {
         return;
      }
      switch (page) {
         case "start":
            v8.a0_2.u(t0_2.g(this), null, null, new MainActionCoroutine(this, null, 6), 3);
            return;
         case "night":
            if (intent != null) {
               String night = intent.getStringExtra("night");
               if (night != null) {
                  Object top = m_2.G(getViewModel().store.items);
                  NightScreen nightList = NightScreen.INSTANCE;
                  if (!Intrinsics.areEqual(top, nightList)) {
                     getViewModel().store.addItem(nightList);
                  }
                  getViewModel().store.addItem(new NightMode(night));
                  return;
               }
            }
            break;
         case "question":
            Object top = m_2.G(getViewModel().store.items);
            QuestionScreen question = QuestionScreen.INSTANCE;
            if (!Intrinsics.areEqual(top, question)) {
               getViewModel().store.addItem(question);
            }
            break;
         default:
            break;
      }
   }

   // Falls back to the web store page when no market app handles the link
   public final void openStore() {
      // The result of the second attempt is ignored. With no handler for either link, nothing
      // happens and no error is shown.
      if (!startActivitySafely(new Intent("android.intent.action.VIEW",
            Uri.parse("market://details?id=" + getPackageName())))) {
         startActivitySafely(new Intent("android.intent.action.VIEW",
               Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
      }
   }

   /**
    * Builds the PermissionSet from fine or coarse location, notifications (granted below SDK 33),
    * battery optimization exemption, full-screen intents (allowed below SDK 34), precise location,
    * location services and the rationale check. An h_2 result from the services query counts as
    * enabled. It also logs a status line whenever that line changes.
    */
   public final PermissionSet readPermissionState() {
      boolean locationGranted;
      if (k3.b_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0
            || k3.b_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
         locationGranted = true;
      } else {
         locationGranted = false;
      }
      int sdk = Build.VERSION.SDK_INT;
      boolean notificationsGranted = sdk < 33 || k3.b_2.a(this, "android.permission.POST_NOTIFICATIONS") == 0;
      boolean ignoringBatteryOptimizations = getSystemService(PowerManager.class)
            .isIgnoringBatteryOptimizations(getPackageName());
      boolean fullScreenAllowed = sdk < 34 || getSystemService(NotificationManager.class).canUseFullScreenIntent();
      boolean preciseGranted;
      if (k3.b_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
         preciseGranted = true;
      } else {
         preciseGranted = false;
      }
      Object servicesResult;
      try {
         servicesResult = getSystemService(LocationManager.class).isLocationEnabled();
      } catch (Throwable e) {
         servicesResult = ye.a(e);
      }
      boolean servicesEnabled = (Boolean) (servicesResult instanceof h_2 ? Boolean.TRUE : servicesResult);
      boolean rationale = shouldShowLocationRationale();
      PermissionSet state = new PermissionSet(locationGranted, notificationsGranted,
            ignoringBatteryOptimizations, fullScreenAllowed, preciseGranted, servicesEnabled, rationale);
      // For example, coarse-only location on SDK 29 or later without background permission, with
      // services on, gives "auth=whenInUse precise=reduced services=on". Below SDK 29 a granted
      // location always reports "whenInUse".
      String authorization = !locationGranted ? "denied"
            : Build.VERSION.SDK_INT >= 29 && k3.b_2.a(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0
            ? "always" : "whenInUse";
      String services = servicesEnabled ? "on" : "off";
      String gpsStatus = androidx.fragment.app.y_2.q("auth=", authorization, " precise=",
            preciseGranted ? "full" : "reduced", " services=").append(services).toString();
      // Log only when the status changes
      if (!Intrinsics.areEqual(gpsStatus, lastGpsStatus)) {
         lastGpsStatus = gpsStatus;
         AnchorLog.info("gps", gpsStatus);
      }
      return state;
   }

   /**
    * Checks only fine location, so a user with coarse location alone still gets the location
    * intro.
    */
   public final void requestLocationIntro() {
      if (k3.b_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
         return;
      }
      OnboardingStep prompt = OnboardingStep.LOC_INTRO;
      this.permissionPrompt.setValue(prompt);
   }

   /**
    * Shares a file through a content URI for the authority package name + ".files", choosing the
    * longest configured root that contains it. If no root contains the file, or its canonical path
    * cannot be resolved, an IllegalArgumentException is thrown. After the chooser starts, a y1_2
    * task for the file is launched on the hub scope. If the start fails, the file is deleted and
    * the export error toast is shown.
    */
   public final void shareFile(File file, String mimeType) {
      k3.c_2 pathStrategy = FileProvider.c(this, getPackageName() + ".files");
      String canonicalPath;
      try {
         canonicalPath = file.getCanonicalPath();
      } catch (IOException e) {
         throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
      }
      // Pick the longest configured root that contains the file
      Map.Entry root = null;
      for (Map.Entry candidate : (Set<? extends Map.Entry>) pathStrategy.b.entrySet()) {
         String candidatePath = ((File) candidate.getValue()).getPath();
         // The added "/" keeps a root /a/files from matching /a/files2/x. If both /a/files and
         // /a/files/exports contain /a/files/exports/x.gpx, the longer root wins, and the path
         // becomes its key followed by "/x.gpx".
         if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(candidatePath) + "/")
               && (root == null || candidatePath.length() > ((File) root.getValue()).getPath().length())) {
            root = candidate;
         }
      }
      if (root == null) {
         throw new IllegalArgumentException(androidx.fragment.app.y_2.y("Failed to find configured root that contains ",
               canonicalPath));
      }
      String rootPath = ((File) root.getValue()).getPath();
      // A root that ends in "/" is cut off as it is. Otherwise one more character, the separator,
      // is skipped so the relative path does not start with "/".
      String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
            : canonicalPath.substring(rootPath.length() + 1);
      String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
      Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
      Intent intent = new Intent("android.intent.action.SEND").setType(mimeType)
            .putExtra("android.intent.extra.STREAM", uri).addFlags(1);
      Object result;
      try {
         startActivity(Intent.createChooser(intent, file.getName()));
         v8.a0_2.u(AppBootstrap.container().scope, null, null, new y1_2(file, null, 9), 3);
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ye.a(e);
      }
      // When y7.i.a gives a non-null value for the result, the file is removed and the export
      // error is shown.
      if (y7.i.a(result) != null) {
         file.delete();
         showToast(Strings.text("core.data.err_export"));
      }
   }

   /**
    * Takes a file URI from a SEND intent's stream extra (read through c.r_2.o on SDK 33 and later)
    * or from a VIEW intent's data. Other actions, or no action, are ignored. When the activity is
    * not ready, the URI is parked in the view model, where a later one replaces an earlier one,
    * and becomeReady imports it.
    */
   public final void handleIncomingIntent(Intent intent) {
      if (intent != null) {
         String action = intent.getAction();
         Uri data;
         if (action != null) {
            switch (action) {
               case "android.intent.action.SEND":
                  if (Build.VERSION.SDK_INT >= 33) {
                     data = (Uri) c.r_2.o(intent);
                  } else {
                     data = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                  }
                  break;
               case "android.intent.action.VIEW":
                  data = intent.getData();
                  break;
               default:
                  data = null;
            }
         } else {
            data = null;
         }
         if (data != null) {
            // Clearing the action means a second pass over the same Intent finds no action and
            // imports nothing.
            intent.setAction(null);
            if (readyToStart) {
               importFile(data);
               return;
            }
            // Imported later, once the activity is ready
            getViewModel().pendingUri = data;
         }
      }
   }

   public final void showToast(String s) {
      Toast.makeText(this, s, 0).show();
   }

   /**
    * Shows the text as a toast by delegating to showToast.
    */
   public final void showMessage(String s) { showToast(s); }

   /**
    * The activity is ready (settings loaded, terms accepted): observation starts if it is started,
    * and a file that was opened before is imported now.
    */
   public final void becomeReady() {
      readyToStart = true;
      // When the activity is not yet started, onStart picks observation up later because
      // readyToStart is now set.
      if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
         startObserving();
      }
      Uri pending = getViewModel().pendingUri;
      if (pending != null) {
         // pendingUri is cleared before the import, so a repeated becomeReady does not import the
         // same file again.
         getViewModel().pendingUri = null;
         importFile(pending);
      }
   }

   /**
    * Holds state that outlives the activity: the parked file URI, the saved-state handle and the
    * MapScreenState store, which holds the tab and the screen items.
    */
   public static final class MainViewModel extends a1_2 {
      public Uri pendingUri;
      public final q0_2 savedState;
      public final MapScreenState store;
      /** Where places are saved as user points: the app's points store. */
      public final points.PointsStore routes = AppBootstrap.container().pointStore;

      public MainViewModel(q0_2 savedState) {
         super();
         this.savedState = savedState;
         this.store = new MapScreenState();
      }

      /**
       * Stores the file's path under "pending" in the saved state. A null file stores null. A
       * non-null path must be an instance of a class in m4.a_2.a, otherwise an
       * IllegalArgumentException is thrown. An existing c0_2 under "pending" receives the path
       * before the value is written to state.b.
       */
      public final void savePendingPath(File file) {
         String path;
         if (file != null) {
            path = file.getPath();
         } else {
            path = null;
         }
         q0_2 state = savedState;
         if (path != null) {
            ArrayList acceptedTypes = m4.a_2.a;
            boolean accepted = false;
            for (int index = 0; index < acceptedTypes.size(); index++) {
               if (((Class) acceptedTypes.get(index)).isInstance(path)) {
                  accepted = true;
                  break;
               }
            }
            if (!accepted) {
               throw new IllegalArgumentException("Can't put value with type " + String.valueOf(path.getClass())
                     + " into saved state");
            }
         }
         Object liveData = state.a.get("pending");
         c0_2 pendingLiveData = null;
         if (liveData instanceof c0_2) {
            pendingLiveData = (c0_2) liveData;
         }
         if (pendingLiveData != null) {
            pendingLiveData.c(path);
         }
         state.b.n(path, "pending");
      }
   }
}

/*
 * Builds the phone side of the boat watch in one object and keeps it running. The constructor
 * creates each store, engine and client over one shared coroutine scope, restores the saved
 * forecast and marina state from their files, hooks component callbacks back into the hub and
 * launches the background tasks. The static onTick is the repeated step: from one NavState
 * snapshot it records instrument samples, feeds the route tracker and night engine, runs marina
 * mode and the anchor-area suggestion, pushes tide curves, decides forecast fetches, announces
 * arrivals and extends the trail, each part rate-limited by its own last* timestamp field.
 * readiness turns forecast, warnings, battery, watches and passage into a ReadyUi checklist, while
 * the other methods answer queries or act on alarms.
 */
package app.anchor;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.SystemClock;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.z0_2;

import com.soldano.renlenor.phone.PhoneApp;

import app.synotro.R;

import app.support.ArraysKt;
import app.support.CoroutineResults;
import app.support.Lazies;

import app.json.NmeaConverter;
import app.json.TranslatorHub;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.json.JSONObject;

import app.device.DeviceTask;
import app.map.render.DefaultValueProvider;
import app.renlenor.tasks.RefreshTask;
import app.tide.RenlenorTideTask;
import app.ui.map.MapCoroutine;
import points.PointsStore;
import anchor.AlarmNotifier;
import anchor.AnchorStore;
import anchor.GcNotifController;
import anchor.PlaceFix;
import anchor.AnchorEvent;
import app.sync.AwakeTracker;
import app.sync.State;
import app.sync.Watch;
import app.sync.WatchLogPublisher;
import app.sync.WatchManager;
import app.data2.ArchiveManager;
import app.data2.ChartRepository;
import app.data2.NightCache;
import app.data2.PointsState;
import app.data2.ReadyUi;
import app.data2.RouteTracker;
import app.data2.Sample;
import app.data2.TideRepository;
import app.data2.TideResult;
import app.data2.TripStore;
import app.data2.ValueSlot;
import app.marine.AisStreamClient;
import app.marine.AisTarget;
import app.marine.TrackingState;
import app.marine.AlarmSoundPlayer;
import app.marine.WatchState;
import app.marine.AnchorUtil;
import app.marine.PosSettings;
import app.marine.AppSettings;
import app.marine.AreaFeature;
import app.marine.ShipRow;
import app.marine.CableChartModel;
import app.marine.CapFeed;
import app.marine.ChartGrid;
import app.marine.ChartRegions;
import app.marine.Check;
import app.marine.ClosestApproach;
import app.marine.ForecastComparison;
import app.marine.Result;
import app.marine.ConnectionState2;
import app.marine.Destination;
import app.marine.DeviceStatusMonitor;
import app.marine.DiagnosticLog;
import app.marine.Extremum;
import app.marine.FeatureGeometry;
import app.marine.FieldComparator;
import app.marine.Forecast;
import app.marine.Hour;
import app.marine.ResourceState;
import app.marine.GoLimits;
import app.marine.Summary;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.LogWriter;
import app.marine.MarinaState2;
import app.marine.MarineForecastParser;
import app.marine.MarineUtils;
import app.marine.WaveCondition;
import app.marine.NavState;
import app.marine.NavigationViewModel;
import app.marine.NearbyWarnings;
import app.marine.NetState;
import app.marine.NightLogKt;
import app.marine.NightWatchEngine;
import app.marine.NmeaLinkManager;
import app.marine.NmeaParser2;
import app.marine.NotConnected;
import app.marine.OfficialWarning;
import app.marine.Passage;
import app.marine.PassageConfig;
import app.marine.PassageForecast;
import app.marine.PassageHour;
import app.marine.PassagePoint;
import app.marine.UserPoint;
import app.marine.ServiceCategories;
import app.marine.PlaceItem;
import app.marine.PlaceRef;
import app.marine.NavTarget;
import app.marine.Point3;
import app.marine.Route;
import app.marine.RouteProgress;
import app.marine.RouteRow;
import app.marine.RouteViewModel;
import app.marine.SafetyStatus;
import app.marine.SignalMode;
import app.marine.SpeedSample;
import app.marine.StatusMarker;
import app.marine.Summary2;
import app.marine.InfoSummary;
import app.marine.TideExtreme;
import app.marine.UiState;
import app.marine.UpdateChecker;
import app.marine.Ring;
import app.marine.VersionCheckTask;
import app.marine.WarningRepository;
import app.marine.WarningsState;
import app.marine.WatchTimer;
import app.marine.WeatherHour;
import app.marine.WeatherUtils;
import app.marine.WindForecast;
import app.marine.PlanState;

import kotlin.Lazy;
import kotlin.Pair;
import app.core.ResultUtil;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.ActionRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;


import events.ActionEvent;

import compare.DistanceComparator;

import numbers.HashHelper;

/**
 * State lives in public fields that onTick, the constructor's callbacks and the launched
 * coroutines all touch; only lastSyncMillis, refreshing and fixedPosition are volatile, and the
 * shipWatch and anchorWatch hubs and nightMonitor.lock are taken with synchronized blocks in the
 * methods below.
 */
public final class WatchHub {
    public volatile long lastSyncMillis;
    /**
     * elapsedRealtime of the last trail check in onTick; pointsFlow is looked at no more than once
     * every 30000 ms, whether or not a point is then added.
     */
    public long lastPointsUpdate;
    /**
     * Name of the point target whose nearby notification was last posted; onTick posts only when
     * the target's name differs from it, and sets it back to null when there is no target or no
     * position, so the same target can be announced again on a later approach.
     */
    public String lastNearbyName;
    /**
     * elapsedRealtime of the last nightMonitor.update call; keeps those calls at least 1000 ms
     * apart.
     */
    public long lastNightTick;
    /**
     * Set to true just before onTick launches a forecast or place fetch; while it stays true
     * onTick launches no further fetch.
     */
    public volatile boolean refreshing;
    public volatile LatLon fixedPosition;
    /**
     * The TideResult last handed to nightMonitor; onTick compares by reference, so the tide curve
     * is rebuilt only when getFreshPrediction returns a different object, including a change to or
     * from null.
     */
    public TideResult currentForecast;
    /**
     * elapsedRealtime of the last anchor-area check; spaces those checks at least 1000 ms apart.
     */
    public long lastAnchorCheck;
    public final PhoneApp app;
    /**
     * The coroutine scope handed to the components built below and used by the hub's own launches
     * in the constructor and onTick.
     */
    public final a9.c_2 scope;
    /**
     * settingsStore.z() is read as the AppSettings by onTick, signalMode and buildSnapshot.
     */
    public final z0_2 settingsStore;
    public final DeviceTask appPrefs;
    /**
     * Anchor-area store: the fetched area features, the suggestion flow, its listener and the
     * suggestion detector that onTick drives once a second.
     */
    public final AnchorStore anchorMonitor;
    public final NmeaParser2 locationSource;
    public final NmeaLinkManager sensorHub;
    /**
     * Holds the NavState flow read by onTick, lastPlace, currentPosition and readiness; built over
     * locationSource, sensorHub and the settings.
     */
    public final NavigationViewModel positionFlow;
    public final DeviceStatusMonitor batteryMonitor;
    public final LogWriter nightStore;
    /**
     * The anchor-watch controller of this package (app.anchor.AnchorController), a different type
     * from anchor.AnchorController in anchorController; its state flow holds the WatchState.
     */
    public final AnchorController anchorTracker;
    /**
     * Night watch engine; in this class its tide fields, session and timers are read and changed
     * only under engine.lock.
     */
    public final NightWatchEngine nightMonitor;
    public final PointsStore pointStore;
    /**
     * Forecast holder; its variation field is a StateFlow of ResourceState whose data is the
     * current Forecast, read by onTick, lastPlace and readiness.
     */
    public final NmeaConverter marinaData;
    public final WarningRepository warningStore;
    /**
     * Route tracker: fed by onTick every 5000 ms and read by readiness for the night pair, model
     * runs, wind samples, passage forecast and computing flag.
     */
    public final RouteTracker nightLog;
    /**
     * Its g field is read as a StateFlow of ConnectionState2 for the metered, wifi and online
     * flags.
     */
    public final z0_2 uiState;
    public final UpdateChecker weatherAlert;
    /**
     * Marina-mode hub: modelState is an NmeaParser2 whose first field carries the MarinaState2,
     * and cache and lock are one flow of that state; it is changed inside synchronized
     * (shipWatch).
     */
    public final TranslatorHub shipWatch;
    /**
     * AIS snooze hub: modelState maps an mmsi to the time its snooze ends, store supplies the time
     * base through a(), and cache holds the Ring now alarming or null.
     */
    public final TranslatorHub anchorWatch;
    /**
     * AIS client; the constructor gives it a reference to lastPlace for its position and callbacks
     * that decide pausing and network use.
     */
    public final AisStreamClient routePlanner;
    public final ChartRegions chartRegions;
    public final ChartRepository nearbyFinder;
    public final app.data2.ChartSupport chartSupport;
    public final RouteViewModel routeEngine;
    /**
     * Instrument history: value holds the Sample records of the last 3600000 ms (one hour) and
     * stamp the elapsedRealtime of the last sampling.
     */
    public final ValueSlot trackHistory;
    /**
     * Built on first use by WatchHubTask kind 9; nearestPlaceName reads its ServiceCategories
     * items.
     */
    public final Lazy nearbyPlacesLazy;
    public final Lazy tidesLazy;
    public final NightCache nightCache;
    public final TripStore tripStore;
    public final Lazy archiveLazy;
    public final WatchManager watchManager;
    /**
     * The watch log publisher, built on first use and shared by every call of watchLog() and
     * getTrip().
     */
    public final Lazy watchLogLazy;
    public final anchor.AnchorController anchorController;
    public final AwakeTracker awakeTracker;
    public final Lazy alarmSoundLazy;
    public final Lazy gcNotifLazy;
    /**
     * Trail of own positions: starts empty, gains a point at most every 30000 ms when the boat has
     * moved more than 15 m from the last one, and keeps the newest 720.
     */
    public final MutableStateFlow pointsFlow;
    /**
     * The same object as pointsFlow, typed as a read-only StateFlow.
     */
    public final StateFlow pointsFlowView;
    /**
     * Leg number of the last route arrival that was announced.
     */
    public int lastAlertLevel;
    /**
     * elapsedRealtime of the last chart-region update; starting at -1000000 lets the first tick
     * pass the 20000 ms gate, since even at elapsedRealtime 5000 the gap is 1005000.
     */
    public long lastWindCheck;
    /**
     * Same start value, for the 5000 ms route-tracker gate.
     */
    public long lastWeatherTick;
    /**
     * elapsedRealtime of the last forecast or place fetch launch; it is set to -3600000 at the end
     * of the constructor and on a watch-log reset request, so the next tick finds both the 600000
     * and 1800000 ms intervals already passed.
     */
    public long lastWarningFetch;
    /** The last hello from a watch: the boat it reports, and whether it syncs its boat profile itself. */
    public final y8.s0_2 watchHello = y8.h0_2.b(null);

    /**
     * Builds each component before the ones that take it as an argument: scope, settings and
     * navigation come first because the anchor controller, route engine, AIS client and forecast
     * holder take them; callbacks into the hub are attached after the objects they point at exist,
     * and the launched tasks run on the scope from then on.
     */
    public WatchHub(PhoneApp phoneApp) {
        app = phoneApp;
        // The scope is made from a fresh Job combined with the Default dispatcher.
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = v8.a0_2.b(job.plus(defaultDispatcher));
        settingsStore = new z0_2(phoneApp, scope);
        appPrefs = new DeviceTask(phoneApp);
        anchorMonitor = new AnchorStore(scope);
        locationSource = new NmeaParser2(phoneApp);
        z0_2 settings = settingsStore;
        k0_2 fragmentHelper = new k0_2(phoneApp);
        sensorHub = new NmeaLinkManager(phoneApp, scope);
        NavigationViewModel navigation = new NavigationViewModel(scope, locationSource, fragmentHelper, sensorHub, settings);
        positionFlow = navigation;
        batteryMonitor = new DeviceStatusMonitor(phoneApp);
        // The nights folder under the app's files directory; nightCache is given the same folder
        // further down.
        nightStore = new LogWriter(new File(phoneApp.getFilesDir(), "nights"));
        // The controller keeps its own state through DeviceTask "anchor" and records nights
        // through nightStore.
        AnchorController anchor = new AnchorController(scope, navigation, settings, new DeviceTask(phoneApp, "anchor"), nightStore);
        anchorTracker = anchor;
        nightMonitor = new NightWatchEngine(new DeviceTask(phoneApp, "night"), new LogEvent(this, 0));
        pointStore = new PointsStore(new DeviceTask(phoneApp, "points"));
        DeviceTask weatherFile = new DeviceTask(phoneApp, "weather");
        NightAnchorAction weatherListener = new NightAnchorAction(this, 0);
        // The forecast holder is filled field by field rather than through a constructor.
        NmeaConverter weather = new NmeaConverter();
        // The refresh role of NmeaConverter: its scope, navigation, forecast file and listener in
        // the slots its refresh reads them from.
        weather.fixes = scope;
        weather.dops = navigation;
        weather.times = weatherFile;
        weather.lastEmit = weatherListener;
        // Loads the saved forecast: no file gives null, and any exception from reading or parsing
        // is caught as a failed Result, which also ends as null, so a damaged file only means
        // starting without a forecast.
        Object loaded;
        try {
            JSONObject json = weatherFile.readJsonFile();
            if (json != null) {
                loaded = WeatherUtils.parseForecast(json);
            } else {
                loaded = null;
            }
        } catch (Throwable e) {
            loaded = kotlin.ResultKt.createFailure(e);
        }
        Forecast savedForecast = (Forecast) (loaded instanceof kotlin.Result.Failure ? null : loaded);
        weather.variation = y8.h0_2.b(new ResourceState(savedForecast));
        // A fixed default position for the forecast holder's courses slot.
        weather.courses = new LatLon(41.185, -8.705);
        marinaData = weather;
        warningStore = new WarningRepository(scope, new DeviceTask(phoneApp, "warnings"));
        File filesDir = phoneApp.getFilesDir();
        nightLog = new RouteTracker(filesDir, scope);
        uiState = new z0_2(phoneApp);
        weatherAlert = new UpdateChecker(phoneApp, scope);
        DeviceTask marinaFile = new DeviceTask(phoneApp, "marina");
        // Marina mode restores its last state from the "marina" file.
        TranslatorHub marina = new TranslatorHub(0);
        marina.store = marinaFile;
        Object read;
        try {
            JSONObject json = marinaFile.readJsonFile();
            // Without a file, marina mode starts from MarinaState2's no-argument defaults.
            if (json == null) {
                read = new MarinaState2();
            } else {
                // Missing keys fall back: optBoolean gives false and optLong gives 0, so
                // {"on":true} becomes MarinaState2(true, 0, null).
                boolean on = json.optBoolean("on");
                long at = json.optLong("at");
                // A place is read only when "la" exists; if "lo" is then missing, getDouble throws
                // and the catch below turns the whole read into the default state.
                LatLon place = json.has("la") ? new LatLon(json.getDouble("la"), json.getDouble("lo")) : null;
                read = new MarinaState2(on, at, place);
            }
        } catch (Throwable e) {
            read = kotlin.ResultKt.createFailure(e);
        }
        // A failed read is replaced by a default MarinaState2, so construction goes on.
        MarinaState2 marinaState = (MarinaState2) (read instanceof kotlin.Result.Failure ? new MarinaState2() : read);
        NmeaParser2 marinaEngine = new NmeaParser2(2, false);
        marinaEngine.first = marinaState;
        marina.modelState = marinaEngine;
        // lock and cache are the same flow, seeded with the restored state; onTick compares
        // engine.first with it to decide whether to report.
        marina.lock = marina.cache = y8.h0_2.b(marinaState);
        shipWatch = marina;
        // The snooze hub starts with an empty mmsi map and no alarming target.
        TranslatorHub snoozes = new TranslatorHub(0);
        snoozes.store = new DefaultValueProvider(24);
        snoozes.modelState = new HashMap<>();
        snoozes.lock = snoozes.cache = y8.h0_2.b(null);
        anchorWatch = snoozes;
        // A reference to lastPlace, which never returns null, handed to the AIS client as its
        // source of a position.
        ActionRunner lastPlaceRef = new ActionRunner(0, this, WatchHub.class, "lastPlace",
                "lastPlace()Lcom/soldano/renlenor/core/LatLon;", 0, 0, 6);
        routePlanner = new AisStreamClient(scope, navigation, lastPlaceRef, new NightAnchorAction(this, 3),
                new ShipAlertHandler(this, 0));
        List regions = ChartRegions.REGIONS;
        chartRegions = new ChartRegions(phoneApp, scope, regions);
        ChartRepository charts = new ChartRepository(phoneApp, chartRegions);
        // A static field, so it is set for every TideRepository caller, and each WatchHub built
        // replaces it.
        TideRepository.source = charts;
        nearbyFinder = charts;
        chartSupport = new app.data2.ChartSupport(phoneApp);
        DeviceTask routeFile = new DeviceTask(phoneApp, "route");
        DeviceTask fieldFile = new DeviceTask(phoneApp, "wxfield");
        routeEngine = new RouteViewModel(scope, phoneApp, navigation, settings, appPrefs, routeFile, fieldFile, chartRegions);
        ValueSlot history = new ValueSlot();
        // The same empty list seeds both trackHistory and pointsFlow.
        EmptyList noSamples = (EmptyList) (history.value = EmptyList.INSTANCE);
        trackHistory = history;
        // Each lazy runs its WatchHubTask only on the first getValue, so these objects are made
        // only when a method first asks for them.
        nearbyPlacesLazy = Lazies.lazy(new WatchHubTask(this, 9));
        tidesLazy = Lazies.lazy(new WatchHubTask(this, 10));
        // Shares the nights folder and nightStore with the anchor controller's recordings.
        nightCache = new NightCache(new File(phoneApp.getFilesDir(), "nights"), scope, nightStore,
                new ShipAlertHandler(this, 1));
        tripStore = new TripStore(new File(phoneApp.getFilesDir(), "imported.json"));
        archiveLazy = Lazies.lazy(new WatchHubTask(this, 11));
        watchManager = new WatchManager(phoneApp, new DefaultValueProvider(25));
        watchLogLazy = Lazies.lazy(new WatchHubTask(this, 6));
        anchorController = new anchor.AnchorController(this);
        // askHandler is the same object as anchorController.
        askHandler = anchorController;
        // awakeTracker keeps its record in the "link_health" shared preferences, opened in private
        // mode (0).
        SharedPreferences prefs = phoneApp.getSharedPreferences("link_health", 0);
        awakeTracker = new AwakeTracker(prefs);
        alarmSoundLazy = Lazies.lazy(new WatchHubTask(this, 12));
        gcNotifLazy = Lazies.lazy(new WatchHubTask(this, 17));
        pointsFlow = y8.h0_2.b(noSamples);
        pointsFlowView = pointsFlow;
        lastAlertLevel = -1;
        lastWindCheck = -1000000L;
        lastWeatherTick = -1000000L;
        // Link data and link state from the sensor hub go to NightAnchorAction kinds 7 and 8.
        sensorHub.onLinkData = new NightAnchorAction(this, 7);
        sensorHub.onLinkState = new NightAnchorAction(this, 8);
        routePlanner.setAnchorAction(new NightAnchorAction(this, 9));
        // EmptyCoroutineContext adds nothing to the scope's context, so this launch and the others
        // like it run on what the scope carries; only the RefreshTask kind 0 and RenlenorTideTask
        // launches name a dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 11));
        nightMonitor.onAlert = new NightAnchorAction(this, 10);
        nightMonitor.onAlertCleared = new NightAnchorAction(this, 11);
        nightMonitor.onStateChanged = new NightAnchorAction(this, 12);
        nightMonitor.onEvent = new LogEvent(this, 1);
        anchor.liftAction = new WatchHubTask(this, 0);
        nightStore.onNightSaved = new WatchHubTask(this, 1);
        // The one launch that names the Default dispatcher explicitly.
        BuildersKt.launch(scope, defaultDispatcher, CoroutineStart.DEFAULT, new app.anchor.RefreshTask(this, null, 0));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 0));
        // The tide task runs on the IO dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RenlenorTideTask(this, null, 2));
        nightStore.onChanged = new NightAnchorAction(this, 1);
        // The AIS stream runs only while the boat's own AIS reports nothing, and only with the
        // internet AIS consent.
        routePlanner.setPaused((kotlin.jvm.functions.Function0) new WatchHubTask(this, 2));
        routePlanner.setNetworkEnabled((kotlin.jvm.functions.Function0) new WatchHubTask(this, 3));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 1));
        anchor.updater = new NightAnchorAction(this, 2);
        anchor.locationSource = new WatchHubTask(this, 4);
        pointStore.onChanged = new WatchHubTask(this, 5);
        routeEngine.pendingSave = new WatchHubTask(this, 7);
        routeEngine.pendingThrottle = new WatchHubTask(this, 8);
        anchor.answerRecorder = new LogEvent(this, 2);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.anchor.RefreshTask(this, null, 1));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapCoroutine(this, null, 2));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 2));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 3));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 4));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 5));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 6));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 7));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.anchor.RefreshTask(this, null, 2));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 8));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 9));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupTask(this, null, 10));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.anchor.RefreshTask(this, null, 3));
        lastWarningFetch = -3600000L;
    }

    /**
     * Static step run repeatedly; it reads the NavState once at the start so every part of one
     * tick sees the same position, speed and instruments, and each gated part keeps its own
     * interval in a last* field, so most parts run only on some ticks.
     */
    public static final void onTick(WatchHub hub) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        NavState navState = (NavState) hub.positionFlow.state.getValue();
        ValueSlot history = hub.trackHistory;
        long sinceSample = elapsedRealtime - history.stamp;
        Double recentSpeed = null;
        // Samples at most every 5000 ms; the stamp moves on even when nothing is fresh, so an
        // empty sampling still waits the full interval.
        if (sinceSample >= 5000L) {
            history.stamp = elapsedRealtime;
            CableChartModel sensors = navState.instruments;
            // True wind counts as valid if the true wind reading is fresh. It also counts if the
            // apparent wind reading is fresh and a true wind speed exists.
            boolean windValid = CableChartModel.isFresh(sensors, sensors.trueWindAt, elapsedRealtime, 4)
                    || (CableChartModel.isFresh(sensors, sensors.windAt, elapsedRealtime, 4) && sensors.tws != null);
            Double trueSpeed = windValid ? sensors.tws : null;
            Double trueDirection = windValid ? sensors.twd : null;
            // Each instrument is used only when CableChartModel.isFresh accepts its own timestamp,
            // so a stale depth becomes null instead of an old number.
            Double depth = CableChartModel.isFresh(sensors, sensors.waterAt, elapsedRealtime, 4) ? sensors.waterDepth : null;
            Double apparentSpeed;
            if (CableChartModel.isFresh(sensors, sensors.windAt, elapsedRealtime, 4)) {
                apparentSpeed = sensors.aws;
            } else {
                apparentSpeed = null;
            }
            // Speed over ground counts only with a position whose fixAt is less than 15000 ms old.
            if (navState.position != null && elapsedRealtime - navState.fixAt < 15000L) {
                recentSpeed = navState.sogKn;
            }
            Double waterSpeed = CableChartModel.isFresh(sensors, sensors.stwAt, elapsedRealtime, 4) ? sensors.stw : null;
            Double heading = navState.headingDeg;
            Sample sample = new Sample(elapsedRealtime, trueSpeed, trueDirection, apparentSpeed, depth, recentSpeed, waterSpeed, heading);
            // A sample with every value null is not stored.
            if (trueSpeed != null || apparentSpeed != null || depth != null || recentSpeed != null || waterSpeed != null
                    || heading != null) {
                // Adds the sample, then keeps entries no more than 3600000 ms old: at
                // elapsedRealtime 4000000 an entry from 399000 (3601000 ms earlier) is dropped,
                // one from 400000 is kept.
                List withSample = CollectionsKt.plus((Collection) history.value, sample);
                ArrayList lastHour = new ArrayList<>();
                for (Object next : withSample) {
                    if (elapsedRealtime - ((Sample) next).t <= 3600000L) {
                        lastHour.add(next);
                    }
                }
                history.value = lastHour;
            }
        }
        // Runs on every tick, unlike the gated steps.
        hub.watchLog().sendAllUpdates();
        // Chart regions are updated at most every 20000 ms and only after the legal terms are
        // accepted, with the current position and the connection's metered flag.
        if (elapsedRealtime - hub.lastWindCheck >= 20000L && hub.settingsStore.z().legal.isAccepted()) {
            hub.lastWindCheck = elapsedRealtime;
            ChartRegions regions = hub.chartRegions;
            LatLon position = navState.position;
            Boolean metered = ((ConnectionState2) ((kotlinx.coroutines.flow.StateFlow<?>) hub.uiState.g).getValue()).metered;
            regions.update(position, metered, false);
        }
        if (hub.settingsStore.z().legal.isAccepted()) {
            ConnectionState2 connection = (ConnectionState2) ((kotlinx.coroutines.flow.StateFlow<?>) hub.uiState.g).getValue();
            UpdateChecker checker = hub.weatherAlert;
            // The update check needs wifi and online together.
            boolean isNetworkOn = connection.wifi && connection.online;
            long currentTimeMillis = System.currentTimeMillis();
            if (!checker.running) {
                long lastCheck = checker.lastCheckAt;
                // A check runs when the last one is unset (0 or less), lies in the future because
                // the wall clock moved back, or is at least 86400000 ms (a day) old.
                if (isNetworkOn && (lastCheck <= 0L || currentTimeMillis < lastCheck
                        || currentTimeMillis - lastCheck >= 86400000L)) {
                    // running is set before the launch, so the next tick does not start a second
                    // check while this one is in flight.
                    checker.running = true;
                    BuildersKt.launch(checker.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new VersionCheckTask(checker, currentTimeMillis, null));
                }
            }
        }
        // The route tracker is fed every 5000 ms with the forecast and plan state; a failure is
        // logged under ready/tick and the tick goes on.
        if (elapsedRealtime - hub.lastWeatherTick >= 5000L) {
            hub.lastWeatherTick = elapsedRealtime;
            Object result;
            try {
                RouteTracker tracker = hub.nightLog;
                Forecast forecast = ((ResourceState) ((StateFlow) hub.marinaData.variation).getValue()).data;
                PlanState routeState = (PlanState) hub.routeEngine.state.getValue();
                tracker.onLocationUpdate(navState, elapsedRealtime, forecast, routeState);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = CoroutineResults.failure(e);
            }
            Throwable error = ResultUtil.exceptionOrNull(result);
            if (error != null) {
                DiagnosticLog.error("ready", "tick", error);
            }
        }
        // The night engine is updated every 1000 ms with a fresh PassageConfig; failures are
        // logged under night/tick.
        if (elapsedRealtime - hub.lastNightTick >= 1000L) {
            hub.lastNightTick = elapsedRealtime;
            Object result;
            try {
                hub.nightMonitor.update((WatchState) hub.anchorTracker.state.getValue(), navState, buildSnapshot(hub));
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = CoroutineResults.failure(e);
            }
            Throwable error = ResultUtil.exceptionOrNull(result);
            if (error != null) {
                DiagnosticLog.error("night", "tick", error);
            }
        }
        // Marina mode: deepWater is TRUE when the position comes from the boat, otherwise it is
        // read from the installed chart grid, and null when that cannot be decided.
        if (hub.shipWatch.isEnabled()) {
            TranslatorHub marina = hub.shipWatch;
            LatLon position = navState.position;
            Double speed = navState.sogKn;
            double uptimeSeconds = elapsedRealtime / 1000.0;
            Boolean deepWater;
            if (position != null) {
                if (navState.source == Kind.BOAT) {
                    deepWater = Boolean.TRUE;
                } else {
                    app.marine.RoutePlanner planner = hub.gridAt(position);
                    if (planner != null) {
                        ChartGrid grid = planner.weatherGrid;
                        if (grid.covers(position)) {
                            Integer features = grid.codeAt(position);
                            Double depth = grid.valueAt(position);
                            // Both grid values are needed: code 2 with value 120 gives true, code
                            // 0 with value 120 false, code 2 with value 80 false.
                            if (features != null && depth != null) {
                                deepWater = features.intValue() > 0 && depth >= 100.0;
                            } else {
                                deepWater = null;
                            }
                        } else {
                            deepWater = null;
                        }
                    } else {
                        deepWater = null;
                    }
                }
            } else {
                deepWater = null;
            }
            boolean stateChanged;
            // Same lock as setMarinaMode, so a user change and this update never interleave.
            synchronized (marina) {
                // The engine gets seconds of uptime and of wall clock and returns whether the
                // marina state changed.
                stateChanged = ((NmeaParser2) marina.modelState).updateAnchorWatch(position, speed, uptimeSeconds,
                        System.currentTimeMillis() / 1000, deepWater);
                // Reports when the state changed or when the engine's state no longer equals the
                // flow's value, so the flow is brought back in step with the engine.
                if (stateChanged || !((MarinaState2) ((NmeaParser2) marina.modelState).first)
                        .equals(((StateFlow) marina.cache).getValue())) {
                    marina.reportLocation();
                }
            }
            if (stateChanged) {
                // Resets lastNavSentAt to 0, as setMarinaMode does after a change.
                hub.watchLog().lastNavSentAt = 0L;
                AlarmNotifier notifier = AlarmNotifier.INSTANCE;
                Context context = hub.app;
                String title = context.getString(R.string.n_marina_off);
                String body = context.getString(R.string.n_marina_off_text);
                AlarmNotifier.postNotification(notifier, context, 4001, title, body, "ships", null, 96);
            }
        }
        // Installs the suggestion listener (NightAnchorAction kind 5) on the first tick and keeps
        // any listener already set.
        if (hub.anchorMonitor.pending == null) {
            hub.anchorMonitor.pending = new NightAnchorAction(hub, 5);
        }
        if (elapsedRealtime - hub.lastAnchorCheck >= 1000L) {
            hub.lastAnchorCheck = elapsedRealtime;
            // The anchor layer flag comes from the "map" preferences and defaults to on.
            boolean layerOn = hub.app.getSharedPreferences("map", 0).getBoolean("map.anchorLayer", true);
            AnchorStore store = hub.anchorMonitor;
            LatLon position = navState.position;
            long fixAt;
            // A position with fixAt of 0 or less, or fixAt 60000 ms or more in the past, is
            // treated as no position.
            if (position == null || (fixAt = navState.fixAt) <= 0L || elapsedRealtime - fixAt >= 60000L) {
                position = null;
            }
            Double speed = navState.sogKn;
            double nowSeconds = System.currentTimeMillis() / 1000.0;
            AnchorEvent suggestion = (AnchorEvent) store.state.getValue();
            // A shown suggestion expires 45 s after its time.
            if (suggestion != null && nowSeconds - suggestion.time > 45.0) {
                store.state.setValue(null);
            }
            if (layerOn && position != null) {
                LatLon fetchedPlace = store.lastFix;
                // Area features are fetched again when none were fetched yet, the boat moved over
                // 300 m from the last fetch place, or 600 s passed; store.minDepth holds the
                // wall-clock seconds of the last fetch start.
                boolean moved = fetchedPlace == null || AnchorUtil.distance(fetchedPlace, position) > 300.0;
                if (!store.running && (moved || nowSeconds - store.minDepth > 600.0)) {
                    store.running = true;
                    // Set together with running before the launch, so the following ticks see the
                    // fetch as started.
                    store.minDepth = nowSeconds;
                    BuildersKt.launch(store.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RefreshTask(store, position, null, 23));
                }
                PosSettings detector = store.window;
                double lat = position.lat;
                double lon = position.lon;
                List features = store.points;
                double nearest = Double.POSITIVE_INFINITY;
                String insideType = null;
                // Only feature types in PosSettings.posKeys count; the nearest distance among them
                // decides arming and suggesting.
                for (AreaFeature feature : (List<AreaFeature>) features) {
                    if (PosSettings.posKeys.contains(feature.type)) {
                        double distance = FeatureGeometry.distance(feature, lat, lon);
                        if (distance < nearest) {
                            nearest = distance;
                        }
                        // The type reported is that of the first listed feature the boat is inside
                        // (distance 0).
                        if (distance == 0.0 && insideType == null) {
                            insideType = feature.type;
                        }
                    }
                }
                // Moving 15 m or more away re-arms the detector: a boat suggested at that drifts
                // to 10 m stays disarmed, while at 15 m it can be suggested again on re-entry.
                if (nearest >= 15.0) {
                    detector.enabled = true;
                }
                // Only suggest once the boat is inside, slow and not suggested within the last two minutes.
                if (nearest == 0.0 && detector.enabled && (speed == null || speed <= 4.0)
                        && nowSeconds - detector.threshold >= 120.0) {
                    // Disarms and stamps the time, so the next suggestion needs both leaving to 15
                    // m and 120 s passing.
                    detector.enabled = false;
                    detector.threshold = nowSeconds;
                } else {
                    // Without a suggestion this tick the type is dropped, so neither the flow nor
                    // the listener hears anything.
                    insideType = null;
                }
                if (insideType != null) {
                    MutableStateFlow suggestionFlow = store.state;
                    AnchorEvent newSuggestion = new AnchorEvent(nowSeconds, insideType);
                    suggestionFlow.setValue(newSuggestion);
                    NightAnchorAction listener = store.pending;
                    if (listener != null) {
                        listener.invoke(insideType);
                    }
                }
            } else if (!layerOn) {
                // With the layer off the suggestion is cleared at once; with the layer on but no
                // usable position it is left to expire.
                store.state.setValue(null);
            }
        }
        WatchState anchorState = (WatchState) hub.anchorTracker.state.getValue();
        WatchLogPublisher watchLog = hub.watchLog();
        // Read and cleared together, so each reset request moves lastWarningFetch back once.
        boolean resetRequested = watchLog.resetRequested;
        watchLog.resetRequested = false;
        if (resetRequested) {
            hub.lastWarningFetch = -3600000L;
        }
        // Anchored: fetch every 600000 ms (10 min); otherwise every 1800000 ms (30 min).
        long fetchInterval;
        if (anchorState.active) {
            fetchInterval = 600000L;
        } else {
            fetchInterval = 1800000L;
        }
        boolean forecastActive = false;
        // Forecast fetching is active only with forecastAuto on and either a running anchor watch
        // or at least one connected watch.
        if (hub.settingsStore.z().forecastAuto) {
            if (anchorState.active) {
                forecastActive = true;
            } else {
                List watches = hub.watchLog().getWatches();
                if (!(watches != null && watches.isEmpty())) {
                    for (Object watch : watches) {
                        if (((Watch) watch).connected) {
                            forecastActive = true;
                            break;
                        }
                    }
                }
            }
        }
        TideResult prediction;
        LatLon anchorPosition;
        // While anchored with a set anchor position, asks TideRepository for a prediction at the
        // anchor under the freshness limit 21600.0; otherwise there is none.
        if (anchorState.active && (anchorPosition = anchorState.anchor) != null) {
            prediction = TideRepository.getFreshPrediction(anchorPosition, 21600.0);
        } else {
            prediction = null;
        }
        // Reference comparison, so an equal but new TideResult still rebuilds the curve.
        if (prediction != hub.currentForecast) {
            hub.currentForecast = prediction;
            NightWatchEngine engine = hub.nightMonitor;
            ArrayList curvePoints;
            InfoSummary curve;
            if (prediction != null && (curve = prediction.info) != null) {
                curvePoints = curve.series;
            } else {
                curvePoints = null;
            }
            List extremes;
            InfoSummary extremeCurve;
            if (prediction != null && (extremeCurve = prediction.info) != null) {
                extremes = extremeCurve.extremes;
            } else {
                extremes = null;
            }
            // Curve, marks and active fields are changed together under engine.lock, so readers
            // that take that lock see them change together.
            synchronized (engine.lock) {
                ArrayList tidePoints;
                if (curvePoints != null) {
                    // A curve of fewer than 3 points is dropped: 2 points leave tideCurve null and
                    // the default curve active.
                    if (curvePoints.size() < 3) {
                        curvePoints = null;
                    }
                    if (curvePoints != null) {
                        tidePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(curvePoints, 10));
                        for (Object next : curvePoints) {
                            Point3 point = (Point3) next;
                            tidePoints.add(new app.marine.Sample(point.time, point.height));
                        }
                    } else {
                        tidePoints = null;
                    }
                } else {
                    tidePoints = null;
                }
                engine.tideCurve = tidePoints;
                ArrayList tideMarks;
                if (extremes != null) {
                    Iterable source;
                    // Extremes are kept only beside a usable curve and only when there are some.
                    if (tidePoints != null && !extremes.isEmpty()) {
                        source = extremes;
                    } else {
                        source = null;
                    }
                    if (source != null) {
                        tideMarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
                        for (Extremum extremum : (Iterable<Extremum>) source) {
                            tideMarks.add(new TideExtreme(extremum.high, extremum.time, extremum.height));
                        }
                    } else {
                        tideMarks = null;
                    }
                } else {
                    tideMarks = null;
                }
                engine.tideMarks = tideMarks;
                ArrayList currentCurve = engine.tideCurve;
                // Without a tide curve the engine falls back to its defaultCurve and shows no
                // marks.
                engine.activeCurve = currentCurve == null ? engine.defaultCurve : currentCurve;
                engine.activeMarks = currentCurve == null ? null : tideMarks;
            }
        }
        // A main fetch runs only when forecasting is active or the anchor watch runs, the interval
        // has passed and no fetch is in flight; otherwise the slower place fetch below may run.
        if (!forecastActive && !anchorState.active || elapsedRealtime - hub.lastWarningFetch < fetchInterval
                || hub.refreshing) {
            // Place fetch: when forecasting is not active and nothing is in flight, at most every
            // 600000 ms, for anchorController's place, and only when getFreshPrediction with the
            // limit 1800.0 returns null.
            if (!forecastActive && !hub.refreshing && elapsedRealtime - hub.lastWarningFetch >= 600000L) {
                PlaceFix place = (PlaceFix) hub.anchorController.placeFlow.getValue();
                if (place != null) {
                    LatLon placePosition = place.position;
                    if (TideRepository.getFreshPrediction(placePosition, 1800.0) == null) {
                        hub.lastWarningFetch = elapsedRealtime;
                        hub.refreshing = true;
                        BuildersKt.launch(hub.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new i0_2(placePosition, hub, null, 25));
                    }
                }
            }
        } else {
            // The anchor position is preferred, then the current position; with neither nothing is
            // launched and lastWarningFetch stays as it is, so the next tick tries again.
            LatLon target = anchorState.anchor;
            if (target != null || (target = navState.position) != null) {
                hub.lastWarningFetch = elapsedRealtime;
                hub.refreshing = true;
                BuildersKt.launch(hub.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WatchHubUpdate(forecastActive, target, hub, null));
            }
        }
        PlanState routeState = (PlanState) hub.routeEngine.state.getValue();
        RouteProgress leg = routeState.progress;
        // The announcement fires once per leg on which the route is reported arrived. lastAlertLevel
        // starts at -1, so the first arrival is announced.
        if (leg != null && leg.arrived) {
            int lastLevel = hub.lastAlertLevel;
            int level = leg.leg;
            if (lastLevel != level) {
                hub.lastAlertLevel = level;
                AlarmNotifier notifier = AlarmNotifier.INSTANCE;
                PhoneApp phoneApp = hub.app;
                Destination destination = routeState.activeDest;
                String name;
                // A destination without a name is announced with the text under the localization
                // key.
                if (destination == null || (name = destination.name) == null) {
                    name = Localizer.get("phone.phone_app.tochka");
                }
                notifier.notifyArrived(phoneApp, name, true);
            }
        }
        NavTarget placeTarget = ((PointsState) hub.pointStore.state.getValue()).target;
        LatLon position = navState.position;
        // Nearby announcement for the point target: posted when the closest-approach distance is
        // under 92.6 m and the name differs from the last one announced.
        if (placeTarget != null && position != null) {
            double targetLat = placeTarget.lat;
            double targetLon = placeTarget.lon;
            if (MarineUtils.approach(position, new LatLon(targetLat, targetLon), navState.sogKn, navState.cogDeg).distM
                    < 92.60000000000001 && !Intrinsics.areEqual(hub.lastNearbyName, placeTarget.name)) {
                String name = hub.lastNearbyName = placeTarget.name;
                AlarmNotifier.INSTANCE.notifyArrived(hub.app, name, false);
            }
        } else {
            // Clearing here lets the same target be announced on its next approach.
            hub.lastNearbyName = null;
        }
        if (position != null && elapsedRealtime - hub.lastPointsUpdate >= 30000L) {
            hub.lastPointsUpdate = elapsedRealtime;
            List trail = (List) hub.pointsFlow.getValue();
            LatLon lastPoint = (LatLon) CollectionsKt.lastOrNull(trail);
            // A new point is added only after moving more than 15 m; takeLast drops the oldest
            // once there are more than 720.
            if (lastPoint == null || AnchorUtil.distance(lastPoint, position) > 15.0) {
                MutableStateFlow flow = hub.pointsFlow;
                List updated = CollectionsKt.takeLast(CollectionsKt.plus(trail, position), 720);
                flow.setValue(updated);
            }
        }
    }

    /**
     * Picks the position source from the settings: demo wins over everything, then plotter with
     * phone GPS gives BOTH, plotter alone PLOTTER, anything else GPS; for example demo off,
     * nmeaEnabled on and usePhoneGps off gives PLOTTER.
     */
    public static SignalMode signalMode(WatchHub hub) {
        AppSettings s = hub.settingsStore.z();
        if (s.demo) {
            return SignalMode.DEMO;
        }
        boolean plotter = s.nmeaEnabled;
        if (plotter && s.usePhoneGps) {
            return SignalMode.BOTH;
        }
        if (plotter) {
            return SignalMode.PLOTTER;
        }
        return SignalMode.GPS;
    }

    /**
     * Collects the night-watch settings into the PassageConfig that onTick hands to
     * nightMonitor.update each second, with the marina-mode flag taken from shipWatch.
     */
    public static PassageConfig buildSnapshot(WatchHub hub) {
        AppSettings s = hub.settingsStore.z();
        // The shallow run and anchor depths are stored in tenths, so 18 becomes 1.8.
        return new PassageConfig(s.nightWake, s.nightNeighbors, s.nightPressure, s.shallowOn, s.boatDraftM(), s.transducerM(),
                s.shallowRunDm / 10.0, s.shallowAnchorDm / 10.0, hub.shipWatch.isEnabled(), 512);
    }

    /**
     * Static helper giving the AIS rows for the current NavState and AIS client state, as
     * computeTargets builds them.
     */
    public static List targets(WatchHub hub) {
        return hub.computeTargets((NavState) hub.positionFlow.state.getValue(),
                (NetState) hub.routePlanner.getStateFlowView().getValue());
    }

    /**
     * True if the boat's own AIS receiver reported any target within the last 180000 ms (3
     * minutes).
     */
    public final boolean hasRecentTarget() {
        long currentTimeMillis = System.currentTimeMillis();
        List list = ((NetState) routePlanner.getStateFlowView().getValue()).targets;
        if (list == null || !list.isEmpty()) {
            for (AisTarget target : (List<AisTarget>) list) {
                if (target.fromBoat && currentTimeMillis - target.seenAt < 180000L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every caller gets the one WatchLogPublisher from watchLogLazy, built on the first call.
     */
    public final WatchLogPublisher watchLog() {
        return (WatchLogPublisher) watchLogLazy.getValue();
    }

    /**
     * Another name for watchLog().
     */
    public final WatchLogPublisher getTrip() {
        return watchLog();
    }

    /**
     * Whether the start-watch suggestion may run: it is switched on and no watch is running yet.
     */
    public final boolean isAutoAnchorAllowed(AppSettings s) {
        return s.suggestWatch && !((WatchState) anchorTracker.state.getValue()).active;
    }

    /**
     * Whether background work, and so the watch service, is needed: while anchored, with the AIS
     * guard on, or while the start-watch suggestion may run (as AlarmNotifier.restoreService asks).
     */
    public final boolean needsService(AppSettings s) {
        return ((WatchState) anchorTracker.state.getValue()).active || s.aisGuard || isAutoAnchorAllowed(s);
    }

    /**
     * Rebuilds what was built in the previous language: the warnings are built again from the
     * cached feed, without a network request.
     */
    public final void clearCaches() {
        // Unlike refreshWarnings, nothing is fetched when there is no cached feed or it was never
        // fetched (fetchedAt 0).
        WarningRepository warnings = warningStore;
        CapFeed feed = warnings.feed;
        long fetchedAt = ((WarningsState) warnings.mutableState.getValue()).fetchedAt;
        if (feed != null && fetchedAt != 0L) {
            warnings.mutableState.updateState(null, WarningRepository.buildState(feed, feed.alerts, fetchedAt));
        }
    }

    /**
     * The ArchiveManager from archiveLazy, built on the first call and the same object afterwards.
     */
    public final ArchiveManager archive() {
        return (ArchiveManager) archiveLazy.getValue();
    }

    /**
     * The AlarmSoundPlayer from alarmSoundLazy, built on the first call.
     */
    public final AlarmSoundPlayer getTides() {
        return (AlarmSoundPlayer) alarmSoundLazy.getValue();
    }

    public final GcNotifController gcNotifier() {
        return (GcNotifController) gcNotifLazy.getValue();
    }

    /**
     * The chart grid of the installed region at the position (the planner holding it), once that
     * region is loaded into the regions' cache; null otherwise.
     */
    public final app.marine.RoutePlanner gridAt(LatLon position) {
        app.marine.Region2 region = chartRegions.regionAt(position);
        if (region == null) {
            return null;
        }
        y7.f_2 entry;
        // The regions cache is read under its own lock; an installed region that is not in the
        // cache yet gives null.
        synchronized (chartRegions.cache) {
            entry = (y7.f_2) chartRegions.cache.get(region.id);
        }
        return entry != null ? (app.marine.RoutePlanner) entry.e : null;
    }

    /** The position of the current navigation fix; null without one. */
    public final LatLon currentPosition() {
        return ((NavState) positionFlow.state.getValue()).position;
    }

    /**
     * Never returns null: tries the current NavState position, then the platform's last known
     * location, then the saved forecast's place, and finally a fixed default position.
     */
    public final LatLon lastPlace() {
        LatLon position = ((NavState) positionFlow.state.getValue()).position;
        if (position == null) {
            Location location = locationSource.lastKnownLocation();
            LatLon forecastPosition = null;
            LatLon fromLocation;
            if (location != null) {
                fromLocation = new LatLon(location.getLatitude(), location.getLongitude());
            } else {
                fromLocation = null;
            }
            if (fromLocation == null) {
                Forecast forecast = ((ResourceState) ((StateFlow) marinaData.variation).getValue()).data;
                if (forecast != null) {
                    forecastPosition = forecast.place;
                }
                if (forecastPosition == null) {
                    return new LatLon(39.55, 2.63);
                }
                return forecastPosition;
            }
            return fromLocation;
        }
        return position;
    }

    public final String nearestPlaceName(double latitude, double longitude) {
        // Candidates are the user's points (kind "point") and the nearby places; unnamed places
        // get "" and, like kinds in NightLogKt.excludedTypes, are skipped below.
        ArrayList list = new ArrayList<>();
        for (UserPoint point : (List<UserPoint>) ((PointsState) pointStore.state.getValue()).book.points) {
            list.add(new PlaceRef(point.pointName, "point", point.latitude, point.longitude));
        }
        List places = ((ServiceCategories) nearbyPlacesLazy.getValue()).getItems();
        Iterator iterator = nearbyFinder.collectPlaces(places).iterator();
        while (iterator.hasNext()) {
            PlaceItem place = (PlaceItem) iterator.next();
            LatLon placePosition = place.position;
            list.add(new PlaceRef(place.named ? place.name : "", place.kind.label(), placePosition.lat, placePosition.lon));
        }
        String best = null;
        double bestDistance = 0.0;
        for (Object next : list) {
            PlaceRef ref = (PlaceRef) next;
            String name = ref.name;
            if (!Intrinsics.areEqual(name, "") && !NightLogKt.excludedTypes.contains(ref.kind)) {
                double refLat = ref.latitude;
                double refLon = ref.longitude;
                // Haversine: sinLat and sinLon are the sines of half the latitude and longitude
                // differences, and the clamp to 0..1 keeps asin defined under rounding; 0.001
                // degrees of latitude gives sinLat about 8.73e-6 and a distance of about 111 m.
                double divisor = 2;
                double sinLat = Math.sin(Math.toRadians(refLat - latitude) / divisor);
                double sinLon = Math.sin(Math.toRadians(refLon - longitude) / divisor);
                double cosLat = Math.cos(Math.toRadians(latitude));
                // Haversine distance in metres (2 * mean earth radius).
                double distance = Math.asin(Math.sqrt(Math.min(1.0,
                        Math.max(0.0, Math.cos(Math.toRadians(refLat)) * cosLat * sinLon * sinLon + sinLat * sinLat))))
                        * 1.27420176E07;
                // Only places within 2000 m compete and the nearest wins, so null comes back when
                // none is that close.
                if (distance <= 2000.0) {
                    // A farther candidate is skipped; an equally distant one goes on to the name
                    // comparison.
                    if (best != null && !(distance < bestDistance)) {
                        if (distance != bestDistance) {
                            continue;
                        }
                        // Equal distance: the name that sorts first by code point wins.
                        int nameIndex = 0;
                        int bestIndex = 0;
                        int order;
                        while (true) {
                            if (nameIndex < name.length() && bestIndex < best.length()) {
                                int codePoint = name.codePointAt(nameIndex);
                                int bestCodePoint = best.codePointAt(bestIndex);
                                if (codePoint == bestCodePoint) {
                                    nameIndex += Character.charCount(codePoint);
                                    bestIndex += Character.charCount(bestCodePoint);
                                    continue;
                                }
                                order = Intrinsics.compare(codePoint, bestCodePoint);
                            } else {
                                // When one name is a prefix of the other the shorter sorts first:
                                // "Bay" beats "Bay North" at the same distance.
                                order = nameIndex >= name.length() && bestIndex >= best.length() ? 0
                                        : nameIndex >= name.length() ? -1 : 1;
                            }
                            break;
                        }
                        // An equal name or one that sorts later keeps the current best.
                        if (order >= 0) {
                            continue;
                        }
                    }
                    bestDistance = distance;
                    best = name;
                }
            }
        }
        return best;
    }

    /**
     * With a cached, fetched feed the warnings state is rebuilt locally and set directly;
     * otherwise WarningRepository.refresh is called.
     */
    public final void refreshWarnings() {
        WarningRepository warnings = warningStore;
        CapFeed feed = warnings.feed;
        long fetchedAt = ((WarningsState) warnings.mutableState.getValue()).fetchedAt;
        if (feed != null && fetchedAt != 0L) {
            MutableStateFlow stateFlow = warnings.mutableState;
            WarningsState rebuilt = WarningRepository.buildState(feed, feed.alerts, fetchedAt);
            stateFlow.setValue(rebuilt);
            return;
        }
        warnings.refresh();
    }

    /**
     * Silence is allowed only with silentEnabled and silentNight both on and no anchor watch
     * running.
     */
    public final boolean silenceAllowed(AppSettings s) {
        return s.silentEnabled && s.silentNight && !((WatchState) anchorTracker.state.getValue()).active;
    }

    /**
     * Builds the checklist: each available input adds one Check, in the order forecast, window,
     * warnings, night, models, check, battery, watch, while a missing input adds none; overall is
     * the most severe status among them, and the hourly forecast and per-point route rows are
     * added beside it.
     */
    public final ReadyUi readiness() {
        Forecast forecast = ((ResourceState) ((StateFlow) marinaData.variation).getValue()).data;
        PlanState routeState = (PlanState) routeEngine.state.getValue();
        Object nightResult;
        try {
            nightResult = this.nightLog.buildRoute(((NavState) positionFlow.state.getValue()).position, forecast,
                    routeState, new NightAnchorAction(this, 6));
        } catch (Throwable e) {
            nightResult = kotlin.ResultKt.createFailure(e);
        }
        // A failing buildRoute becomes null, which just leaves out the night check.
        Pair night = (Pair) (nightResult instanceof kotlin.Result.Failure ? null : nightResult);
        List watches = ((State) watchManager.state.getValue()).watches;
        RouteTracker tracker = this.nightLog;
        WarningsState warnings = (WarningsState) warningStore.state.getValue();
        GoLimits limits = settingsStore.z().goLimits;
        kotlin.Pair battery = batteryMonitor.getBatteryStatus();
        Boolean watchOn;
        // No known watches gives null and no watch check; otherwise true when any watch is
        // connected.
        if (watches.isEmpty()) {
            watchOn = null;
        } else {
            boolean anyActive = false;
            for (Object watch : watches) {
                if (((Watch) watch).connected) {
                    anyActive = true;
                    break;
                }
            }
            watchOn = anyActive;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long millisPerSecond = 1000;
        long nowSeconds = currentTimeMillis / millisPerSecond;
        List hours;
        if (forecast != null) {
            ArrayList entries = forecast.hours;
            // Forecast hours carry epochMin; multiplying by 60 gives the seconds that the window
            // and hourly code compare with nowSeconds.
            ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            hours = converted;
            for (Object next : entries) {
                Hour entry = (Hour) next;
                converted.add(new WeatherHour(entry.epochMin * 60, entry.windKn, entry.gustKn, entry.dirDeg, entry.waveM,
                        entry.wavePeriodS));
            }
        } else {
            hours = null;
        }
        List wxHours = hours == null ? EmptyList.INSTANCE : hours;
        Summary goWindow;
        // Without forecast hours there is no go window and no window check.
        if (wxHours.isEmpty()) {
            goWindow = null;
        } else {
            goWindow = MarineForecastParser.goWindow(wxHours, nowSeconds, limits);
        }
        List modelRuns = (List) tracker.getWxModelsState().getValue();
        Summary2 models;
        // No model runs means no models check; otherwise the runs are aligned to now and
        // summarized.
        if (modelRuns.isEmpty()) {
            models = null;
        } else {
            models = WindForecast.summarize(WindForecast.align(modelRuns, nowSeconds), nowSeconds);
        }
        Result check;
        if (forecast != null) {
            Iterable samples;
            // The sample list is copied under its own lock, so the loops below read a stable copy.
            synchronized (tracker.getSamples()) {
                samples = CollectionsKt.toList(tracker.getSamples());
            }
            ArrayList entries = forecast.hours;
            ArrayList predicted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Object next : entries) {
                Hour entry = (Hour) next;
                long time = entry.epochMin * 60;
                predicted.add(new WeatherHour(time, entry.windKn, entry.gustKn, entry.dirDeg, entry.waveM, entry.wavePeriodS));
            }
            long checkSeconds = System.currentTimeMillis() / millisPerSecond;
            ArrayList recent = new ArrayList<>();
            for (Object next : samples) {
                long at = ((SpeedSample) next).timeMillis;
                if (at > checkSeconds - 1200L && at <= checkSeconds) {
                    recent.add(next);
                }
            }
            // At least 5 recent samples are needed, and the oldest must be 300 or more before
            // checkSeconds, so a short burst is not compared.
            if (recent.size() >= 5) {
                Iterator iterator = recent.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Long oldest = ((SpeedSample) iterator.next()).timeMillis;
                while (iterator.hasNext()) {
                    Long at = ((SpeedSample) iterator.next()).timeMillis;
                    if (oldest.compareTo(at) > 0) {
                        oldest = at;
                    }
                }
                if (checkSeconds - oldest.longValue() >= 300L) {
                    // Hours sorted with FieldComparator(11); the reverse walk finds the last hour
                    // at or before now.
                    List sorted = CollectionsKt.sortedWith(predicted, new FieldComparator(11));
                    ListIterator reverse = sorted.listIterator(sorted.size());
                    int index;
                    while (true) {
                        if (!reverse.hasPrevious()) {
                            index = -1;
                            break;
                        }
                        if (((WeatherHour) reverse.previous()).time <= checkSeconds) {
                            index = reverse.nextIndex();
                            break;
                        }
                    }
                    Pair expected;
                    if (index >= 0) {
                        WeatherHour before = (WeatherHour) sorted.get(index);
                        index++;
                        // Interpolates when the next hour exists and is at most 10800 s later;
                        // otherwise the earlier hour alone is used for up to 3600 s after it, and
                        // past that nothing is compared. Hours at 0 and 3600 with now at 900 give
                        // fraction 0.25.
                        if (index < sorted.size() && ((WeatherHour) sorted.get(index)).time - before.time <= 10800L) {
                            WeatherHour after = (WeatherHour) sorted.get(index);
                            long start = before.time;
                            double fraction = (double) (checkSeconds - start) / (after.time - start);
                            double wind = before.windKn;
                            Double windNow = HashHelper.interpolate(after.windKn, wind, fraction, wind);
                            double direction = before.dirDeg;
                            // Direction turns the short way round: from 350 to 10 the turn is 20,
                            // not -340, so at fraction 0.5 the direction is 0.
                            double turn = ((after.dirDeg - direction) % 360.0 + 360.0) % 360.0;
                            Double directionNow = (((turn > 180.0 ? turn - 360.0 : turn) * fraction + direction) % 360.0
                                    + 360.0) % 360.0;
                            expected = new Pair(windNow, directionNow);
                        } else if (checkSeconds - before.time <= 3600L) {
                            Double wind = before.windKn;
                            Double direction = before.dirDeg;
                            expected = new Pair(wind, direction);
                        } else {
                            expected = null;
                        }
                    } else {
                        expected = null;
                    }
                    if (expected != null) {
                        double forecastWind = ((Number) expected.getFirst()).doubleValue();
                        double forecastDirection = ((Number) expected.getSecond()).doubleValue();
                        ArrayList speeds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
                        for (Object next : recent) {
                            speeds.add(Double.valueOf(((SpeedSample) next).speedKn));
                        }
                        double measured = WindForecast.average(speeds);
                        double difference = measured - forecastWind;
                        // The forecast counts as matched within 3 kn or 25 percent of it,
                        // whichever is larger: forecast 20 gives tolerance 5, so measured 26
                        // (difference 6) is STRONGER and 16 is MATCHES.
                        double tolerance = Math.max(3.0, 0.25 * forecastWind);
                        ForecastComparison kind = Math.abs(difference) <= tolerance ? ForecastComparison.MATCHES
                                : difference > 0.0 ? ForecastComparison.STRONGER : ForecastComparison.WEAKER;
                        ArrayList directions = new ArrayList<>();
                        for (Object next : recent) {
                            Double direction = ((SpeedSample) next).dirDeg;
                            if (direction != null) {
                                directions.add(direction);
                            }
                        }
                        Double directionDifference;
                        // Direction is compared only when both winds are 5 or more and some
                        // samples carry a direction; the measured direction is the circular mean
                        // of unit vectors, so 350 and 10 average to 0 rather than 180.
                        if (measured >= 5.0 && forecastWind >= 5.0 && !directions.isEmpty()) {
                            double cosSum = 0.0;
                            for (Object next : directions) {
                                cosSum += Math.cos(Math.toRadians(((Number) next).doubleValue()));
                            }
                            double sinSum = 0.0;
                            for (Object next : directions) {
                                sinSum = Math.sin(Math.toRadians(((Number) next).doubleValue())) + sinSum;
                            }
                            double delta = (((Math.toDegrees(Math.atan2(sinSum, cosSum)) % 360.0 + 360.0) % 360.0
                                    - forecastDirection) % 360.0 + 360.0) % 360.0;
                            // The difference is folded into 0..180.
                            directionDifference = Math.abs(delta > 180.0 ? delta - 360.0 : delta);
                        } else {
                            directionDifference = null;
                        }
                        int measuredRounded = kotlin.math.MathKt.roundToInt(measured);
                        int forecastRounded = kotlin.math.MathKt.roundToInt(forecastWind);
                        int differenceRounded = kotlin.math.MathKt.roundToInt(Math.abs(difference));
                        int ordinal = kind.ordinal();
                        String text;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new f0_2();
                                }
                                text = Localizer.get("core.wxh.check_weaker", measuredRounded, forecastRounded,
                                        differenceRounded);
                            } else {
                                text = Localizer.get("core.wxh.check_stronger", measuredRounded, forecastRounded,
                                        differenceRounded);
                            }
                        } else {
                            text = Localizer.get("core.wxh.check_match", measuredRounded, forecastRounded);
                        }
                        // A direction difference of 40 degrees or more is appended to the message
                        // after "; ".
                        String message = directionDifference != null && directionDifference.doubleValue() >= 40.0
                                ? y_2.m(text, "; ", Localizer.get("core.wxh.check_dir",
                                        Integer.valueOf(kotlin.math.MathKt.roundToInt(directionDifference.doubleValue()))))
                                : text;
                        check = new Result(measured, forecastWind, difference, directionDifference, kind, message);
                    } else {
                        check = null;
                    }
                } else {
                    check = null;
                }
            } else {
                check = null;
            }
        } else {
            check = null;
        }
        // Forecast age in seconds since its fetchedWall.
        Long forecastAge = forecast != null
                ? Long.valueOf((System.currentTimeMillis() - forecast.fetchedWall) / millisPerSecond) : null;
        AnchorUtil capStatus = warnings.status;
        // Without a status, a known area counts as CONNECTED; with neither, capStatus stays null
        // and no warnings check is added.
        if (capStatus == null) {
            if (warnings.area != null) {
                capStatus = StatusMarker.CONNECTED;
            } else {
                capStatus = null;
            }
        }
        List warnOwn = warnings.own;
        Iterable warnNear = warnings.nearby;
        Number batteryLevel = (Integer) battery.getFirst();
        boolean charging = (Boolean) battery.getSecond();
        ArrayList checks = new ArrayList<>();
        // No forecast is a NO; a forecast over 21600 s old is a CAUTION showing its age in whole
        // hours, so 30000 s shows 8; a younger one adds no check.
        if (forecastAge == null) {
            SafetyStatus status = SafetyStatus.NO;
            String title = Localizer.get("core.ready.forecast");
            String detail = Localizer.get("core.ready.forecast_none");
            checks.add(new Check("forecast", status, title, detail));
        } else if (forecastAge > 21600L) {
            SafetyStatus status = SafetyStatus.CAUTION;
            String title = Localizer.get("core.ready.forecast");
            String detail = Localizer.get("core.ready.forecast_old", forecastAge / 3600);
            checks.add(new Check("forecast", status, title, detail));
        }
        if (goWindow != null) {
            int level = goWindow.level;
            // Go-window level 0 is OK, 1 CAUTION, any other NO.
            SafetyStatus status = level != 0 ? level != 1 ? SafetyStatus.NO : SafetyStatus.CAUTION : SafetyStatus.OK;
            String title = Localizer.get("core.ready.window");
            String detail = goWindow.text;
            checks.add(new Check("window", status, title, detail));
        }
        // The highest level among the own-area warnings, 0 when there are none; the nearby lists
        // are flattened and reduced the same way.
        Iterator ownIterator = warnOwn.iterator();
        Integer ownMax;
        if (!ownIterator.hasNext()) {
            ownMax = null;
        } else {
            ownMax = ((OfficialWarning) ownIterator.next()).level;
            while (ownIterator.hasNext()) {
                Integer level = ((OfficialWarning) ownIterator.next()).level;
                if (ownMax.compareTo(level) < 0) {
                    ownMax = level;
                }
            }
        }
        int ownLevel;
        if (ownMax != null) {
            ownLevel = ownMax;
        } else {
            ownLevel = 0;
        }
        ArrayList nearbyWarnings = new ArrayList<>();
        for (NearbyWarnings area : (Iterable<NearbyWarnings>) warnNear) {
            CollectionsKt.addAll(nearbyWarnings, area.warnings);
        }
        Iterator nearIterator = nearbyWarnings.iterator();
        Integer nearMax;
        if (!nearIterator.hasNext()) {
            nearMax = null;
        } else {
            nearMax = ((OfficialWarning) nearIterator.next()).level;
            while (nearIterator.hasNext()) {
                Integer level = ((OfficialWarning) nearIterator.next()).level;
                if (nearMax.compareTo(level) < 0) {
                    nearMax = level;
                }
            }
        }
        int nearLevel = nearMax != null ? nearMax.intValue() : 0;
        // NO_SERVICE counts as OK, not connected or unavailable as CAUTION; any other non-null
        // status outside these four reaches the throw.
        if (Intrinsics.areEqual(capStatus, StatusMarker.NO_SERVICE)) {
            SafetyStatus status = SafetyStatus.OK;
            String title = Localizer.get("core.ready.warnings");
            String detail = Localizer.get("core.cap.no_service");
            checks.add(new Check("warnings", status, title, detail));
        } else if (capStatus instanceof NotConnected) {
            SafetyStatus status = SafetyStatus.CAUTION;
            String title = Localizer.get("core.ready.warnings");
            String detail = Localizer.get("core.cap.not_connected", ((NotConnected) capStatus).name);
            checks.add(new Check("warnings", status, title, detail));
        } else if (Intrinsics.areEqual(capStatus, StatusMarker.UNAVAILABLE)) {
            SafetyStatus status = SafetyStatus.CAUTION;
            String title = Localizer.get("core.ready.warnings");
            String detail = Localizer.get("core.cap.unavailable");
            checks.add(new Check("warnings", status, title, detail));
        } else if (Intrinsics.areEqual(capStatus, StatusMarker.CONNECTED)) {
            Check warningCheck;
            // With own warnings, level 3 or more is NO and lower is CAUTION, and the text names
            // the last own warning and their count; with none, a nearby level of 2 or more is
            // CAUTION, else OK.
            if (ownLevel > 0) {
                OfficialWarning latest = (OfficialWarning) CollectionsKt.last(warnOwn);
                SafetyStatus status = ownLevel >= 3 ? SafetyStatus.NO : SafetyStatus.CAUTION;
                String title = Localizer.get("core.ready.warnings");
                String severity;
                // For "de" the level text and event keep their case; in other languages both are
                // lowercased with Locale.ROOT.
                if (Localizer.language().equals("de")) {
                    severity = latest.levelText();
                } else {
                    severity = latest.levelText().toLowerCase(Locale.ROOT);
                }
                String event;
                if (Localizer.language().equals("de")) {
                    event = latest.event;
                } else {
                    event = latest.event.toLowerCase(Locale.ROOT);
                }
                String detail = Localizer.get("core.ready.warn_own", severity, event, warnOwn.size());
                warningCheck = new Check("warnings", status, title, detail);
            } else if (nearLevel >= 2) {
                SafetyStatus status = SafetyStatus.CAUTION;
                String title = Localizer.get("core.ready.warnings");
                String detail = Localizer.get("core.ready.warn_near");
                warningCheck = new Check("warnings", status, title, detail);
            } else {
                SafetyStatus status = SafetyStatus.OK;
                String title = Localizer.get("core.ready.warnings");
                String detail = Localizer.get("core.ready.warn_none");
                warningCheck = new Check("warnings", status, title, detail);
            }
            checks.add(warningCheck);
        } else if (capStatus != null) {
            throw new f0_2();
        }
        if (night != null) {
            WaveCondition comfort = (WaveCondition) night.getFirst();
            String text = (String) night.getSecond();
            // ROUGH or above in WaveCondition order is NO, from ROLLY up to ROUGH CAUTION, below
            // ROLLY OK.
            SafetyStatus status = comfort.compareTo(WaveCondition.ROUGH) >= 0 ? SafetyStatus.NO
                    : comfort.compareTo(WaveCondition.ROLLY) >= 0 ? SafetyStatus.CAUTION : SafetyStatus.OK;
            String title = Localizer.get("core.ready.night");
            checks.add(new Check("night", status, title, text));
        }
        if (models != null) {
            SafetyStatus status = models.agree ? SafetyStatus.OK : SafetyStatus.CAUTION;
            String title = Localizer.get("core.ready.models");
            String text = models.text;
            checks.add(new Check("models", status, title, text));
        }
        if (check != null) {
            // Only a wind STRONGER than forecast raises a caution; MATCHES and WEAKER are OK.
            SafetyStatus status = check.verdict == ForecastComparison.STRONGER ? SafetyStatus.CAUTION : SafetyStatus.OK;
            String title = Localizer.get("core.ready.check");
            String text = check.text;
            checks.add(new Check("check", status, title, text));
        }
        if (batteryLevel != null) {
            int level = batteryLevel.intValue();
            // Charging is always OK; otherwise 20 or less is NO, below 50 CAUTION, 50 and up OK,
            // so 35 percent gives CAUTION.
            SafetyStatus status = charging ? SafetyStatus.OK
                    : level <= 20 ? SafetyStatus.NO : level < 50 ? SafetyStatus.CAUTION : SafetyStatus.OK;
            String title = Localizer.get("core.ready.phone_battery");
            String detail = Localizer.get(charging ? "core.ready.battery_charging" : "core.ready.battery", level);
            checks.add(new Check("battery", status, title, detail));
        }
        if (watchOn != null) {
            Check watchCheck;
            // Watches known but none connected gives CAUTION.
            if (!watchOn) {
                SafetyStatus status = SafetyStatus.CAUTION;
                String title = Localizer.get("core.ready.watch");
                String detail = Localizer.get("core.ready.watch_off");
                watchCheck = new Check("watch", status, title, detail);
            } else {
                SafetyStatus status = SafetyStatus.OK;
                String title = Localizer.get("core.ready.watch");
                String detail = Localizer.get("core.ready.watch_on");
                watchCheck = new Check("watch", status, title, detail);
            }
            checks.add(watchCheck);
        }
        // overall is the status that sorts last in SafetyStatus order; an empty list gives OK.
        Iterator checkIterator = checks.iterator();
        SafetyStatus overall;
        if (!checkIterator.hasNext()) {
            overall = null;
        } else {
            overall = ((Check) checkIterator.next()).status;
            while (checkIterator.hasNext()) {
                SafetyStatus status = ((Check) checkIterator.next()).status;
                if (overall.compareTo(status) < 0) {
                    overall = status;
                }
            }
        }
        if (overall == null) {
            overall = SafetyStatus.OK;
        }
        PassageForecast passageForecast = (PassageForecast) tracker.getPassageState().getValue();
        Passage passage = routeState.active;
        long departure;
        // Departure is the passage's depart time when above 0, else now, in seconds.
        if (passage != null) {
            long start = (long) passage.depart;
            Long startAt = start;
            if (start <= 0L) {
                startAt = null;
            }
            if (startAt != null) {
                departure = startAt;
            } else {
                departure = nowSeconds;
            }
        } else {
            departure = nowSeconds;
        }
        // Passage speed is totalDistance over totalTime scaled by 1.943844492; without a passage
        // or with zero total time 6.0 is used.
        double speedKnots = passage != null && passage.totalTime() > 0.0
                ? passage.totalDistance() / passage.totalTime() * 1.943844492 : 6.0;
        List hourly;
        if (wxHours.isEmpty()) {
            hourly = EmptyList.INSTANCE;
        } else {
            hourly = MarineForecastParser.hourly(wxHours, nowSeconds, limits);
        }
        List rows;
        if (passageForecast != null) {
            EmptyList empty = EmptyList.INSTANCE;
            ArrayList points = passageForecast.points;
            ArrayList built = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            int index = 0;
            for (Object next : points) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ArraysKt.throwIndexOverflow();
                    throw null;
                }
                PassagePoint point = (PassagePoint) next;
                // ETA adds the time to cover point.distNm at no less than 0.5: 12 at speed 6 adds
                // 7200 s, and a speed below 0.5 is taken as 0.5 so a near-zero speed does not push
                // the ETA out without bound.
                long eta = departure + kotlin.math.MathKt.roundToInt(3600 * (point.distNm / Math.max(0.5, speedKnots)));
                Iterable hoursAtPoint = (List) CollectionsKt.getOrNull(passageForecast.hours, index);
                if (hoursAtPoint == null) {
                    hoursAtPoint = empty;
                }
                Iterator hourIterator = hoursAtPoint.iterator();
                Object closest;
                if (!hourIterator.hasNext()) {
                    closest = null;
                } else {
                    closest = hourIterator.next();
                    if (hourIterator.hasNext()) {
                        // Picks the hour nearest the ETA; a later hour replaces it only when
                        // strictly nearer, so a tie keeps the earlier listed one.
                        long bestGap = Math.abs(((PassageHour) closest).timeMs - eta);
                        do {
                            Object candidate = hourIterator.next();
                            long gap = Math.abs(((PassageHour) candidate).timeMs - eta);
                            if (bestGap > gap) {
                                bestGap = gap;
                                closest = candidate;
                            }
                        } while (hourIterator.hasNext());
                    }
                }
                PassageHour hour = (PassageHour) closest;
                // An hour more than 5400 from the ETA is ignored, and the row then has no weather,
                // no angle and an empty sail label.
                if (hour == null || Math.abs(hour.timeMs - eta) > 5400L) {
                    hour = null;
                }
                RouteRow row;
                if (hour == null) {
                    row = new RouteRow(index, eta, point.distNm, null, null, "", empty);
                } else {
                    double bearing = point.courseDeg;
                    // The wind direction relative to the course is folded into 0..180: course 90
                    // with wind from 200 gives 110, which is "broad" because each band's upper
                    // limit is exclusive.
                    double angle = ((hour.dirDeg - bearing) % 360.0 + 360.0) % 360.0;
                    if (angle > 180.0) {
                        angle -= 360.0;
                    }
                    double windAngle = Math.abs(angle);
                    String pointOfSail = windAngle < 30.0 ? "head"
                            : windAngle < 60.0 ? "close" : windAngle < 110.0 ? "beam" : windAngle < 150.0 ? "broad" : "run";
                    Double boxedAngle = windAngle;
                    long time = hour.timeMs;
                    double wind = hour.windKn;
                    Double gust = hour.gustKn;
                    // A missing gust is taken as 1.3 times the wind, so 20 gives 26.
                    double gustValue = gust != null ? gust.doubleValue() : 1.3 * wind;
                    double direction = hour.dirDeg;
                    Double wave = hour.waveM;
                    Double swell = hour.wavePeriodS;
                    ArrayList conditions = MarineForecastParser.conditions(
                            new WeatherHour(time, wind, gustValue, direction, wave, swell), limits);
                    row = new RouteRow(index, eta, point.distNm, hour, boxedAngle, pointOfSail, conditions);
                }
                built.add(row);
                index = nextIndex;
            }
            rows = built;
        } else {
            rows = null;
        }
        List routeRows = rows == null ? EmptyList.INSTANCE : rows;
        // stale mirrors the tracker's computing flag.
        boolean stale = (Boolean) tracker.getComputingState().getValue();
        return new ReadyUi(overall, checks, goWindow, hourly, modelRuns, check, passageForecast, routeRows, stale,
                passage != null);
    }

    /**
     * Switches marina mode under the shipWatch lock and records where: turning on stores the
     * current position (possibly null), turning off stores none.
     */
    public final void setMarinaMode(boolean on) {
        TranslatorHub marina = this.shipWatch;
        LatLon position = ((NavState) positionFlow.state.getValue()).position;
        synchronized (marina) {
            NmeaParser2 engine = (NmeaParser2) marina.modelState;
            // changedAt moves forward at least one second per change: with changedAt 100 and the
            // wall clock at 100, since becomes 101, so two changes in one second stay ordered.
            long since = Math.max(System.currentTimeMillis() / 1000, ((MarinaState2) engine.first).changedAt + 1L);
            LatLon place = !on ? null : position;
            engine.first = new MarinaState2(on, since, place);
            // Clears the engine's second field and reports, so the flow shows the new state at
            // once.
            engine.second = null;
            marina.reportLocation();
        }
        // Reset outside the lock, as onTick does after a state change.
        watchLog().lastNavSentAt = 0L;
    }

    /**
     * Builds the AIS rows sorted with DistanceComparator over FieldComparator(0); without a
     * position the list is empty.
     */
    public final List computeTargets(NavState n, NetState a) {
        boolean marinaOn = shipWatch.isEnabled();
        LatLon position = n.position;
        Double speed = n.sogKn;
        Double course = n.cogDeg;
        Iterable targets = a.targets;
        if (position == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList rows = new ArrayList<>();
        for (AisTarget target : (Iterable<AisTarget>) targets) {
            ClosestApproach approach = AnchorUtil.closestApproach(position, speed, course, target);
            ShipRow row = null;
            // Targets with no closest-approach result or more than 18520 m away are left out.
            if (approach != null && !(approach.distM > 18520.0)) {
                // The danger flag is never set while marina mode is on.
                row = new ShipRow(target, approach, !marinaOn && AnchorUtil.isDanger(approach, target, speed));
            }
            if (row != null) {
                rows.add(row);
            }
        }
        FieldComparator byDistance = new FieldComparator(0);
        return CollectionsKt.sortedWith(rows, new DistanceComparator(3, byDistance));
    }

    /**
     * Handles one press of the alarm button and picks what to act on: the anchor alarm, else an
     * alarming AIS target, else the night engine.
     */
    public final void acknowledgeAlarm() {
        WatchState anchorState = (WatchState) anchorTracker.state.getValue();
        UiState nightState = (UiState) this.nightMonitor.state.getValue();
        boolean anchored = anchorState.active;
        // The anchor-and-AIS branch runs when the night alarm is not the one raised and either the
        // anchor alarm sounds or the night engine is not ringing; otherwise the press goes to the
        // night engine.
        if (!MarineUtils.isNightAlarm(nightState, anchorState)
                && (anchored && anchorState.isAlarming() || !nightState.ringing)) {
            Integer noDistance = null;
            if (anchored && anchorState.isAlarming()) {
                AnchorController tracker = anchorTracker;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Sends ActionEvent kind 3 to the anchor controller, then logs the alarm state
                // that follows and its distance truncated to whole metres.
                tracker.update(new ActionEvent(elapsedRealtime, 3));
                WatchState current = (WatchState) tracker.stateFlow.getValue();
                TrackingState alarm = current.alarm;
                Double distance = current.distanceMeters;
                Integer meters = distance != null ? Integer.valueOf((int) distance.doubleValue()) : noDistance;
                DiagnosticLog.info("anchor", "silence " + alarm + " dist=" + meters);
                tracker.analytics.logEvent("silence", String.valueOf(current.alarm.ordinal()));
                return;
            }
            TranslatorHub snoozes = anchorWatch;
            synchronized (snoozes) {
                Ring reading = (Ring) ((StateFlow) snoozes.cache).getValue();
                // Snoozes the ringing AIS target until 300000 past store.a() and clears it; with
                // none ringing nothing happens.
                if (reading != null) {
                    ((HashMap) snoozes.modelState).put(reading.mmsi,
                            ((Number) ((DefaultValueProvider) snoozes.store).a()).longValue() + 300000L);
                    ((MutableStateFlow) snoozes.cache).setValue(null);
                    return;
                }
            }
            return;
        }
        NightWatchEngine engine = this.nightMonitor;
        ArrayList actions = new ArrayList<>();
        // One night action per press: acknowledge an active route alarm; else stop a running,
        // unpaused "run" timer and reset the route; else stop a running, unpaused watch timer.
        synchronized (engine.lock) {
            double now = engine.now();
            Route route = engine.session;
            handled: {
                if (route != null && route.alarm.isActive()) {
                    route.acknowledge(now);
                    engine.collectActions(actions);
                    engine.evaluate(now, true);
                    engine.publish(now);
                } else {
                    if (route != null && Intrinsics.areEqual(route.timer.mode, "run")) {
                        WatchTimer timer = route.timer;
                        if (timer.running && timer.pausedAt == null) {
                            if (Intrinsics.areEqual(timer.mode, "run")) {
                                timer.stop(now);
                            }
                            route.reset();
                            engine.collectActions(actions);
                            engine.evaluate(now, true);
                            engine.publish(now);
                            break handled;
                        }
                    }
                    WatchTimer watchTimer = engine.watchTimer;
                    if (watchTimer.running && watchTimer.pausedAt == null) {
                        watchTimer.stop(now);
                        engine.collectActions(actions);
                        engine.evaluate(now, true);
                        engine.publish(now);
                    }
                }
            }
        }
        // Collected actions run after the lock is released, and each failure is logged under
        // night/act, so one failing action does not skip the rest.
        Iterator iterator = actions.iterator();
        while (iterator.hasNext()) {
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) iterator.next();
            Object result;
            try {
                action.invoke();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = CoroutineResults.failure(e);
            }
            Throwable error = ResultUtil.exceptionOrNull(result);
            if (error != null) {
                DiagnosticLog.error("night", "act", error);
            }
        }
    }

    /**
     * After the watch app has been installed from the phone, the watch list is read again so each
     * watch shows whether it now has the app.
     */
    public final void onInstall() {
        watchManager.refreshDevices();
    }

    /** Takes the anchor watch's questions (AnchorSuspendAction kind 2): their wake lock and notification. */
    public final anchor.AnchorController askHandler;

    /** The night watch's session, as the evening reminder asks about it. */
    public final NightSessionView session = new NightSessionView();

    /** A live view of {@link #nightMonitor}'s session: active while the engine runs one. */
    public final class NightSessionView {
        public final boolean isActive() {
            NightWatchEngine engine = nightMonitor;
            // Read under engine.lock, the lock used for the engine elsewhere in this class.
            synchronized (engine.lock) {
                return engine.session != null;
            }
        }
    }

    /** The night summary waiting in the watch log for the watches. */
    public final PendingSummary pendingSummary = new PendingSummary();

    /**
     * The night summary the watch log keeps pending: sendNightSummary stores it and hands it to the
     * connected watches that show positions; flush hands it to each such watch that was not there at
     * the last flush (it has it already), and once one has it, it is no longer pending.
     */
    public final class PendingSummary {
        /** The watches that showed positions at the last flush. */
        private java.util.Set reached = new java.util.HashSet();

        public final void flush() {
            WatchLogPublisher log = watchLog();
            synchronized (log) {
                java.util.Set showing = new java.util.HashSet();
                for (Watch watch : (List<Watch>) log.getWatches()) {
                    if (watch.connected && log.wantsPosition(watch)) {
                        // A watch gets the summary only while it is pending and the watch was not
                        // showing positions at the last flush.
                        if (log.nightSummaryPending && !reached.contains(watch.id)) {
                            ((WatchManager) log.link).sendMessage((java.util.Map) log.nightSummary.getFirst(), watch.id, false);
                        }
                        showing.add(watch.id);
                    }
                }
                // Any showing watch, new or already reached, ends the pending state.
                if (!showing.isEmpty()) {
                    log.nightSummaryPending = false;
                }
                // A watch that stops showing positions drops out of reached, so it is sent the
                // summary again if it comes back while one is still pending.
                reached = showing;
            }
        }
    }

    private store.RecordingStore recordings;

    /** The recorded nights as the night page deletes them, over {@link #nightCache}; made on first use. */
    public final synchronized store.RecordingStore recordings() {
        // The method is synchronized, so concurrent first calls still make one RecordingStore.
        if (recordings == null) {
            recordings = new store.RecordingStore(nightCache, new store.RecordingStore.Settings(false));
        }
        return recordings;
    }

    /** The place the hub counts as current (the lastPlace reference that the AIS client holds, ActionRunner kind 6). */
    public final Object current() {
        return lastPlace();
    }

    // What the export (ContinuationBody kind 14) reads of the hub, under its names.

    /** The hub holds the stores the export reads itself. */
    public final WatchHub getState() {
        return this;
    }

    /** The night logs' folder. */
    public final File directory() {
        // As activeRoute: the controller built on this hub knows the files directory.
        return watchLog().controller.getNightsDir();
    }

    /** The route of the active passage, or null without one. */
    public final app.data2.Route activeRoute() {
        // Read through the controller built on this hub: the anchor tracker has no hub to read.
        return watchLog().controller.buildNightChart();
    }

    /** The device's time zone id. */
    public static String zone() {
        return AnchorController.getTimeZoneId();
    }

    public final points.PointsStore getWaypoints() {
        return pointStore;
    }

    public final TripStore getSaved() {
        return tripStore;
    }

    /** The trail of the last six hours (LatLon points). */
    public final StateFlow getRecentTrack() {
        return pointsFlow;
    }

    /** The watch link's health, as the anchor watch's refresh checks it. */
    public final HealthChecker healthChecker = new HealthChecker();

    /**
     * Reports whether the watch link is up: a watch is connected, or one was heard from in the last
     * 90 s (as {@link #awakeTracker} counts it).
     */
    public final class HealthChecker {
        /**
         * Starts as link down, so z() reports down until Z() has run once.
         */
        private volatile HealthReport last = new HealthReport(new LinkStatus(false));

        /** A fresh report, from the watch list as it is now; it becomes the last one. */
        public final HealthReport Z() {
            long now = android.os.SystemClock.elapsedRealtime();
            awakeTracker.updateAwake(watchLog().getWatches(), now);
            // updateAwake runs first so awakeUntil reflects the watch list as it is now; the link
            // counts as up while awakeUntil is at or after now.
            HealthReport report = new HealthReport(new LinkStatus(awakeTracker.awakeUntil >= now));
            last = report;
            return report;
        }

        /** The last report (link down before the first check). */
        public final HealthReport z() {
            return last;
        }
    }

    /** One health report of the watch link. */
    public static final class HealthReport {
        public final LinkStatus status;

        public HealthReport(LinkStatus status) {
            this.status = status;
        }
    }

    /** The watch link's state in a report. */
    public static final class LinkStatus {
        public final boolean up;

        public LinkStatus(boolean up) {
            this.up = up;
        }

        /**
         * isHealthy returns the up flag as set at construction.
         */
        public final boolean isHealthy() {
            return up;
        }
    }
}

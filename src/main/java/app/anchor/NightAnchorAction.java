/*
 * Implements many small callbacks in one class. The caseId fixed at construction picks which
 * branch of invoke handles the argument, cases 0 through 11 each expect one argument type, and any
 * other id treats the argument as an ItemBatch. The branches turn events into watch messages
 * through the hub's trip publisher, into Android notifications, or into updates of the hub's
 * NightWatchEngine. The depth and AIS branches (8 and 9) change that engine under its outputLock,
 * collect follow-up callbacks there, and run those callbacks only after the lock is released. Most
 * branches return Unit; 2 returns a Boolean, 4 a count and 6 a weather grid or null.
 */
package app.anchor;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;

import app.synotro.R;

import app.device.DeviceTask;

import app.json.TranslatorHub;

import app.marine.AisStreamClient;
import app.marine.AisTarget;
import app.marine.AisUpdate;
import app.marine.AnchorDrag;
import app.marine.AnchorLog;
import app.marine.RouteSettings;
import app.marine.ClosestApproach;
import app.marine.DepthRaw;
import app.marine.Forecast;
import app.marine.ForecastFormatter;
import app.marine.GeoPoint;
import app.marine.LatLon;
import app.marine.ItemBatch;
import app.marine.Kind;
import app.marine.Localizer;
import app.marine.Measurement;
import app.marine.MarineForecastParser;
import app.marine.NavState;
import app.marine.NightSummary;
import app.marine.PassageConfig;
import app.marine.Route;
import app.marine.RoutePlanner;
import app.marine.NightWatchEngine;
import app.marine.ShownNotice;
import app.marine.SplitLine;
import app.marine.SummaryRecord;
import app.marine.Vector2;
import app.marine.WarnEvent;

import kotlin.ResultKt;

import app.sync.Watch;
import app.sync.WatchLogPublisher;
import app.sync.WatchManager;
import app.sync.WatchSource;

import app.tasks.ContinuationTask;

import app.text.StringSearch;

import anchor.AlarmNotifier;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.notify.NotificationBuilder;
import app.notify.NotificationPoster;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import app.core.ResultUtil;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import collections.MapUtils;

public final class NightAnchorAction implements l8.c_2 {
	/**
	 * Chosen by the creator and never changed, so one instance always runs the same branch of
	 * invoke.
	 */
	public final int caseId;
	public final WatchHub owner;

	public NightAnchorAction(WatchHub owner, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
	}

	/**
	 * Forwards to invoke, so both entry points behave identically.
	 */
	@Override
	public final Object e(Object arg) {
		return invoke(arg);
	}

	@Override
	public final Object invoke(Object arg) {
		switch (caseId) {
			case 0: {
				Forecast it = (Forecast)arg;
				Intrinsics.checkNotNullParameter(it, "it");
				// The forecast itself is only null-checked; sendWeather is called with null.
				WatchLogPublisher trip = owner.getTrip();
				trip.sendWeather(null);
				return Unit.INSTANCE;
			}
			case 1: {
				WatchHub watchHub = owner;
				NightSummary s = (NightSummary)arg;
				Unit unit = Unit.INSTANCE;
				Intrinsics.checkNotNullParameter(s, "s");
				String lang = Localizer.currentLanguage();
				SummaryRecord c = s.record;
				SplitLine splitLine = c.notification;
				List list = ForecastFormatter.FORMAT_CODES;
				List list3 = splitLine.parts;
				// The title uses only the first part of the notification line and the text only
				// the last part. For parts [a, b, c], the title is built from [a] and the text
				// from [c]; with a single part both show the same text.
				SplitLine splitLine3 = new SplitLine(splitLine.separator, CollectionsKt.take(list3, 1));
				String suffix = s.suffix;
				String postText = ForecastFormatter.formatLine(lang, splitLine3, suffix);
				String bigText = ForecastFormatter.formatLine(lang, new SplitLine(splitLine.separator, CollectionsKt.takeLast(list3, 1)), suffix);
				PhoneApp phoneApp = watchHub.app;
				File file = s.file;
				String name = file.getName();
				Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
				// Request code 4400 matches the notification id posted below. The intent flags are
				// NEW_TASK | SINGLE_TOP, and UPDATE_CURRENT | IMMUTABLE lets a later summary
				// replace the extras, so the "night" extra names the newest file.
				PendingIntent contentIntent = PendingIntent.getActivity(phoneApp, 4400, new Intent(phoneApp, MainActivity.class).putExtra("tab", "anchor").putExtra("page", "night").putExtra("night", name).addFlags(268435456 | 536870912), 134217728 | 67108864);
				NotificationBuilder nb = new NotificationBuilder(phoneApp, "night_summary");
				nb.template.icon = R.drawable.ic_stat;
				nb.title = NotificationBuilder.asText(postText);
				nb.text = NotificationBuilder.asText(bigText);
				androidx.fragment.app.k0_2 style = new androidx.fragment.app.k0_2(17, false);
				style.f = NotificationBuilder.asText(bigText);
				nb.setStyle(style);
				nb.category = "status";
				// The priority -1 is below the 0 and 1 that the warning branch uses.
				nb.priority = -1;
				nb.showWhen = true;
				nb.contentIntent = contentIntent;
				nb.setFlag(16, true);
				Notification n = nb.build();
				Intrinsics.checkNotNullExpressionValue(n, "build(...)");
				// A failed post is swallowed, so the watch send, flush and log below still run.
				try { new NotificationPoster(phoneApp).post(4400, n); } catch (Throwable th) { ResultKt.createFailure(th); }
				Object result;
				try {
					// Stats go out with the current Unix time in seconds; a failure here is only
					// logged under "garmin"/"ns".
					watchHub.getTrip().sendNightSummary((Map)c.stats, System.currentTimeMillis() / 1000);
					result = unit;
				}
				catch (Throwable th) {
					result = ResultKt.createFailure(th);
				}
				Throwable th2 = ResultUtil.exceptionOrNull(result);
				if (th2 != null) {
					AnchorLog anchorLog = AnchorLog.INSTANCE;
					AnchorLog.logError("garmin", "ns", th2);
				}
				// Flushed after the notification and watch send, whether or not the send failed.
				watchHub.pendingSummary.flush();
				AnchorLog anchorLog = AnchorLog.INSTANCE;
				AnchorLog.writeLine("anchor", "night summary " + file.getName() + " verdict=" + c.verdict + (s.lift ? " (lift)" : ""));
				return unit;
			}
			case 2: {
				NavState n = (NavState)arg;
				Intrinsics.checkNotNullParameter(n, "n");
				// Returns false only for a fix from the watch while the watchGpsOff setting is on;
				// fixes from any other source always pass.
				return n.source != Kind.WATCH || !owner.settingsStore.current().watchGpsOff;
			}
			case 3: {
				WatchHub watchHub2 = owner;
				Iterable list2 = (List)arg;
				Intrinsics.checkNotNullParameter(list2, "list");
				TranslatorHub translatorHub = watchHub2.anchorWatch;
				List replacement;
				// In marina mode, the candidates are replaced by an empty list, which clears
				// earlier ones instead of keeping them.
				if (watchHub2.shipWatch.isEnabled()) {
					replacement = EmptyList.INSTANCE;
				} else {
					// Each (AisTarget, ClosestApproach) pair becomes one Measurement keyed by the
					// target's MMSI and its TCPA in minutes, with a ContinuationTask bound to the
					// same pair.
					replacement = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
					for (Pair p : (Iterable<Pair>)list2){
						AisTarget aisTarget = (AisTarget)p.getFirst();
						ClosestApproach closestApproach = (ClosestApproach)p.getSecond();
						replacement.add(new Measurement(aisTarget.mmsi, closestApproach.tcpaMin, new ContinuationTask(watchHub2, aisTarget, closestApproach, 1)));
					}
				}
				translatorHub.updateCandidates(replacement, watchHub2.isAutoAnchorAllowed(watchHub2.settingsStore.current()));
				return Unit.INSTANCE;
			}
			case 4: {
				WatchHub watchHub3 = owner;
				Integer impact = (Integer)arg;
				// Unboxing here throws on a null argument before any message is sent.
				impact.intValue();
				WatchLogPublisher trip2 = watchHub3.getTrip();
				AnchorController delta = trip2.controller;
				// Picks the watches that carry flag 32 at the current elapsed-realtime, sends each
				// one {"t": "tst", "id": impact}, and returns how many were messaged.
				ArrayList matches = trip2.getWatchesWithFlag(SystemClock.elapsedRealtime(), 32);
				Iterator it2 = matches.iterator();
				while (it2.hasNext()) {
					Object w = it2.next();
					WatchSource link = trip2.link;
					((WatchManager)link).sendMessage(MapUtils.mapOf(new Pair("t", "tst"), new Pair("id", impact)), ((Watch)w).id, false);
				}
				return matches.size();
			}
			case 5: {
				WatchHub watchHub4 = owner;
				String axis = (String)arg;
				Intrinsics.checkNotNullParameter(axis, "kind");
				String bodyText = "core.anchor.over_pos";
				try {
					DeviceTask localizer = watchHub4.appPrefs;
					localizer.getClass();
					// Two 180 ms pulses split by 110 ms; a vibration failure is swallowed so the
					// broadcast still happens.
					DeviceTask.vibrateWaveform(localizer, new long[]{0, 180, 110, 180}, 6);
				} catch (Throwable th) {
					ResultKt.createFailure(th);
				}
				List list2 = Localizer.supportedLanguages;
				String bigText = Localizer.getString(axis.equals("posm") ? "core.anchor.over_posm" : "core.anchor.over_pos");
				WatchLogPublisher trip3 = watchHub4.getTrip();
				// "posm" maps to alert code 2 and the localized over_posm text; any other kind
				// maps to 1 and over_pos.
				int alertCode = axis.equals("posm") ? 2 : 1;
				trip3.getClass();
				Pair[] fl = new Pair[6];
				long defineAlarm = AnchorController.currentUnixSeconds();
				Pair pair = new Pair("t", "gr");
				Integer num = 2;
				Pair pair2 = new Pair("v", num);
				Integer n2 = alertCode;
				Pair pair3 = new Pair("k", n2);
				String axisText = StringSearch.truncate(60, bigText);
				Pair pair4 = new Pair("x", axisText);
				// The Unix-seconds timestamp is narrowed to int and sent as both "ts" and "tx".
				int n3 = (int) defineAlarm;
				Integer num2 = n3;
				Pair pair5 = new Pair("ts", num2);
				Integer num3 = n3;
				Pair pair6 = new Pair("tx", num3);
				fl[0] = pair;
				fl[1] = pair2;
				fl[2] = pair3;
				fl[3] = pair4;
				fl[4] = pair5;
				fl[5] = pair6;
				// The broadcast carries t="gr", v=2, k=the alert code, and x=the text passed
				// through StringSearch.truncate with 60.
				trip3.broadcast(MapUtils.mapOf(fl));
				// The local alarm notification (id 4500) is posted only while the watch manager is
				// not ready, so the phone alerts when it cannot rely on the watch.
				if (!watchHub4.watchManager.ready) {
					AlarmNotifier notifier = AlarmNotifier.INSTANCE;
					PhoneApp app2 = watchHub4.app;
					String text = Localizer.getString(axis.equals("posm") ? "core.anchor.over_posm" : bodyText);
					AlarmNotifier.postNotification(notifier, app2, 4500, text, Localizer.getString("core.anchor.grass_card"), "anchor", "watch_warn", 32);
				}
				return Unit.INSTANCE;
			}
			case 6: {
				WatchHub hub = owner;
				LatLon gridPoint = (LatLon)arg;
				Intrinsics.checkNotNullParameter(gridPoint, "p");
				RoutePlanner anchorLocalizer = hub.gridAt(gridPoint);
				// Null when the hub has no grid at the point; otherwise that grid's weatherGrid.
				return anchorLocalizer != null ? anchorLocalizer.weatherGrid : null;
			}
			case 7: {
				WatchHub watchHub5 = owner;
				String json = (String)arg;
				Intrinsics.checkNotNullParameter(json, "it");
				AisStreamClient anchorClient = watchHub5.routePlanner;
				anchorClient.getClass();
				Object lock = anchorClient.getRateLimiter();
				AisUpdate pick;
				// Only the parse is done under the rateLimiter lock. onMessage and the
				// dispatcher run after the lock is released.
				synchronized (lock) {
					pick = (anchorClient.getRateLimiter().parseSentence(json));
				}
				AisUpdate valueWatcher = pick;
				if (valueWatcher != null) {
					// Only an update that parsed to non-null reaches the client and the night
					// dispatcher; a failure in the dispatcher is logged under "ais"/"night" and
					// not rethrown.
					anchorClient.onMessage(valueWatcher, true);
					NightAnchorAction pumpDispatcher = anchorClient.getAnchorAction();
					if (pumpDispatcher != null) {
						Object nightDispatcher;
						try {
							pumpDispatcher.invoke(valueWatcher);
							nightDispatcher = Unit.INSTANCE;
						} catch (Throwable th) {
							nightDispatcher = ResultKt.createFailure(th);
						}
						Throwable th2 = ResultUtil.exceptionOrNull(nightDispatcher);
						if (th2 != null) {
							AnchorLog anchorLog = AnchorLog.INSTANCE;
							AnchorLog.logError("ais", "night", th2);
						}
						return Unit.INSTANCE;
					}
				}
				return Unit.INSTANCE;
			}
			case 8: {
				WatchHub anchorSession = owner;
				DepthRaw d = (DepthRaw)arg;
				Intrinsics.checkNotNullParameter(d, "it");
				NightWatchEngine shipNavigator = anchorSession.nightMonitor;
				shipNavigator.getClass();
				// Callbacks produced under the lock are gathered here and run only after the lock
				// is released.
				ArrayList duration = new ArrayList();
				Object nightRoute = shipNavigator.outputLock;
				synchronized (nightRoute) {
					double t = shipNavigator.monotonicTime();
					int depthValueRaw = d.kind;
					// A reading of kind 1 also stores its offset as the engine's last speed.
					if (depthValueRaw == 1) {
						shipNavigator.lastSpeed = d.offset;
					}
					RouteSettings ref = shipNavigator.watchState;
					Double value = d.value;
					Double offset = d.offset;
					// The settings of the hub's last tick: the night's config is only taken at the lift.
					PassageConfig kotlin = shipNavigator.pendingConfig;
					ref.evaluate(t, depthValueRaw, value, offset, kotlin.draftM, kotlin.tideDepthM, kotlin.anchorDistM);
					Route leg = shipNavigator.session;
					if (leg != null) {
						leg.addDepthSample(t, d.kind, d.value, d.offset);
					}
					// With no new events and no pending session items, it returns inside the lock
					// without saving or publishing, so an unchanged state writes nothing.
					if (shipNavigator.watchState.events.isEmpty()) {
						Route gps = shipNavigator.session;
						if (gps == null || gps.pending == null || gps.pending.isEmpty()) {
							return Unit.INSTANCE;
						}
					}
					// Events are collected, then state is saved and published, all at the same
					// monotonic time t.
					shipNavigator.collectEvents(duration);
					shipNavigator.saveState(t, false);
					shipNavigator.publishState(t);
				}
				Iterator iterator = duration.iterator();
				Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
				while (iterator.hasNext()) {
					Object element = iterator.next();
					Intrinsics.checkNotNullExpressionValue(element, "next(...)");
					Function0 callback = (Function0)element;
					Object outcome;
					// Each callback runs in its own try block, so one failure is logged under
					// "night"/"act" and the remaining callbacks still run.
					try {
						callback.invoke();
						outcome = Unit.INSTANCE;
					} catch (Throwable th) {
						outcome = ResultKt.createFailure(th);
					}
					Throwable th2 = ResultUtil.exceptionOrNull(outcome);
					if (th2 != null) {
						AnchorLog anchorLog = AnchorLog.INSTANCE;
						AnchorLog.logError("night", "act", th2);
					}
				}
				return Unit.INSTANCE;
			}
			case 9: {
				WatchHub anchorZoneManager = owner;
				AisUpdate f = (AisUpdate)arg;
				Intrinsics.checkNotNullParameter(f, "it");
				NightWatchEngine shipNavigator2 = anchorZoneManager.nightMonitor;
				shipNavigator2.getClass();
				ArrayList morning = new ArrayList();
				Object nightRoute2 = shipNavigator2.outputLock;
				synchronized (nightRoute2) {
					double t2 = shipNavigator2.monotonicTime();
					// The monotonic time is stored before the checks below, so it advances even
					// when the update is dropped.
					shipNavigator2.lastMonotonic = t2;
					Route currentZone = shipNavigator2.session;
					// Nothing is recorded without an open session or a known own position, because
					// positions are stored relative to it.
					if (currentZone == null) {
						return Unit.INSTANCE;
					}
					LatLon cx = shipNavigator2.lastInput.position();
					if (cx == null) {
						return Unit.INSTANCE;
					}
					int[] left = f.dims;
					if (left != null) {
						long mmsi = f.mmsi;
						int width = left[0];
						double b = left[1];
						int n6 = left[2];
						int n7 = left[3];
						String cy = f.name;
						if (cy == null) cy = "";
						// The four dims entries are passed in order, and a missing name is
						// recorded as an empty string.
						currentZone.addRawFix(t2, mmsi, width, b, n6, n7, cy);
					}
					LatLon target = f.pos;
					if (target != null) {
						Object anchorDrag = AnchorDrag.STATES;
						// The target's position becomes an x/y offset from the own position cx,
						// which is what the session stores.
						Vector2 value = MarineForecastParser.localOffset(cx, target);
						long screenWidth = f.mmsi;
						Double x = value.x;
						Double y = value.y;
						Double sog = f.sogKn;
						Double density = f.cogDeg;
						Double target2 = f.headingDeg;
						Boolean left2 = f.classB;
						// Class B targets are stored with no navigation status and class "B";
						// every other target keeps its status and is class "A".
						currentZone.addPosition(t2, screenWidth, x, y, sog, density, target2, left2.equals(true) ? null : f.navStatus, f.classB.equals(true) ? "B" : "A", f.sec);
					}
					// Returns inside the lock without saving or publishing when the update left
					// nothing pending in the session.
					if (currentZone.pending.isEmpty()) {
						return Unit.INSTANCE;
					}
					shipNavigator2.collectEvents(morning);
					shipNavigator2.saveState(t2, false);
					shipNavigator2.publishState(t2);
				}
				Iterator iterator = morning.iterator();
				Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
				while (iterator.hasNext()) {
					Object element = iterator.next();
					Intrinsics.checkNotNullExpressionValue(element, "next(...)");
					Function0 callback = (Function0)element;
					Object outcome;
					try {
						callback.invoke();
						outcome = Unit.INSTANCE;
					} catch (Throwable th) {
						outcome = ResultKt.createFailure(th);
					}
					Throwable th2 = ResultUtil.exceptionOrNull(outcome);
					if (th2 != null) {
						AnchorLog anchorLog = AnchorLog.INSTANCE;
						AnchorLog.logError("night", "act", th2);
					}
				}
				return Unit.INSTANCE;
			}
			case 10: {
				WatchHub watchHub6 = owner;
				WarnEvent e = (WarnEvent)arg;
				Intrinsics.checkNotNullParameter(e, "w");
				PhoneApp app3 = watchHub6.app;
				// Urgent warnings use the "night_warn" channel and priority 1; the rest use
				// "night_plan" and priority 0.
				NotificationBuilder nb2 = new NotificationBuilder(app3, e.urgent ? "night_warn" : "night_plan");
				nb2.template.icon = R.drawable.ic_stat;
				nb2.title = NotificationBuilder.asText(e.title);
				nb2.text = NotificationBuilder.asText(e.text);
				androidx.fragment.app.k0_2 style2 = new androidx.fragment.app.k0_2(17, false);
				style2.f = NotificationBuilder.asText(e.text);
				nb2.setStyle(style2);
				nb2.category = "status";
				nb2.priority = e.urgent ? 1 : 0;
				// e.timeMillis is the wall time in milliseconds, as the notification takes it.
				nb2.template.when = e.timeMillis;
				nb2.autoCancel = true;
				// The id depends only on the kind, for example kind 3 gives 4203, and it serves as
				// both request code and notification id, so a new warning of a kind replaces the
				// earlier one of that kind.
				int alertId = 4200 + e.kind;
				nb2.contentIntent = PendingIntent.getActivity(app3, alertId, new Intent(app3, MainActivity.class).putExtra("tab", "anchor").addFlags(268435456), 134217728 | 67108864);
				nb2.setFlag(16, true);
				Notification n2 = nb2.build();
				Intrinsics.checkNotNullExpressionValue(n2, "build(...)");
				// A failed post is swallowed, so the watch is still told of the warning.
				try { new NotificationPoster(app3).post(alertId, n2); } catch (Throwable th) { ResultKt.createFailure(th); }
				WatchHub anchorZoneEditor = watchHub6;
				// Milliseconds are turned into whole seconds by integer division, for example
				// 5,250 ms gives 5.
				WatchLogPublisher.sendWatchStatusFlags(anchorZoneEditor.getTrip(), e.kind, e.severity, e.code, e.timeMillis / 1000, e.priority, false, 32);
				return Unit.INSTANCE;
			}
			case 11: {
				// The notice is only null-checked; the route update does not depend on its
				// content.
				Intrinsics.checkNotNullParameter((ShownNotice)arg, "<unused var>");
				WatchHub anchorZoneAction = owner;
				WatchLogPublisher anchorZoneStore = anchorZoneAction.getTrip();
				AnchorController anchorZoneRenderer = anchorZoneStore.controller;
				anchorZoneRenderer.getClass();
				// Updates the route at the current elapsed-realtime, passing true.
				anchorZoneStore.updateRoute(SystemClock.elapsedRealtime(), true);
				return Unit.INSTANCE;
			}
			default: {
				WatchHub anchorZone = owner;
				ItemBatch p = (ItemBatch)arg;
				Intrinsics.checkNotNullParameter(p, "p");
				WatchLogPublisher trip4 = anchorZone.getTrip();
				// Any caseId other than 0 through 11 lands here and forwards the batch as a status
				// text with no second argument.
				trip4.sendStatusText(p, null, true);
				return Unit.INSTANCE;
			}
		}
	}
}

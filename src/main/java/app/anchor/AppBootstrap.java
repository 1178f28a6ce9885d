/*
 * Holds shared static content caches, one accessor for the app's dependency graph, and two
 * start-up helpers. One helper applies a stored language below API level 33, and the other creates
 * the high-importance "watch_stopped" notification channel. All five accessor names resolve to the
 * same graph through PhoneApp.instance, so they throw until that instance is set.
 */
package app.anchor;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.decode.DecodeFunction;
import app.marine.Localizer;
import app.marine.ScreenContentLambda;
import app.ui.compose.ColumnContent;

import com.soldano.renlenor.phone.PhoneApp;

import kotlin.jvm.internal.Intrinsics;


import java.util.Locale;

public abstract class AppBootstrap {
	/**
	 * Static final, so each cache is built once when the class initializes and is shared by every
	 * reader; each wraps one content function with false and a fixed integer key.
	 */
	public static final ColumnContent statusCache = new ColumnContent(new ScreenContentLambda(2), false, 914297538);
	public static final ColumnContent warnCache = new ColumnContent(new DecodeFunction(8, (byte) 0), false, -1336956231);
	public static final ColumnContent planCache = new ColumnContent(new DecodeFunction(9, (byte) 0), false, -214677032);
	public static final ColumnContent summaryCache = new ColumnContent(new ScreenContentLambda(3), false, -2007521591);
	public static final ColumnContent grassCache = new ColumnContent(new DecodeFunction(10, (byte) 0), false, 570929634);
	public static final ColumnContent posCache = new ColumnContent(new DecodeFunction(11, (byte) 0), false, 1044448577);
	public static final ColumnContent nightCache = new ColumnContent(new ScreenContentLambda(4), false, 1334244072);
	public static final ColumnContent alertCache = new ColumnContent(new ScreenContentLambda(5), false, -2013685338);
	public static final ColumnContent reminderCache = new ColumnContent(new DecodeFunction(12, (byte) 0), false, -382271999);
	public static final ColumnContent stopCache = new ColumnContent(new DecodeFunction(13, (byte) 0), false, 91246944);
	/**
	 * Does nothing on API level 33 and above. Below that, it reads "lang" from the private
	 * "applang" preferences (mode 0) and, only when the value is a supported language, points
	 * Localizer's override, the JVM default locale and the app resources at it.
	 */
	public static void applyStoredLanguage(Application app) {
		if (Build.VERSION.SDK_INT >= 33) return;
		String none = null;
		Object storedLang;
		try {
			storedLang = app.getSharedPreferences("applang", 0).getString("lang", null);
		} catch (Throwable th) {
			// A failing preferences read becomes a failure value and is turned into null below, so
			// an error behaves like no stored language.
			storedLang = kotlin.ResultKt.createFailure(th);
		}
		if (storedLang instanceof kotlin.Result.Failure) storedLang = null;
		String lang = (String)storedLang;
		if (lang == null || !Localizer.supportedLanguages.contains(lang)) lang = null;
		if (lang == null) return;
		// Any lang that reaches this line is already in supportedLanguages, so the override always
		// takes lang.
		Localizer.langOverride = (Localizer.supportedLanguages.contains(lang) || Localizer.fallbackLanguages.contains(lang)) ? lang : none;
		Locale.setDefault(Locale.forLanguageTag(lang));
		Resources res = app.getResources();
		// A copy of the current configuration is given the locale and written back through
		// updateConfiguration, which changes the strings these resources resolve.
		Configuration cfg = new Configuration(res.getConfiguration());
		cfg.setLocale(Locale.forLanguageTag(lang));
		res.updateConfiguration(cfg, res.getDisplayMetrics());
	}

	public static WatchHub container() {
		return getComponent();
	}

	public static WatchHub get() {
		return getComponent();
	}

	public static WatchHub graph() {
		return getComponent();
	}

	public static WatchHub services() {
		return getComponent();
	}

	public static WatchHub instance() {
		return getComponent();
	}

	/**
	 * Throws UninitializedPropertyAccessException while PhoneApp.instance is still null; otherwise
	 * it returns that app's graph.
	 */
	public static WatchHub getComponent() {
		PhoneApp phoneApp = PhoneApp.instance;
		if (phoneApp == null) Intrinsics.throwUninitializedPropertyAccessException("instance");
		PhoneApp phoneApp2 = phoneApp;
		return phoneApp2.getGraph();
	}

	/**
	 * Importance 4 is IMPORTANCE_HIGH. The sound is the default alarm ringtone, or the default
	 * notification ringtone when the device has no alarm default. Usage 4 is alarm and content
	 * type 4 is sonification. The pattern {0, 800, 400, 800, 400, 800} starts at once and gives
	 * three 800 ms buzzes split by 400 ms pauses. Visibility 1 shows the content on the lock
	 * screen.
	 */
	public static void createWatchStoppedChannel(NotificationManager nm) {
		NotificationChannel ch = new NotificationChannel("watch_stopped", Localizer.getString("core.health.interrupted"), 4);
		Uri systemDefaultUri = RingtoneManager.getDefaultUri(4);
		Uri defaultUri = systemDefaultUri != null ? systemDefaultUri : RingtoneManager.getDefaultUri(2);
		ch.setSound(defaultUri, new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
		ch.enableVibration(true);
		ch.setVibrationPattern(new long[]{0, 800, 400, 800, 400, 800});
		ch.setLockscreenVisibility(1);
		nm.createNotificationChannel(ch);
	}
}

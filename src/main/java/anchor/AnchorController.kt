package anchor

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.SharedPreferences
import android.location.Location
import app.anchor.WatchHub
import app.marine.AnchorUtil
import app.marine.AnchorUtils
import app.marine.AppSettings
import app.marine.Ask
import app.marine.LatLon
import app.marine.Localizer
import app.marine.MarineForecastParser
import app.marine.NavState
import app.marine.WakeLockController
import app.marine.WatchState
import app.synotro.R
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start-watch suggestion. Every position sample goes through [onSensorSample]: once the boat
 * has held still at one spot for a while with no anchor watch running, the spot is published in
 * [placeFlow] and, if the user allows suggestions, offered in [suggestionFlow]. The user can
 * decline it or say the boat is in a marina; either way that spot is not offered again until the
 * boat has moved on. [awaitSuggestion] turns the offered spot into a start plan. The offer is
 * posted as a notification; the controller also posts the watch's questions ([handle]), sets the
 * evening reminder for sunset and keeps the locked-boot flag of the watch.
 */
class AnchorController(@JvmField val state: WatchHub) {
    private val prefsLazy = lazy(SystemResourceProvider(this, 0))

    /** Held while a question of the anchor watch waits for its answer. */
    private val questionLock = lazy(SystemResourceProvider(this, 1))

    @JvmField
    val suggestionFlow = MutableStateFlow<Suggestion?>(null)

    @JvmField
    val placeFlow = MutableStateFlow<PlaceFix?>(null)

    private val lock = Any()
    private var stillAt: LatLon? = null
    private var stillSince = 0.0
    private var lastPosition: LatLon? = null
    private var lastHeading: Double? = null
    private var declinedAt: LatLon? = null
    private var marinaAt: LatLon? = null

    /** Epoch millis of the sunset the evening reminder is set for; 0 until one is set in this run. */
    private var reminderAt = 0L
    private var reminderCheckedAt = 0L

    init {
        // Saves the depth of every anchored watch, which later plans start from.
        state.scope.launch { StartupCoroutine(this@AnchorController, 1).run() }
        // Keeps the locked-boot flag in step with the watch's on/off state.
        state.scope.launch { StartupCoroutine(this@AnchorController, 0).run() }
        state.scope.launch { state.positionFlow.state.collect(AnchorCollector(this, this@AnchorController)) }
        // Each new offer is posted once; a withdrawn one is taken off.
        state.scope.launch { suggestionFlow.distinctUntilChangedBy { it?.at }.collect { showSuggestion(it) } }
    }

    /**
     * The start-watch suggestion's notification: tapping it or "Start anchor watch" opens the start
     * page with the plan for the spot, "Later" and "I'm in a marina" go to SetupReceiver.
     */
    private fun showSuggestion(offered: Suggestion?) {
        val app = state.app
        val nm = app.getSystemService(NotificationManager::class.java) ?: return
        if (offered == null) return nm.cancel(SUGGEST_ID)
        val start = AlarmNotifier.activityPendingIntent(SUGGEST_ID, app, "start")
        val notification = Notification.Builder(app, "reminders")
            .setSmallIcon(R.drawable.ic_stat)
            .setContentTitle(Localizer.getString("core.anchor.suggest"))
            .setContentText(Localizer.getString("core.anchor.suggest_start"))
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .setContentIntent(start)
            .setAutoCancel(true)
            .addAction(Notification.Action.Builder(null, Localizer.getString("core.anchor.suggest_start"), start).build())
            .addAction(Notification.Action.Builder(null, Localizer.getString("core.anchor.suggest_later"),
                AlarmNotifier.broadcastPendingIntent(SUGGEST_ID, app, "com.example.renlenor.phone.SUGGEST_LATER")).build())
            .addAction(Notification.Action.Builder(null, Localizer.getString("core.anchor.suggest_marina"),
                AlarmNotifier.broadcastPendingIntent(SUGGEST_ID, app, "com.example.renlenor.phone.SUGGEST_MARINA")).build())
            .build()
        runCatching { nm.notify(SUGGEST_ID, notification) }
    }

    /**
     * The anchor watch's question ([ask], null once answered or expired): the wake lock is held
     * while it waits, and its notification on "questions_high" opens the question page.
     */
    fun handle(watch: WatchState, ask: Ask?) {
        (questionLock.value as WakeLockController).updateWakeLock(watch, System.currentTimeMillis())
        val app = state.app
        val nm = app.getSystemService(NotificationManager::class.java) ?: return
        if (ask == null || !watch.active) return nm.cancel(QUESTION_ID)
        val notification = Notification.Builder(app, "questions_high")
            .setSmallIcon(R.drawable.ic_stat)
            .setContentTitle(AnchorUtil.askText(ask.kind))
            .setContentText(app.getString(R.string.n_anchor))
            .setCategory(Notification.CATEGORY_ALARM)
            .setContentIntent(AlarmNotifier.activityPendingIntent(QUESTION_ID, app, "question"))
            .setAutoCancel(true)
            .build()
        runCatching { nm.notify(QUESTION_ID, notification) }
    }

    /**
     * With the evening reminder on, sets SetupReceiver's REMINDER alarm for the next sunset at
     * [position] (the sun's centre 0.833 degrees below the horizon) and stores that sunset, in
     * epoch seconds, as "reminder_sunset" for the reminder's text. Once that sunset has passed the
     * next fix sets the next one; with no sunset in the coming day (polar day or night) it looks
     * again an hour later.
     */
    private fun scheduleReminder(position: LatLon) {
        val now = System.currentTimeMillis()
        if (!(state.settingsStore.z() as AppSettings).eveningReminder || reminderAt > now
            || now - reminderCheckedAt < 3_600_000L) return
        reminderCheckedAt = now
        val sunset = AnchorUtils.firstCrossing(now, now + 86_400_000L,
            { t: Long -> MarineForecastParser.solarAt(t, position).altitudeDeg }, -0.833, false) ?: return
        reminderAt = sunset
        prefs().edit().putLong("reminder_sunset", sunset / 1000).apply()
        state.app.getSystemService(AlarmManager::class.java)?.set(AlarmManager.RTC_WAKEUP, sunset,
            AlarmNotifier.broadcastPendingIntent(REMINDER_ID, state.app, "com.example.renlenor.phone.REMINDER"))
    }

    /** The "anchor_setup" preferences. */
    fun prefs(): SharedPreferences = prefsLazy.value as SharedPreferences

    /** The offered spot is not offered again until the boat has moved on from it. */
    fun declineSuggestion() {
        synchronized(lock) {
            declinedAt = suggestionFlow.value?.center ?: stillAt ?: lastPosition
            suggestionFlow.value = null
        }
    }

    /** The boat lies in a marina: no suggestion while it stays there. */
    fun onInMarina() {
        synchronized(lock) {
            marinaAt = suggestionFlow.value?.center ?: stillAt ?: lastPosition
            suggestionFlow.value = null
        }
    }

    /**
     * A plan for anchoring at [center] (the offered spot, else the boat's position): the depth is the
     * one saved from the last anchored watch, else the depth setting; the chain is that depth plus
     * the bow height times the scope ratio, rounded up and limited to the chain on board. Null while
     * no position is known.
     */
    suspend fun awaitSuggestion(center: LatLon?): StartPlan? {
        val stored = withContext(Dispatchers.IO) { prefs().getFloat("last_stand_depth", -1.0f) }
        val settings = state.settingsStore.z() as AppSettings
        val plan = synchronized(lock) {
            val mark = center ?: suggestionFlow.value?.center ?: lastPosition ?: return null
            val depthKnown = stored > 0.0f
            val depth = if (depthKnown) stored.toDouble() else settings.anchorDepthDm / 10.0
            var chain = ceil((depth + settings.bowHeightDm / 10.0) * settings.anchorRatio10 / 10.0).toInt()
            if (settings.chainOnboardM > 0 && chain > settings.chainOnboardM) chain = settings.chainOnboardM
            val heading = lastHeading
            StartPlan(System.currentTimeMillis() / 1000, depth, depthKnown, chain, mark, heading != null,
                lastPosition ?: mark, heading, null, null)
        }
        synchronized(lock) {
            val offered = suggestionFlow.value
            if (offered != null && offered.center == plan.mark) {
                suggestionFlow.value = Suggestion(offered.at, offered.center, plan, offered.line)
            }
        }
        return plan
    }

    private fun onSample(nav: NavState) {
        val point = nav.position ?: return
        val position = LatLon(point.lat, point.lon)
        val now = System.currentTimeMillis() / 1000.0
        val watching = (state.anchorTracker.state.value as WatchState).active
        val allowed = (state.settingsStore.z() as AppSettings).suggestWatch
        scheduleReminder(position)
        synchronized(lock) {
            lastPosition = position
            lastHeading = nav.headingDeg
            val speed = nav.sogKn
            val spot = stillAt
            if (speed != null && speed > STILL_KN || spot == null || distance(spot, position) > STILL_M) {
                // Moving, or drifted off the spot: the stop starts over here.
                stillAt = position
                stillSince = now
                placeFlow.value = null
                val offered = suggestionFlow.value
                if (offered != null && distance(offered.center, position) > STILL_M) suggestionFlow.value = null
            } else if (now - stillSince >= STILL_S && placeFlow.value == null) {
                placeFlow.value = PlaceFix(spot, stillSince)
            }
            declinedAt?.let { if (distance(it, position) > MOVED_ON_M) declinedAt = null }
            marinaAt?.let { if (distance(it, position) > MOVED_ON_M) marinaAt = null }
            if (watching || !allowed) {
                suggestionFlow.value = null
                return
            }
            val place = placeFlow.value ?: return
            if (suggestionFlow.value != null || declinedAt != null || marinaAt != null) return
            suggestionFlow.value = Suggestion(now, place.position, null, null)
        }
    }

    companion object {
        /** The suggestion's notification id, also the request code of its intents (kept apart by their actions). */
        private const val SUGGEST_ID = 4301

        /** The question's notification id and request code. */
        private const val QUESTION_ID = 4300

        /** The reminder's request code, the id SetupReceiver posts it under. */
        private const val REMINDER_ID = 4202

        /** At or below this speed over ground (knots) the boat counts as holding still. */
        private const val STILL_KN = 0.7

        /** Metres the boat may swing about the spot and still count as holding still. */
        private const val STILL_M = 40.0

        /** Seconds of holding still before the spot is published. */
        private const val STILL_S = 180.0

        /** Metres from a declined or marina spot after which it may be offered again. */
        private const val MOVED_ON_M = 200.0

        @JvmStatic
        fun onSensorSample(controller: AnchorController, nav: NavState) = controller.onSample(nav)

        private fun distance(a: LatLon, b: LatLon): Double {
            val result = FloatArray(1)
            Location.distanceBetween(a.lat, a.lon, b.lat, b.lon, result)
            return result[0].toDouble()
        }
    }
}

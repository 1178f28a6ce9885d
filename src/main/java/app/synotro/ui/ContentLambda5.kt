/*
 * Holds a numeric kind plus two payload slots, and on each call runs the drawing or layout routine
 * that the kind selects, casting first and second to the types that routine expects. Most kinds
 * take (unused, u0.p_2, Int). They test bits of the Int through S, then either emit text, rows,
 * switches and buttons through SeaComponents and related helpers, or call V. Callbacks are reused
 * from P unless a change check reports true or P returns the u0.l_2.a sentinel; only then is a new
 * callback built and passed to j0. Kind 5 computes a width and height, kind 17 pushes a distance
 * into field x, and every kind above 17 applies a typeface span.
 */
package app.synotro.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import app.synotro.R
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import app.marine.TrackingState
import app.marine.WatchState
import app.marine.Arrow
import app.marine.Formatter
import app.marine.GoLimits
import app.marine.JsonValues
import app.marine.MarkerKind as Kind
import app.marine.SettingsRanges
import app.marine.MarineCoverage
import app.marine.NavState
import app.marine.PlotterCatalog
import app.marine.PositionFix3
import app.marine.Source2
import app.marine.Strings
import app.marine.SummaryRecord
import app.marine.WeatherUtils
import app.synotro.ui.MapScreenState
import app.synotro.ui.AppIcons as SeaIcons
import app.anchor.MainActions
import app.data2.SessionInfo
import anchor.Suggestion
import w7.AppColors

/**
 * Composable content and layout lambdas; [kind] selects which one runs on invoke.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda5 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. Values 0–17 have their own branch and any other value falls to
     * the span branch. No range check is done, so the value also decides what types first, second
     * and the three invoke arguments must have.
     */
    @JvmField
    val kind: Int
    /**
     * The first payload, cast to a different type in each branch (GoLimits, ChartType, Suggestion,
     * Source2, Arrow and so on). A payload that does not match the kind fails with a
     * ClassCastException as soon as invoke runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds five limit rows in a fixed order: wind, gust, wave, minimum period and minimum hours,
     * with a divider after each of the first four. Each row gets a title, the current value from
     * limits, its range from SettingsRanges and a formatted label. SettingUpdater is given code
     * 1–4 in row order and code 0 for hours.
     */
    private fun drawWindLimits(o1: Any?, o2: Any?, o3: Any?): Any {
        val limits = first as GoLimits
        val screen = second as MainActions
        val composer = o2 as u0.p_2
        val changed = o3 as Int
        // Worked example of the bit test: with changed = 16, (16 and 0x11) is 16, so the second
        // argument is false; with changed = 17 it is 17, so the second argument is true. The same
        // pattern guards every branch that takes an Int in o3.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val windTitle = Strings.getString("core.wxh.limit_wind")
            val wind = limits.windKn
            val windSpec = SettingsRanges.goWind
            // The label truncates the value through toInt, so a wind limit of 12.9 knots is shown
            // as 12.
            val windLabel = Strings.getString("core.wxh.kn", wind.toInt())
            // The callback depends on both screen and limits, so a change in either one forces a
            // new SettingUpdater. Otherwise the object returned by P is reused.
            val windChanged = composer.g(screen) or composer.i(limits)
            var onWind = composer.P()
            if (windChanged || onWind === u0.l_2.a) {
                onWind = SettingUpdater(screen, limits, 1)
                composer.j0(onWind)
            }
            SeaComponents.limitRow(windTitle, wind, windSpec, windLabel, 0.0, onWind as (Double) -> Unit, composer, 0)
            r0.c4_2.c(null, 0.0f, AppColors.dividerColor(), composer, 0)
            val gustTitle = Strings.getString("core.wxh.limit_gust")
            val gust = limits.gustKn
            val gustSpec = SettingsRanges.goGust
            val gustLabel = Strings.getString("core.wxh.kn", gust.toInt())
            val gustChanged = composer.g(screen) or composer.i(limits)
            var onGust = composer.P()
            if (gustChanged || onGust === u0.l_2.a) {
                onGust = SettingUpdater(screen, limits, 2)
                composer.j0(onGust)
            }
            SeaComponents.limitRow(gustTitle, gust, gustSpec, gustLabel, 0.0, onGust as (Double) -> Unit, composer, 0)
            r0.c4_2.c(null, 0.0f, AppColors.dividerColor(), composer, 0)
            val waveTitle = Strings.getString("core.wxh.limit_wave")
            val wave = limits.waveM
            val waveSpec = SettingsRanges.goWave
            val locale = Strings.locale()
            // The wave label keeps one decimal in the current locale, so 1.04 becomes "1.0" and is
            // followed by the metre suffix string. A decimal comma appears only where the locale
            // uses one.
            val waveLabel = String.format(locale, "%.1f", wave) + Strings.getString("phone.settings_screen.m")
            val waveChanged = composer.g(screen) or composer.i(limits)
            var onWave = composer.P()
            if (waveChanged || onWave === u0.l_2.a) {
                onWave = SettingUpdater(screen, limits, 3)
                composer.j0(onWave)
            }
            SeaComponents.limitRow(waveTitle, wave, waveSpec, waveLabel, 0.0, onWave as (Double) -> Unit, composer, 0)
            r0.c4_2.c(null, 0.0f, AppColors.dividerColor(), composer, 0)
            val periodTitle = Strings.getString("core.wxh.limit_period")
            val period = limits.minPeriodS
            val periodSpec = SettingsRanges.goPeriod
            val periodLabel = Strings.getString("core.wxh.sec", period.toInt())
            val periodChanged = composer.g(screen) or composer.i(limits)
            var onPeriod = composer.P()
            if (periodChanged || onPeriod === u0.l_2.a) {
                onPeriod = SettingUpdater(screen, limits, 4)
                composer.j0(onPeriod)
            }
            SeaComponents.limitRow(periodTitle, period, periodSpec, periodLabel, 0.0, onPeriod as (Double) -> Unit, composer, 0)
            r0.c4_2.c(null, 0.0f, AppColors.dividerColor(), composer, 0)
            val hoursTitle = Strings.getString("core.wxh.limit_hours")
            val hours = limits.minHours
            // limitRow takes a Double, so the hours limit is widened here while its label still
            // gets the original value.
            val hoursValue = hours.toDouble()
            val hoursSpec = SettingsRanges.goHours
            val hoursLabel = Strings.getString("core.wxh.hours", hours)
            val hoursChanged = composer.g(screen) or composer.i(limits)
            var onHours = composer.P()
            if (hoursChanged || onHours === u0.l_2.a) {
                onHours = SettingUpdater(screen, limits, 0)
                composer.j0(onHours)
            }
            SeaComponents.limitRow(hoursTitle, hoursValue, hoursSpec, hoursLabel, 0.0, onHours as (Double) -> Unit, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Picks one badge to show for the given tab. On SHIPS with at least one danger it shows a
     * badge with content from ShipsPanelContent2. On ANCHOR with an active watch it shows a plain
     * badge. Every other case shows nothing. Each branch opens with a0 under its own key and is
     * closed by q(false).
     */
    private fun drawBadgedBoxContent(o1: Any?, o2: Any?, o3: Any?): Any {
        val tab = first as ChartType
        val state = second as PhoneUiState
        val anchor = state.anchor
        val composer = o2 as u0.p_2
        val changed = o3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // dangerCount() must be strictly positive; a count of zero falls through to the anchor
            // check and then to the empty branch.
            if (tab == ChartType.SHIPS && state.dangerCount() > 0) {
                composer.a0(-1549267885)
                r0.u_2.a(null, AppColors.accent(), 0L, c1.m_2.d(131015729, ShipsPanelContent2(state, 4), composer), composer, 3072, 5)
                composer.q(false)
            } else {
                if (tab == ChartType.ANCHOR && anchor.active) {
                    composer.a0(-1549264235)
                    // The badge colour is the accent colour whenever the alarm state is anything
                    // other than NONE, and the safe colour only when it is NONE.
                    r0.u_2.a(null, if (anchor.alarm != TrackingState.NONE) AppColors.accent() else AppColors.safe(), 0L, null, composer, 0, 13)
                } else {
                    composer.a0(-794082903)
                }
                composer.q(false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Shows the anchor suggestion title, then the suggestion's line when it is present, then a
     * start button bound to screen::openStart. A section panel built from CheckOptionsLambda comes
     * last.
     */
    private fun drawAnchorSuggestContent(o1: Any?, o2: Any?, o3: Any?): Any {
        val suggestion = first as Suggestion
        val screen = second as MainActions
        val composer = o2 as u0.p_2
        val changed = o3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val title = Strings.getString("core.anchor.suggest")
            val color = AppColors.text()
            val fontSize = g6.n0_2.d(19)
            val lineHeight = g6.n0_2.d(24)
            r0.a6_2.b(title, null, color, fontSize, u2.k_2.i, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010)
            val detail = suggestion.line
            // A null line skips the detail text entirely. The a0 keys in the two branches differ
            // by one so each branch keeps its own group, and both are closed by the shared
            // q(false) below.
            if (detail == null) {
                composer.a0(252657449)
            } else {
                composer.a0(252657450)
                r0.a6_2.b(detail, null, AppColors.text(), g6.n0_2.d(16), null, 0L, null, g6.n0_2.d(21), 0, false, 0, 0, null, composer,
                    24576, 48, 260074)
            }
            composer.q(false)
            val startLabel = Strings.getString("core.anchor.suggest_start")
            val changedScreen = composer.g(screen)
            var onStart = composer.P()
            // The method reference is rebuilt only when screen changes or nothing has been stored
            // yet, so the same () -> Unit is handed to primaryButton across calls.
            if (changedScreen || onStart === u0.l_2.a) {
                onStart = screen::openStart
                composer.j0(onStart)
            }
            SeaComponents.primaryButton(startLabel, onStart as () -> Unit, null, 0L, 0L, false, composer, 0, 60)
            SeaComponents.sectionPanel(0.0f, 384, c1.m_2.d(183941928, CheckOptionsLambda(screen, 4), composer), null, composer)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Renders the paused-watch card: a group holding a dim status dot, a 10-unit gap and the
     * paused title, followed by body text, a resume button and an end-watch pill in the accent
     * colour. The callbacks come straight from first and second without any caching.
     */
    private fun drawPausedAnchorContent(o1: Any?, o2: Any?, o3: Any?): Any {
        val onResume = first as () -> Unit
        val onEnd = second as () -> Unit
        val composer = o2 as u0.p_2
        val changed = o3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val alignment = g1.c_2.n
            val rowPolicy = z.e1_2.a(z.i.a, alignment, composer, 48)
            val hash = composer.T.hashCode()
            val locals = composer.m()
            val modifier = g1.o.a
            val materialized = g1.a_2.c(modifier, composer)
            val constructor = f2.j_2.b
            // From c0 through q(true) the code sets up one layout node by hand. Depending on the S
            // property, it either calls l with the constructor or calls m0. It then applies the
            // measure policy, locals and modifier through u0.w_2.D, and calls o4.a_2.s only when S
            // is set or P differs from the stored hash.
            composer.c0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.m0()
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, composer)
            u0.w_2.D(locals, f2.j_2.e, composer)
            val setHash = f2.j_2.g
            if (composer.S || composer.P() != hash) {
                o4.a_2.s(hash, composer, hash, setHash)
            }
            u0.w_2.D(materialized, f2.j_2.d, composer)
            SeaComponents.statusDot(AppColors.dim(), null, composer, 0)
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10f), composer)
            val title = Strings.getString("core.anchor.paused")
            val color = AppColors.text()
            val fontSize = g6.n0_2.d(18)
            val lineHeight = g6.n0_2.d(23)
            r0.a6_2.b(title, null, color, fontSize, u2.k_2.h, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010)
            // q(true) closes the node opened by c0 above, so the body text and both buttons are
            // emitted after the dot and title group rather than inside it.
            composer.q(true)
            SeaComponents.stateIconAp(Strings.getString("core.anchor.paused_body"), 0L, null, composer, 0, 6)
            SeaComponents.primaryButton(Strings.getString("core.anchor.resume"), onResume, null, 0L, 0L, false, composer, 0, 60)
            SeaComponents.pillButton(Strings.getString("core.anchor.end_watch"), onEnd, null, AppColors.accent(), false, composer, 0, 20)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Shows two segmented choices, 24 and 48, each labelled with its string resource. An option is
     * selected when hours.g() equals its value. Tapping it runs ClearSelectionAction with that
     * value, hours and onChange.
     */
    private fun drawDayChoiceRow(o1: Any?, o2: Any?, o3: Any?): Any {
        val hours = first as u0.b1_2
        val onChange = second as u0.v0_2
        val rowScope = o1 as r0.u4_2
        val composer = o2 as u0.p_2
        val changed = o3 as Int
        // Bits of the incoming value are refined when bits 1–2 are clear. Example: changed = 0 and
        // g(rowScope) true gives dirty = 4, and (4 and 0x13) = 0 ≠ 18, so the content is drawn.
        // With changed = 18, (18 and 6) = 2, so dirty stays 18 and (18 and 0x13) = 18, which
        // passes false to S.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(rowScope)) 4 else 2) else changed
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            listOf(Pair(24, R.string.wx_day1), Pair(48, R.string.wx_day2)).forEachIndexed { index, option ->
                val optionHours = option.first
                val optionLabel = option.second
                val selected = hours.g() == optionHours
                // The option's list index (0 or 1) is passed to r0.j4_2.b, so the first and second
                // segments can get different shapes.
                val shape = r0.j4_2.b(index, composer)
                val colors = r0.j4_2.a(AppColors.accentSoft(), AppColors.onAccent(), AppColors.surfaceSoft(), AppColors.text(), composer)
                // The click handler is rebuilt when hours, the option value or onChange changes.
                // Because this check runs inside the loop, each option keeps its own handler.
                val changedChoice = composer.g(hours) or composer.e(optionHours) or composer.g(onChange)
                var onClick = composer.P()
                if (changedChoice || onClick === u0.l_2.a) {
                    onClick = ClearSelectionAction(optionHours, hours, onChange)
                    composer.j0(onClick)
                }
                r0.o4_2.a(rowScope, selected, onClick as () -> Unit, shape, null, false, colors, null, null, AnchorCards.segmentIcon,
                    c1.m_2.d(-1780514477, MessageText(optionLabel, 1), composer), composer, dirty and 0xe)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * The meaning of o1, o2 and o3 depends on kind. Most branches ignore o1, while kinds 5, 16, 17
     * and the span branch read it.
     */
    override operator fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = when (kind) {
        0 -> {
            // The first fix takes precedence. The second fix is used only when the first is null,
            // and when both are null a no-position message is shown.
            val samsung = first as PositionFix3?
            val google = second as PositionFix3?
            val composer = o2 as u0.p_2
            val changed = o3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                if (samsung != null) {
                    composer.a0(-191887778)
                    val compositionLocal = g6.xa.a(R.string.anchor_fix, composer)
                    val compositionLocal2 = AnchorCards.sourceLabel(samsung.source, composer)
                    val argSeller = samsung.accuracy
                    // A missing accuracy on the first fix is shown as 0. For example, an accuracy
                    // of 7.6 is rounded to 8 before it is formatted into position_src.
                    SeaComponents.keyValueRow(compositionLocal,
                        g6.xa.b(R.string.position_src, arrayOf<Any>(compositionLocal2, (argSeller ?: 0.0).roundToInt()), composer),
                        0L, null, composer, 0, 12)
                    composer.q(false)
                } else if (google != null) {
                    val brand = google.source
                    composer.a0(-191881575)
                    val compositionLocal3 = g6.xa.a(R.string.anchor_fix, composer)
                    val spotlightTheme = google.accuracy
                    var spotlightTheme2: String?
                    if (spotlightTheme == null) {
                        composer.a0(-1653284958)
                        composer.q(false)
                        spotlightTheme2 = null
                    } else {
                        composer.a0(-1653284957)
                        val doubleValue = spotlightTheme.toDouble()
                        spotlightTheme2 = g6.xa.b(R.string.position_src,
                            arrayOf<Any>(AnchorCards.sourceLabel(brand, composer), doubleValue.roundToInt()), composer)
                        composer.q(false)
                    }
                    if (spotlightTheme2 == null) {
                        composer.a0(-191876161)
                        spotlightTheme2 = AnchorCards.sourceLabel(brand, composer)
                    } else {
                        composer.a0(-191879664)
                    }
                    composer.q(false)
                    SeaComponents.keyValueRow(compositionLocal3, spotlightTheme2, AppColors.dim(), null, composer, 0, 8)
                    composer.q(false)
                } else {
                    composer.a0(-191874367)
                    val compositionLocal4 = g6.xa.a(R.string.no_position, composer)
                    SeaComponents.stateIconAp(compositionLocal4, AppColors.dim(), null, composer, 0, 4)
                    composer.q(false)
                }
            } else {
                composer.V()
            }
            Unit
        }
        1 -> {
            // Shows the refined-radius notice. The radius is rounded to whole metres, so 42.5
            // becomes 43, and the restore pill calls the function held in second.
            val argSamsung = first as WatchState
            val argGoogle = second as () -> Unit
            val argMark = o2 as u0.p_2
            val argFrame = o3 as Int
            if (argMark.S(argFrame and 1, (argFrame and 0x11) != 16)) {
                val argSite = Strings.getString("core.anchor.refined")
                val compositionLocal = AppColors.text()
                val fontSize = g6.n0_2.d(16)
                val lineHeight = g6.n0_2.d(21)
                r0.a6_2.b(argSite, null, compositionLocal, fontSize, u2.k_2.h, 0L, null, lineHeight, 0, false, 0, 0, null, argMark, 1597440, 48, 260010)
                val argThe = argSamsung.radiusMeters.roundToInt()
                // Non-breaking space keeps the number together with its unit.
                SeaComponents.stateIconAp(Strings.getString("core.anchor.refined_body", argThe).replace("$argThe ", "$argThe\u00a0"), 0L, null, argMark, 0, 6)
                SeaComponents.pillButton(Strings.getString("core.anchor.restore"), argGoogle, null, 0L, false, argMark, 0, 28)
            } else {
                argMark.V()
            }
            Unit
        }
        2 -> {
            val argSamsung = first as MainActions
            val argGoogle = second as u0.v0_2
            val argMark = o2 as u0.p_2
            val argFrame = o3 as Int
            if (argMark.S(argFrame and 1, (argFrame and 0x11) != 16)) {
                val argSite = Strings.getString("core.check.watch_notif_ask")
                val fontSize = g6.n0_2.d(17)
                r0.a6_2.b(argSite, null, AppColors.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, argMark, 24576, 0, 262122)
                SeaComponents.sectionPanel(0.0f, 384, c1.m_2.d(-1626486898, r0.j_2(4, argGoogle), argMark), null, argMark)
                // The notification hint and the open-app button appear only when the stored value
                // is exactly false. A null or true value shows nothing beyond the question and the
                // panel above.
                if ((argGoogle.value as Boolean?) == false) {
                    argMark.a0(237218954)
                    SeaComponents.stateIconAp(Strings.getString("core.check.watch_notif"), AppColors.dim(), null, argMark, 0, 4)
                    val argSite2 = g6.xa.a(R.string.st_watch_open_gc, argMark)
                    // The button reuses the stored reference to openGarminApp until the actions
                    // object changes.
                    val array = argMark.g(argSamsung)
                    var kf = argMark.P()
                    if (array || kf === u0.l_2.a) {
                        val reference = argSamsung::openGarminApp
                        argMark.j0(reference)
                        kf = reference
                    }
                    SeaComponents.pillButton(argSite2, kf as () -> Unit, null, 0L, false, argMark, 0, 28)
                } else {
                    argMark.a0(231803564)
                }
                argMark.q(false)
            } else {
                argMark.V()
            }
            Unit
        }
        3 -> {
            val argSamsung = first as Source2
            val argGoogle = second as MapScreenState
            val argMark = o2 as u0.p_2
            val argFrame = o3 as Int
            if (argMark.S(argFrame and 1, (argFrame and 0x11) != 16)) {
                // Each gateway string is looked up in PlotterCatalog. Strings with no matching
                // device are dropped, so the list can be shorter than gateways or empty, and an
                // empty list draws no rows.
                val sArg = argSamsung.gateways
                val list = ArrayList<Source2>()
                for (sampleString in sArg as Iterable<String>) {
                    val sampleModelA = PlotterCatalog.findDevice(sampleString)
                    if (sampleModelA != null) {
                        list.add(sampleModelA)
                    }
                }
                list.forEachIndexed { name9, nhVar ->
                    if (name9 > 0) {
                        argMark.a0(475857931)
                        o4.a_2.v(null, 0.0f, argMark, 0, false)
                    } else {
                        argMark.a0(1849971738)
                        argMark.q(false)
                    }
                    // The row action depends on both the screen state and the device, so either
                    // change builds a new ForwardingAction.
                    val array = argMark.i(argGoogle) or argMark.i(nhVar)
                    var kf = argMark.P()
                    if (array || kf === u0.l_2.a) {
                        kf = ForwardingAction(argGoogle, nhVar, 1)
                        argMark.j0(kf)
                    }
                    AnchorCards.sourceRow(nhVar, false, kf as l8.a_2, argMark, 48)
                }
            } else {
                argMark.V()
            }
            Unit
        }
        4 -> {
            // Shows the chosen link title, then a tappable "board any" text clipped to a rounded
            // shape with corner value 10. Its click runs RouteScreenAction with code 15 on the
            // actions object.
            val argSamsung = first as Source2
            val argGoogle = second as MainActions
            val argMark = o2 as u0.p_2
            val argFrame = o3 as Int
            if (argMark.S(argFrame and 1, (argFrame and 0x11) != 16)) {
                val argSite = Strings.getString("core.link.chosen", argSamsung.title)
                val fontSize = g6.n0_2.d(17)
                val compositionLocal2 = u2.k_2.h
                val compositionLocal3 = AppColors.text()
                r0.a6_2.b(argSite, null, compositionLocal3, fontSize, compositionLocal2, 0L, null, 0L, 0, false, 0, 0, null, argMark, 1597440, 0, 262058)
                val argThe = Strings.getString("core.link.board_any")
                val compositionLocal4 = g6.n0_2.d(16)
                val compositionLocal5 = AppColors.accentSoft()
                val clipped = g6.qa.a(androidx.compose.foundation.layout.c_2.a, d0.e_2.b(10f))
                val array = argMark.g(argGoogle)
                var kf = argMark.P()
                if (array || kf === u0.l_2.a) {
                    kf = RouteScreenAction(argGoogle, 15)
                    argMark.j0(kf)
                }
                r0.a6_2.b(argThe,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15, clipped, null, kf as () -> Unit, false), 0.0f, 6f, 1),
                    compositionLocal5, compositionLocal4, null, 0L, null, 0L, 0, false, 0, 0, null, argMark, 24576, 0, 262120)
            } else {
                argMark.V()
            }
            Unit
        }
        5 -> {
            // Layout step for a dial. The width is the smaller of the value from h on the frame's
            // a field and c() × 360 rounded. For example, if h gives 1000 and c() is 2.0, then 720
            // is used. The height comes from the bounds that AnchorCards.computeDialBounds returns
            // for that width.
            val argSamsung = first as Arrow
            val argGoogle = second as Arrow
            val argSpotlight = o1 as d2.r0_2
            val argMark = o2 as d2.o0_2
            val argFrame = o3 as c3.a_2
            val argPhoto = min(c3.a_2.h(argFrame.a), (argSpotlight.c() * 360).roundToInt())
            val argCut = AnchorCards.computeDialBounds(argPhoto.toFloat(), argSpotlight.c(), argSamsung, argGoogle)
            val kf = (argCut.f as Number).toFloat().toDouble()
            // The height is the ceiling of e plus f from the computed bounds. For example, e =
            // 300.2 and f = 40 gives 341.
            val argFlop = ceil((argCut.e as Number).toDouble() + kf).toInt()
            // Both sizes are checked to be non-negative, and c3.i.a is given the message
            // otherwise. The width value and the height value are each passed twice to c3.b_2.h
            // below.
            if (!((argPhoto >= 0) and (argFlop >= 0))) {
                c3.i.a("width and height must be >= 0")
            }
            val kf3 = argMark.d(c3.b_2.h(argPhoto, argPhoto, argFlop, argFlop))
            val width = c3.a_2.h(argFrame.a)
            val placement = e0.c3_2(kf3, argFrame, argPhoto)
            // The reported width is h of the frame's a field rather than the clamped width, while
            // the reported height is the computed one. The placement object receives the measured
            // result and the clamped width.
            argSpotlight.i0(width, argFlop, emptyMap<Any, Any>(), placement)
        }
        6 -> {
            // Shows a caption naming the position source, then either a no-position message or
            // latitude and longitude lines in the shared font family, followed by the source,
            // accuracy and the elapsed time since the fix.
            val argSamsung = first as NavState
            val sArg = second as PhoneUiState
            val content = o2 as u0.p_2
            val changed = o3 as Int
            if (content.S(changed and 1, (changed and 0x11) != 16)) {
                SeaComponents.captionStyle(0, 0L,
                    g6.xa.b(R.string.position_title, arrayOf<Any>(AnchorCards.sourceLabel(argSamsung.source, content)), content), content)
                val argScrub = argSamsung.position
                if (argScrub == null) {
                    content.a0(-965098997)
                    SeaComponents.stateIconAp(g6.xa.a(R.string.no_position, content), AppColors.dim(), null, content, 0, 4)
                    content.q(false)
                } else {
                    content.a0(146785309)
                    val name4 = WeatherUtils.formatCoord(argScrub.lat, true)
                    val fontFamily = SeaComponents.fontFamily
                    val argCutPaste = g6.n0_2.d(22)
                    val compositionLocal3 = AppColors.text()
                    r0.a6_2.b(name4, null, compositionLocal3, argCutPaste, null, 0L, null, 0L, 0, false, 0, 0, fontFamily, content, 24576, 12582912,
                        131050)
                    val refAngle = WeatherUtils.formatCoord(argScrub.lon, false)
                    val argFrog = g6.n0_2.d(22)
                    r0.a6_2.b(refAngle, null, AppColors.text(), argFrog, null, 0L, null, 0L, 0, false, 0, 0, fontFamily, content, 24576,
                        12582912, 131050)
                    val joe = AnchorCards.sourceLabel(argSamsung.source, content)
                    val nanin = argSamsung.accuracyM
                    // A null accuracy is shown as 0 metres, just as for the first fix in kind 0.
                    val formatted = g6.xa.b(R.string.position_src, arrayOf<Any>(joe, (nanin ?: 0.0).roundToInt()), content)
                    val gII = argSamsung.fixAt
                    // The elapsed time is now minus fixAt only when fixAt is positive. For
                    // example, now = 10000 and fixAt = 7000 gives 3000. A fixAt of zero or less
                    // passes null to formatElapsed, and the parts are joined with a middle dot.
                    val name5 = formatted + " \u00b7 " + SeaComponents.formatElapsed(if (gII > 0L) sArg.now - gII else null, content)
                    SeaComponents.stateIconAp(name5, 0L, null, content, 0, 6)
                    content.q(false)
                }
            } else {
                content.V()
            }
            Unit
        }
        7 -> {
            // Draws a grid of weather-layer tiles and then the switches that belong to the current
            // layer.
            val argSamsung = first as MapLayerSettings
            val s = second as PhoneUiState
            val argMark = o2 as u0.p_2
            val argFrame = o3 as Int
            if (argMark.S(argFrame and 1, (argFrame and 0x11) != 16)) {
                // Six options in fixed order. The first has a null kind, meaning no weather layer.
                // chunked(3) turns these into two rows of three tiles.
                val kotlinTriples = listOf(
                    Triple(null, R.string.layers_wx_none, SeaIcons.HELP),
                    Triple(Kind.WIND, R.string.layers_wind, SeaIcons.WAVES),
                    Triple(Kind.GUST, R.string.layers_gust, SeaIcons.MOUNT),
                    Triple(Kind.WAVE, R.string.layers_wave, SeaIcons.FOLLOW),
                    Triple(Kind.CURRENT, R.string.layers_current, SeaIcons.ARROW),
                    Triple(Kind.RAIN, R.string.layers_rain, SeaIcons.UMBRELLA),
                )
                argMark.a0(-822854323)
                val chunk = kotlinTriples.chunked(3)
                for (triple in chunk) {
                    val spacing = 8f
                    val rowPolicy = z.e1_2.a(z.i.g(spacing), g1.c_2.m, argMark, 6)
                    val hash = argMark.T.hashCode()
                    val locals = argMark.m()
                    val modifier = g1.o.a
                    val materialized = g1.a_2.c(modifier, argMark)
                    val constructor = f2.j_2.b
                    argMark.c0()
                    if (argMark.S) {
                        argMark.l(constructor)
                    } else {
                        argMark.m0()
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, argMark)
                    u0.w_2.D(locals, f2.j_2.e, argMark)
                    val setHash = f2.j_2.g
                    if (argMark.S || argMark.P() != hash) {
                        o4.a_2.s(hash, argMark, hash, setHash)
                    }
                    u0.w_2.D(materialized, f2.j_2.d, argMark)
                    argMark.a0(-1735688047)
                    for (triple11 in triple) {
                        val sampleBoolean = triple11.first
                        val name = triple11.second
                        val sampleImageVector = triple11.third
                        // A tile is selected when the current wxLayer equals its kind. For the
                        // null option this means it is selected exactly when no layer is set.
                        val sArg = (argSamsung.wxLayer.value as Kind?) == sampleBoolean
                        if (!(1.0f > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val modifierA = g6.qa.a(androidx.compose.foundation.layout.c_2.e(LayoutWeightElement(1.0f, true), 60f, Float.NaN),
                            d0.e_2.b(12f))
                        val compositionLocal3 = if (sArg) AppColors.accentSoft() else AppColors.surfaceSoft()
                        val b5d = androidx.compose.foundation.a_2.b(modifierA, compositionLocal3, n1.g0_2.a)
                        // The change key uses the kind's ordinal and −1 for the null option, so
                        // every tile has a distinct key next to the settings object.
                        val array = argMark.i(argSamsung) or argMark.e(sampleBoolean?.ordinal ?: -1)
                        var kf = argMark.P()
                        if (array || kf === u0.l_2.a) {
                            // MapStateAction with code 3 receives the settings and this tile's
                            // kind, which may be null.
                            kf = MapStateAction(3, argSamsung, sampleBoolean)
                            argMark.j0(kf)
                        }
                        val compositionLocal5 = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.d(15, b5d, null, kf as () -> Unit, false), spacing)
                        val columnPolicy = z.t_2.a(z.i.g(4f), g1.c_2.q, argMark, 54)
                        val hash1 = argMark.T.hashCode()
                        val locals1 = argMark.m()
                        val materialized1 = g1.a_2.c(compositionLocal5, argMark)
                        val constructor1 = f2.j_2.b
                        argMark.c0()
                        if (argMark.S) {
                            argMark.l(constructor1)
                        } else {
                            argMark.m0()
                        }
                        u0.w_2.D(columnPolicy, f2.j_2.f, argMark)
                        u0.w_2.D(locals1, f2.j_2.e, argMark)
                        val setHash1 = f2.j_2.g
                        if (argMark.S || argMark.P() != hash1) {
                            o4.a_2.s(hash1, argMark, hash1, setHash1)
                        }
                        u0.w_2.D(materialized1, f2.j_2.d, argMark)
                        val tint = if (sArg) AppColors.onAccent() else AppColors.text()
                        val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 20f)
                        r0.x1_2.b(sampleImageVector, null, iconModifier, tint, argMark, 432, 0)
                        SeaComponents.labelText(g6.xa.a(name, argMark), g6.n0_2.d(13), null, if (sArg) AppColors.onAccent() else AppColors.text(),
                            u2.k_2.g, g6.n0_2.d(10), null, 0, 0, argMark, 221232, 452)
                        // Closes the per-tile node started by c0 above; the q(false) and q(true)
                        // after the inner loop close the a0 group and the row node.
                        argMark.q(true)
                    }
                    argMark.q(false)
                    argMark.q(true)
                }
                argMark.q(false)
                val value = argSamsung.wxLayer.value as Kind?
                if (value == null) {
                    argMark.a0(262223538)
                } else {
                    argMark.a0(262223539)
                    val name2 = g6.xa.a(R.string.layers_color, argMark)
                    val colorOn = argSamsung.isWxColorVisible()
                    val array = argMark.i(argSamsung)
                    var kf2 = argMark.P()
                    if (array || kf2 === u0.l_2.a) {
                        kf2 = argSamsung::setWxColor
                        argMark.j0(kf2)
                    }
                    SeaComponents.switchRow(name2, null, colorOn, kf2 as (Boolean) -> Unit, argMark, 48)
                    // RAIN shows only the colour switch. Every other layer also gets the flow and
                    // arrows switches, each bound to its own setter reference.
                    if (value != Kind.RAIN) {
                        argMark.a0(-2122069164)
                        val name3 = g6.xa.a(R.string.layers_flow, argMark)
                        val flowOn = argSamsung.isWxFlowVisible()
                        val array2 = argMark.i(argSamsung)
                        var kf3 = argMark.P()
                        if (array2 || kf3 === u0.l_2.a) {
                            kf3 = argSamsung::setWxFlow
                            argMark.j0(kf3)
                        }
                        SeaComponents.switchRow(name3, null, flowOn, kf3 as (Boolean) -> Unit, argMark, 48)
                        val name7 = g6.xa.a(R.string.layers_arrows, argMark)
                        val boo422 = argSamsung.wxArrowsVisible.value as Boolean
                        val array6 = argMark.i(argSamsung)
                        var kf4 = argMark.P()
                        if (array6 || kf4 === u0.l_2.a) {
                            kf4 = argSamsung::setWxArrows
                            argMark.j0(kf4)
                        }
                        SeaComponents.switchRow(name7, null, boo422, kf4 as (Boolean) -> Unit, argMark, 48)
                    } else {
                        argMark.a0(-2125826147)
                    }
                    argMark.q(false)
                    // For WAVE and CURRENT a note is shown when the wx field is null or
                    // MarineCoverage.covers reports false for Kind.WAVE. Both layers check
                    // coverage against WAVE.
                    if (value == Kind.WAVE || value == Kind.CURRENT) {
                        val grid = s.wx.field
                        if (grid == null || !MarineCoverage.covers(grid, Kind.WAVE)) {
                            argMark.a0(-2146652396)
                            SeaComponents.stateIconAp(g6.xa.a(R.string.layers_no_marine, argMark), 0L, null, argMark, 0, 6)
                        } else {
                            argMark.a0(-2125826147)
                        }
                    } else {
                        argMark.a0(-2125826147)
                    }
                    argMark.q(false)
                }
                argMark.q(false)
            } else {
                argMark.V()
            }
            Unit
        }
        8 -> {
            // Both slots hold observable values read through value and cast to Boolean. Each
            // switch gets an e0.q_2 callback (codes 12 and 13) that is rebuilt only when its own
            // value holder changes.
            val samsung = first as u0.v0_2
            val google = second as u0.v0_2
            val frame = o2 as u0.p_2
            val size = o3 as Int
            if (frame.S(size and 1, (size and 0x11) != 16)) {
                val proof = LegalScreens.legalString(R.string.legal_ais_title, arrayOf<Any>(), frame)
                val bundle = LegalScreens.legalString(R.string.legal_ais_text, arrayOf<Any>(), frame)
                val aisOn = samsung.value as Boolean
                val changedAis = frame.g(samsung)
                var onAis = frame.P()
                if (changedAis || onAis === u0.l_2.a) {
                    onAis = e0.q_2(12, samsung)
                    frame.j0(onAis)
                }
                SeaComponents.switchRow(proof, bundle, aisOn, onAis as (Boolean) -> Unit, frame, 0)
                r0.c4_2.c(null, 0.0f, AppColors.dividerColor(), frame, 0)
                val zero = LegalScreens.legalString(R.string.legal_wiki_title, arrayOf<Any>(), frame)
                val chunk = LegalScreens.legalString(R.string.legal_wiki_text, arrayOf<Any>(), frame)
                val wikiOn = google.value as Boolean
                val changedWiki = frame.g(google)
                var onWiki = frame.P()
                if (changedWiki || onWiki === u0.l_2.a) {
                    onWiki = e0.q_2(13, google)
                    frame.j0(onWiki)
                }
                SeaComponents.switchRow(zero, chunk, wikiOn, onWiki as (Boolean) -> Unit, frame, 0)
            } else {
                frame.V()
            }
            Unit
        }
        9 -> {
            // Renders the outcome of a data replacement from a result map. When "ok" is true it
            // shows removed-point and lost-night notes only when their counts are above zero, then
            // a backup note and a hold-to-confirm card.
            val samsung = first as LinkedHashMap<String, Any?>
            val google = second as MainActions
            val argVocal = o2 as u0.p_2
            val argMoan = o3 as Int
            if (argVocal.S(argMoan and 1, (argMoan and 0x11) != 16)) {
                if (samsung["ok"] == true) {
                    argVocal.a0(736959726)
                    // JsonValues.asLong converts the removed_points entry. Only a count above zero
                    // shows the note, so 0 and negative values produce nothing.
                    val default = JsonValues.asLong(samsung["removed_points"])
                    if (default > 0L) {
                        argVocal.a0(1824891233)
                        val argGlue = Strings.getString("core.data.replace_points", default)
                        SeaComponents.stateIconAp(argGlue, AppColors.dim(), null, argVocal, 0, 4)
                    } else {
                        argVocal.a0(720803394)
                    }
                    argVocal.q(false)
                    // The note reports how many entries asList finds under nights_lost and appears
                    // only when that count is positive.
                    val stepA = MapScreenKt.asList(samsung["nights_lost"]).size
                    if (stepA > 0) {
                        argVocal.a0(1824899198)
                        SeaComponents.stateIconAp(Strings.getString("core.data.replace_nights", stepA), AppColors.dim(), null, argVocal, 0, 4)
                    } else {
                        argVocal.a0(720803394)
                    }
                    argVocal.q(false)
                    SeaComponents.stateIconAp(Strings.getString("core.data.replace_backup"), 0L, null, argVocal, 0, 6)
                    val planet = Strings.getString("core.data.replace_hold")
                    val bubbleColorAB = argVocal.g(google)
                    var aLambda = argVocal.P()
                    if (bubbleColorAB || aLambda === u0.l_2.a) {
                        aLambda = RouteScreenAction(google, 16)
                        argVocal.j0(aLambda)
                    }
                    MapScreenKt.showActionCard(planet, aLambda as () -> Unit, null, AppColors.accent(), false, argVocal, 0, 20)
                    argVocal.q(false)
                } else {
                    // When "ok" is anything but true, only the error value "replace_watch" gets
                    // its specific message; every other error, including a missing one, shows the
                    // generic message.
                    if (samsung["error"] == "replace_watch") {
                        argVocal.a0(1824909463)
                        SeaComponents.stateIconAp(Strings.getString("core.data.replace_watch"), AppColors.dim(), null, argVocal, 0, 4)
                        argVocal.q(false)
                    } else {
                        argVocal.a0(1824912149)
                        val specialized = Strings.getString("core.data.replace_bad")
                        SeaComponents.stateIconAp(specialized, AppColors.dim(), null, argVocal, 0, 4)
                        argVocal.q(false)
                    }
                }
            } else {
                argVocal.V()
            }
            Unit
        }
        10 -> {
            val samsung = first as SessionInfo
            val google = second as SummaryRecord
            val mark = o2 as u0.p_2
            val argFame = o3 as Int
            if (mark.S(argFame and 1, (argFame and 0x11) != 16)) {
                val chartTitle = Strings.getString("core.nightlog.chart")
                SeaComponents.captionStyle(0, 0L, chartTitle, mark)
                // The badge is given the session's source, the summary record and a modifier with
                // the value 190.
                NightLogKt.shipBadge(samsung.source, google,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 190f), mark, 384)
            } else {
                mark.V()
            }
            Unit
        }
        11 -> {
            // Builds a menu-like list: a first item from d1.a_2 whose click runs MapStateAction
            // 17, then one item per entry of Formatter.distanceOptions.
            val argSamsung = first as DistancePreference
            val argGoogle = second as u0.v0_2
            val argMark = o2 as u0.p_2
            val argFrame = o3 as Int
            if (argMark.S(argFrame and 1, (argFrame and 0x11) != 16)) {
                val argStunner = c1.m_2.d(332134672, d1.a_2(0, 24, argSamsung), argMark)
                val array = argMark.i(argSamsung)
                var kf = argMark.P()
                if (array || kf === u0.l_2.a) {
                    kf = MapStateAction(17, argSamsung, argGoogle)
                    argMark.j0(kf)
                }
                r0.n_2.b(argStunner, kf as () -> Unit, null, false, null, null, argMark, 6)
                for (value in Formatter.distanceOptions) {
                    // Each option is converted to Double before it is used as a change key, so
                    // integer and fractional entries are compared the same way.
                    val doubleValue = (value as Number).toDouble()
                    val secondLambda = c1.m_2.d(1236922528, DistanceLabelLambda(doubleValue, argSamsung), argMark)
                    val changedOption = argMark.i(argSamsung) or argMark.c(doubleValue)
                    var kf2 = argMark.P()
                    if (changedOption || kf2 === u0.l_2.a) {
                        // RouteStarter receives the preference, the option's distance and the
                        // value holder. It is rebuilt when either the preference or the distance
                        // changes.
                        kf2 = RouteStarter(argSamsung, doubleValue, argGoogle)
                        argMark.j0(kf2)
                    }
                    r0.n_2.b(secondLambda, kf2 as () -> Unit, null, false, null, null, argMark, 6)
                }
            } else {
                argMark.V()
            }
            Unit
        }
        // Kinds 12–16 delegate to the private methods above, with the same argument order.
        12 -> drawWindLimits(o1, o2, o3)
        13 -> drawBadgedBoxContent(o1, o2, o3)
        14 -> drawAnchorSuggestContent(o1, o2, o3)
        15 -> drawPausedAnchorContent(o1, o2, o3)
        16 -> drawDayChoiceRow(o1, o2, o3)
        17 -> {
            val maybeFetchDialog = first as w.h0_2
            val streaker = second as a2.e_2
            val samsung = o1 as z1.s_2
            val google = o2 as z1.s_2
            val mark = o3 as m1.b_2
            // A is reset to 0 on every call, before the test below, whether or not that test
            // passes.
            maybeFetchDialog.A = 0L
            if (maybeFetchDialog.u_3.e(samsung) as Boolean) {
                // The block guarded by z runs once while z stays true. It creates x with capacity
                // Int.MAX_VALUE if x is still null, sets z, then starts w.g0_2 through v8.a0_2.u
                // on A0().
                if (!maybeFetchDialog.z) {
                    if (maybeFetchDialog.x == null) {
                        maybeFetchDialog.x = g6.pe.a(Int.MAX_VALUE, 6, null)
                    }
                    maybeFetchDialog.z = true
                    v8.a0_2.u(maybeFetchDialog.A0(), null, null, w.g0_2(maybeFetchDialog, null), 3)
                }
                a.a_2.a(streaker, samsung, 0L)
                // The distance comes from the c field of the second z1.s_2 argument and the a
                // field of the m1.b_2 argument. It is sent to x only when x is non-null.
                val distance = m1.b_2.e(google.c, mark.a)
                val channel = maybeFetchDialog.x
                if (channel != null) x8.i.m(channel, w.m_2(distance))
            }
            Unit
        }
        else -> {
            // Resolves a Typeface from the style in o1 and sets it as a span on first, from start
            // o2 to end o3.
            val samsung = first as Spannable
            val google = second as y2.c_2
            val spotlight = o1 as q2.g0_2
            val emblem = o2 as Int
            val stencil = o3 as Int
            val spotlightAp = spotlight.f
            val compositionLocal2 = spotlight.c
            // Missing style parts fall back to fixed defaults: u2.k_2.f for the weight, 0 for d
            // and 65535 for e. These four values are passed to the resolver together with f.
            val default = compositionLocal2 ?: u2.k_2.f
            val samsungCaption = spotlight.d
            val default2 = samsungCaption?.a ?: 0
            val proof = spotlight.e
            val default3 = proof?.a ?: 65535
            val nanogram = google.d
            val stencilResult = (nanogram.h as u2.e_2).b(spotlightAp, default, default2, default3)
            val emblemVessel: Typeface
            // A result that is not u2.s_2 is wrapped by w5.b_2 together with the previous m, and
            // the wrapper is stored back into m before its c field is taken. A u2.s_2 result
            // supplies its d field directly.
            if (stencilResult !is u2.s_2) {
                val hygiene = nanogram.m
                val typeTypeface = w5.b_2(stencilResult, hygiene)
                nanogram.m = typeTypeface
                emblemVessel = typeTypeface.c as Typeface
            } else {
                emblemVessel = stencilResult.d as Typeface
            }
            // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
            // the range is not covered by the typeface span.
            samsung.setSpan(t2.b_2(1, emblemVessel), emblem, stencil, 33)
            Unit
        }
    }
}

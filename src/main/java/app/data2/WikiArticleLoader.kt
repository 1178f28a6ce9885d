/*
 * Finds a wiki article near a place, can translate it, and publishes every result through one
 * state flow. At construction it works out grid facts for the place from the planner's weather
 * grid: a coastline anchor, land and coverage flags, and depth statistics around the point.
 * loadSuggestions fills in the article. refreshStatus returns early when there is no article, so
 * it only acts after loadSuggestions has set one, and it passes control to fetchSummary when
 * translation can go ahead. The article and langlinks requests here all go through fetchUrl, which
 * applies the domain gate.
 */
package app.data2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.marine.ArticleCandidate
import app.marine.ShelterBarrier
import app.marine.Stats as DepthStats
import app.marine.LatLon
import app.marine.MarineForecastParser
import app.marine.PlaceSearch
import app.marine.RoutePlanner
import app.marine.WikiArticle
import app.marine.VersionUtils
import app.marine.WikiRef
import app.renlenor.tasks.RefreshTask
import app.support.UrlUtils
import java.io.IOException
import java.net.URI
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WikiArticleLoader(
    val config: PlaceRef,
    nav: RoutePlanner?,
    places: List<PlaceRef>,
    val langs: List<String>,
    val title: String?,
    val restricted: Boolean,
    marinas: List<ShelterBarrier>,
    forceLand: Boolean,
) {

    @Volatile var loading: Boolean = false

    /**
     * Null whenever nav is null; otherwise the coastline search gets the grid, the place position
     * and the marina barriers.
     */
    val anchor =
        if (nav != null) MarineForecastParser.findCoastline(nav.weatherGrid, config.pos, marinas)
        else null
    /**
     * With nav null this reduces to forceLand alone.
     */
    val hasLocation: Boolean = nav?.weatherGrid?.isBlocked(config.pos) == true || forceLand
    // Статистика глубин в радиусе 300 м вокруг точки (или её привязки из anchor).
    val geoInfo: DepthStats? = run {
        if (nav == null) return@run null
        val anc = anchor?.origin?.let { LatLon(it.latitude, it.longitude) } ?: config.pos
        val gb = nav.weatherGrid
        val ci = gb.cellIndex(anc) ?: return@run null
        val cxC = ci.d as Int
        val cyC = ci.e as Int
        val mPerLon = gb.cellWidth * 110574.0
        val mPerLat = gb.cellHeight * 111320.0
        // The row step is the cell height term scaled by cos(latitude), so it shrinks toward the
        // poles.
        val mx = mPerLat * cos(Math.toRadians(anc.lat))
        val R = 300.0
        // The cell ranges are rounded up so the square of cells covers the whole circle. For
        // example, a 120 step gives ceil(300/120) = 3 cells each way.
        val rxC = ceil(R / mPerLon).toInt()
        val ryC = ceil(R / mx).toInt()
        val vals = ArrayList<Int>()
        val r2 = R * R
        // Both loops are clamped to the grid bounds, so a point near an edge scans a cut-off
        // square.
        for (cx in max(0, cxC - rxC)..min(gb.cols - 1, cxC + rxC)) {
            for (cy in max(0, cyC - ryC)..min(gb.rows - 1, cyC + ryC)) {
                val dx = (cx - cxC) * mPerLon
                val dy = (cy - cyC) * mx
                // Cells in the square corners that fall outside the 300 radius are skipped.
                if (dx * dx + dy * dy > r2) continue
                // Codes are stored column by column (cx * rows + cy) and read as unsigned bytes.
                // Zero codes are left out of the sample.
                val d = gb.codes[cx * gb.rows + cy].toInt() and 0xFF
                if (d > 0) vals.add(d)
            }
        }
        if (vals.isEmpty()) return@run null
        vals.sort()
        // The shallow share counts codes from 3 to 15 inclusive.
        val shallow = vals.count { it in 3..15 }
        // The median takes the upper middle element. With 4 values, index 2 is used.
        DepthStats(
            gb.codeAt(anc)?.takeIf { it > 0 },
            vals.first(),
            vals.last(),
            vals[vals.size / 2],
            shallow.toDouble() / vals.size,
            gb.valueAt(anc),
        )
    }
    /**
     * False when nav is null.
     */
    val inCountry: Boolean = nav?.weatherGrid?.covers(config.pos) == true

    /**
     * Nearby places are computed once here, and are null when the places list is empty. The state
     * starts in PackStatus.NONE, so refreshStatus may act later.
     */
    val _state = MutableStateFlow(SpotDetailState(
        emptyList<Any>(),
        true,
        null,
        emptyList<Any>(),
        restricted,
        null,
        restricted,
        if (places.isNotEmpty()) PlaceSearch.collectNearby(places, config.pos) else null,
        null,
        PackStatus.NONE,
        0,
        null,
        false,
        false,
        TimeZone.getDefault(),
    ))

    /**
     * A read-only view of the same flow, for callers that must not write to it.
     */
    val stateView: StateFlow<SpotDetailState> = _state

    // Ищет статью рядом с точкой: сначала на языке интерфейса, затем на английском, затем на остальных языках.
    suspend fun loadSuggestions() {
        val uiLang = app.marine.Localizer.currentLanguage()
        val rFields = if (uiLang == "en") listOf("en") else listOf(uiLang, "en")
        // For example, UI "de" and langs [fr, en, de] give the order [de, en, fr].
        val langOrder = rFields + langs.filter { it !in rFields }
        val found: List<ArticleCandidate> = coroutineScope {
            RefreshTask(langOrder, this@WikiArticleLoader, null, 22).invoke(this) as List<ArticleCandidate>
        }
        // Candidates are ranked by distance, then score, then title. Only the top two are tried.
        val best = found
            .sortedWith(compareBy<ArticleCandidate>({ it.distM }, { it.score }, { it.title }))
            .take(2)

        for (c in best) {
            val lang = c.lang
            val title = c.title
            // Заголовки статьи на других языках берутся из langlinks.
            val langMap = if (lang == uiLang) emptyMap() else {
                // A failed langlinks request leaves the map empty, so only the original title
                // remains to try.
                runCatching {
                    PlaceSearch.parseLangLinks(fetchUrl(
                        articleBaseUrl.format(lang) + "/w/api.php?action=query&format=json&formatversion=2" +
                                "&prop=langlinks&lllimit=500&redirects=1&titles=${PlaceSearch.encodeForUrl(title)}")) as Map<String, String>
                }.getOrNull() ?: emptyMap()
            }
            // Порядок попыток: язык интерфейса, английский, исходный язык статьи.
            val refs = mutableListOf<WikiRef>()
            if (lang == uiLang) {
                if (WikiRef(lang, title) !in refs) refs.add(WikiRef(lang, title))
            } else {
                // For a French candidate with a German UI, refs become the German title (if
                // linked), the English title (if linked), then the French title. Each ref is added
                // once.
                val uiTitle = langMap[uiLang]
                if (uiTitle != null && WikiRef(uiLang, uiTitle).let { it !in refs }) refs.add(WikiRef(uiLang, uiTitle))
                if (lang == "en") { if (WikiRef(lang, title) !in refs) refs.add(WikiRef(lang, title)) }
                else {
                    val enTitle = langMap["en"]
                    if (enTitle != null && WikiRef("en", enTitle) !in refs) refs.add(WikiRef("en", enTitle))
                }
                if (WikiRef(lang, title) !in refs) refs.add(WikiRef(lang, title))
            }

            // Each ref is tried in turn until one is fetched and parsed. If none works, the loop
            // moves on to the next candidate.
            val article = refs.firstNotNullOfOrNull { ref ->
                runCatching {
                    val raw = fetchUrl(
                        articleBaseUrl.format(ref.lang) + "/w/api.php?action=query&format=json&formatversion=2" +
                                "&prop=extracts%7Cinfo&inprop=url&exintro=1&explaintext=1&exsentences=4&redirects=1&titles=${PlaceSearch.encodeForUrl(ref.title)}"
                    )
                    PlaceSearch.parseWikiArticle(raw, ref.lang, c.distM, c.score, c.kind)
                }.getOrNull()
            } ?: continue
            _state.update {
                // A new article resets any earlier translation, so refreshStatus can start again.
                it.copy(article = article, articleLoading = false, translated = null, translateMode = PackStatus.NONE)
            }
            return
        }
        // Reached only when no candidate produced an article. It just stops the loading flag.
        _state.update { it.copy(articleLoading = false) }
    }

    // Если restricted == false, запросы к доменам из VersionUtils.wikiDomains отклоняются.
    @Throws(IOException::class)
    fun fetchUrl(url: String): String {
        if (!restricted) {
            // The host is lowercased and matches a listed domain exactly or as a subdomain. When
            // the URL has no parsable host, no domain is matched.
            val wikiHost = runCatching { URI(url).host }.getOrNull()?.lowercase()?.let { h ->
                VersionUtils.wikiDomains.find { d -> h == d || h.endsWith(".$d") }
            }
            if (wikiHost != null) throw IOException(app.marine.Localizer.getString("phone.place_card.net_soglasiya_na_vikipediyu"))
        }
        return UrlUtils.fetchText(url)
    }

    suspend fun refreshStatus(ctx: Context) {
        // Without an article there is nothing to translate.
        val art = _state.value.article ?: return
        val alang = art.lang
        // Статья уже на языке интерфейса или перевод уже начат.
        if (_state.value.translateMode != PackStatus.NONE || alang == app.marine.Localizer.currentLanguage()) return
        val af = TranslationHelper.normalizeLanguage(alang)
        val ac = TranslationHelper.normalizeLanguage(app.marine.Localizer.currentLanguage())
        val downloaded = if (af != null && ac != null)
            runCatching { TranslationHelper.getDownloadedLanguages() }.getOrNull() else null
        // If either language cannot be normalised, or the list of downloaded packs is unavailable,
        // the original text is shown.
        if (af == null || ac == null || downloaded == null) {
            _state.update { it.copy(translateMode = PackStatus.ORIGINAL) }
            return
        }
        // English never counts as a missing pack. With af "fr" and ac "de" both absent, the total
        // is 60.
        val missing = listOf(af, ac).filter { it != "en" && it !in downloaded }
        val totalMb = missing.size * 30  // 30 на каждый недостающий языковой пакет
        _state.update { it.copy(packMb = totalMb) }
        // When no packs are missing, the network check is skipped and translation runs on any
        // connection.
        if (totalMb != 0) {
            // Пакеты скачиваются только через безлимитную сеть с доступом в интернет.
            val cm = ctx.getSystemService(ConnectivityManager::class.java)
            val net = cm?.activeNetwork
            val caps = if (cm != null && net != null) cm.getNetworkCapabilities(net) else null
            if (cm == null || net == null || caps == null
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                _state.update { it.copy(translateMode = PackStatus.NEEDS_PACK) }
                return
            }
        }
        // allowMobile is true only when packs must be downloaded. By this point that case has
        // already passed the unmetered check.
        fetchSummary(art, af, ac, totalMb > 0)
    }

    suspend fun fetchSummary(art: WikiArticle, af: String, ac: String, allowMobile: Boolean) {
        // WORKING is set first, so a second refreshStatus call returns early while translation is
        // under way.
        _state.update { it.copy(translateMode = PackStatus.WORKING) }
        val tr = runCatching {
            TranslationHelper.translateText(art.text, af, ac, allowMobile)
        }.getOrNull()?.takeIf { !it.isBlank() }
        _state.update {
            if (tr != null)
                it.copy(translated = tr, translateMode = PackStatus.DONE)
            else
                it.copy(translateMode = if (it.packMb > 0) PackStatus.NEEDS_PACK else PackStatus.ORIGINAL)
        }
    }

    companion object {
        @JvmField val orderedCache = LinkedHashMap<Any?, Any?>()
        @JvmField val cache = HashMap<Any?, Any?>()
        /** The article service's address, "%s" standing for the language. */
        @JvmField @Volatile var articleBaseUrl = "https://%s.wikipedia.org"
    }

}

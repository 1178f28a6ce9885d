/*
 * Compose UI for one place on the map: a header with title, kind, distance and actions, shelter
 * and weather cards, a wiki article with optional translation, nearby tags and a photo strip.
 * showPlaceScreen gets or creates a SpotLoader for the place from the shared SpotLoader.cache,
 * starts it, and hands it to PlaceBody along with callbacks for removal and leaving.
 * showPlaceInfo, showWeather and showShelter render from the loader's SpotDetailState (hours,
 * article, translation state, loading flag, error) and its rose. After points are removed,
 * showPlaceScreen keeps them in state so an undo bar can restore them until UNDO_DURATION_MS
 * passes. The helpers at the end turn a PlaceRef into a kind label or a title.
 */
package app.synotro.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.synotro.R
import app.data2.PlaceRef
import app.data2.SpotDetailState
import data.SpotLoader
import host.Graph
import host.Host
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import marine.ExposureLevel
import marine.Geo
import app.marine.Json
import app.marine.LatLon
import marine.NearbySummary
import app.marine.PlaceKind
import app.marine.PlacePhoto
import marine.SavedPoint
import app.marine.SectorScan
import marine.Strings
import app.marine.UserPoint
import app.marine.WaterBodyKind
import app.marine.WikiArticle
import marine.compassKeys
import marine.formatBearing
import marine.formatDecimal
import marine.formatDirection
import marine.formatDistance
import marine.nightForecast
import marine.nightWindow
import marine.rateExposure
import marine.shelterFor
import theme.Colors
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

@JvmField
val cache = LruMap(16, 0.75f, true)

/**
 * One legend line: a swatch drawn by LegendSwatch, with the wave flag choosing its style, followed
 * by the label text. showShelter uses it under the rose for the current wind and wave verdicts.
 */
@Composable
fun showLegendRow(wave: Boolean, color: Color, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        LegendSwatch(wave, color, Modifier.size(30.dp, 12.dp))
        Spacer(Modifier.width(8.dp))
        Text(text, color = Colors.onSurface(), fontSize = 15.sp)
    }
}

/**
 * Shows a wiki article with a read-more toggle, a status line for translation, and a license link
 * that opens the article through the host. The translator is prepared once per article. If the
 * loader has a translation, the text shown is that translation unless the user switched to the
 * original. The showOriginal flag is keyed on the article, so it resets when the article changes.
 * The expanded flag has no key and carries over.
 */
@Composable
fun showPlaceInfo(article: WikiArticle, detail: SpotDetailState, loader: SpotLoader, act: Host) {
    // Starts as the article text and is replaced below by the translation when there is one and
    // the original is not requested. The length check for the read-more link uses whichever text
    // ends up shown.
    var text = article.text
    val ctx = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    LaunchedEffect(article) { loader.prepareTranslator(ctx) }
    var showOriginal by remember(article) { mutableStateOf(false) }
    val translated = detail.translatedText
    val packMb = detail.packMb
    // Decides which license line is used. When a translation is on screen, the line credits the
    // original language.
    val showingTranslation = translated != null && !showOriginal
    if (!showOriginal) {
        detail.translatedText?.let { text = it }
    }
    var expanded by remember { mutableStateOf(false) }
    val lang = article.lang
    val title = article.title
    // Language name in the app's locale, for example the tag "de" shown in an English UI. If the
    // platform returns an empty name, the raw tag is shown instead.
    val langName = Locale.forLanguageTag(lang)
        .getDisplayLanguage(Locale.forLanguageTag(Strings.locale()))
        .ifEmpty { lang }

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Articles with matchKind 2 are shown with their distance from the place, except for city
        // articles. The distance is required to be present in that case.
        if (article.matchKind == 2 && !article.isCity()) {
            Hint(Strings.get("core.place_info.nearby_article", formatDistance(article.distance!!)))
        }
        showSectionHeader(if (article.isCity()) Strings.get("core.place_info.about_city", title) else title)
        Text(
            text,
            color = Colors.onSurface(),
            fontSize = 16.sp,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 5,
        )
        // The toggle appears only for texts longer than 240 characters. Shorter texts are still
        // clipped to five lines while collapsed.
        if (text.length > 240) {
            Text(
                Strings.get(if (expanded) "core.place_info.collapse" else "core.place_info.read_more"),
                Modifier.clickable { expanded = !expanded },
                color = Colors.primary(),
                fontSize = 14.sp,
            )
        }
        // Translation state of the article text.
        when (detail.translation.ordinal) {
            0 -> {}
            1 -> Hint(Strings.get("core.place_info.text_lang", langName))
            // Download offer: the button starts loader.downloadTranslation in this composition's
            // scope. The hint gives the pack size when packMb is positive, otherwise a one-time
            // download note.
            2 -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Hint(Strings.get("core.place_info.text_lang", langName))
                TextButton(
                    onClick = { scope.launch { loader.downloadTranslation() } },
                    shape = RoundedCornerShape(12.dp),
                ) { Icon(PlaceIcons.download, null) }
                Hint(
                    if (packMb > 0) Strings.get("core.place_info.translate_pack_mb", packMb)
                    else Strings.get("core.place_info.translate_pack_once")
                )
            }
            // In-progress state. A positive packMb means a pack is being downloaded; zero means
            // only translation is running.
            3 -> Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(14.dp), Colors.primary(), strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
                Hint(Strings.get(if (packMb > 0) "core.place_info.translate_downloading" else "core.place_info.translating"))
            }
            // A translation is available. The note and the link text both flip with showOriginal,
            // and tapping the link switches between the two texts.
            4 -> Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Hint(
                    if (showOriginal) Strings.get("core.place_info.text_lang", langName)
                    else Strings.get("core.place_info.translated_note", langName)
                )
                Text(
                    Strings.get(if (showOriginal) "core.place_info.show_translation" else "core.place_info.show_original"),
                    Modifier.clickable { showOriginal = !showOriginal },
                    color = Colors.primary(),
                    fontSize = 14.sp,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val license = if (showingTranslation) {
            Strings.get("core.place_info.wiki_license_orig", lang, Strings.get("core.place_info.original"))
        } else {
            stringResource(R.string.place_wiki, lang)
        }
        Text(
            license,
            Modifier.clickable { act.openArticle(article) },
            color = Colors.primary(),
            fontSize = 13.sp,
        )
    }
}

/**
 * A pill-shaped label, used by showNearby for each nearby tag.
 */
@Composable
fun showChip(text: String) {
    Text(
        text,
        Modifier
            .clip(CircleShape)
            .background(Colors.surfaceVariant())
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = Colors.onSurface(),
        fontSize = 14.sp,
    )
}

/**
 * Nearby summary. While the summary is null, it shows a small spinner and returns early without a
 * header. A "wild" summary shows only a hint. Otherwise it shows tags as wrapping chips and at
 * most four names joined by middle dots; for example, six names show the first four.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showNearby(nearby: NearbySummary?) {
    if (nearby == null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(16.dp), Colors.primary(), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Hint(stringResource(R.string.place_near_loading))
        }
        return
    }
    val names = nearby.names
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        showSectionHeader(stringResource(R.string.place_near))
        if (nearby.isWild()) {
            Hint(stringResource(R.string.place_wild))
        } else {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                nearby.tags.forEach { showChip(it) }
            }
            if (names.isNotEmpty()) {
                Hint(names.take(4).joinToString(" \u00b7 "))
            }
        }
    }
}

/**
 * Header for a place: the title, a kind icon and label with distance and bearing from the user,
 * VHF and phone, a route button, an overflow menu, an action row, and a delete confirmation
 * dialog. Local flags link these parts: the menu's onDelete opens the dialog, PlaceActions' onFull
 * shows the points-full warning, and onRemoved and onLeave are passed through to PlaceActions.
 */
@Composable
fun showPlaceHeader(
    state: MapState,
    act: Host,
    nav: PlaceNav,
    loader: SpotLoader?,
    place: PlaceRef,
    onRemoved: (List<UserPoint>) -> Unit,
    onLeave: () -> Unit,
) {
    val stores = state.stores
    val phone = place.phone
    val vhf = place.vhf
    val pointId = place.pointId
    val kindId = place.kindId
    val pos = place.pos
    val kind = PlaceKind.fromId(kindId)
    // Saved only when the place carries a pointId that matches a stored point. A place without an
    // id is never treated as saved.
    val isSaved = pointId != null && stores.points.all.any { it.id == pointId }
    val hasNearbyPoint = stores.points.near(pos, pointId).firstOrNull() != null
    // For an imported place: the nearest imported point within 60 m.
    val importedMatch = if (kindId != "imported") {
        null
    } else {
        // The distance to each candidate is computed twice: once to filter to those under 60 m,
        // and once to pick the closest. If none qualifies, the result is null.
        state.imported.points
            .filter { Geo.distance(latLonOf(it), pos) < 60.0 }
            .minByOrNull { Geo.distance(latLonOf(it), pos) }
    }
    var pointsFull by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Draft passed to navigation and the menu. It always uses placeTitle, even when the heading
    // below shows the article title.
    val draft = SavedPoint(placeTitle(place), kindId, pos)
    val detail = loader?.state?.collectAsState()
    val article = detail?.value?.article
    // An unnamed place borrows the title of a non-city article within 250 m. For example, an
    // article 180 m away gives its title, but one 300 m away falls back to the kind label. With no
    // loader there is no article, so placeTitle is always used.
    val title = if (place.name.isEmpty() && article != null && !article.isCity() && article.distance!! <= 250.0) {
        article.title
    } else {
        placeTitle(place)
    }
    // The layout counts as wide on a wide form factor or when an external host is present. The
    // flag is passed to PlaceActions.
    val wide = LocalFormFactor.current.isWide() || LocalExternalHost.current != null

    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            title,
            color = Colors.onSurface(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 30.sp,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is chosen by the kind's ordinal, several ordinals sharing one icon. An
            // unknown kind id (a null kind) falls back to the pin icon.
            val icon = kind?.let {
                when (it.ordinal) {
                    0 -> PlaceIcons.pin
                    1, 2 -> PlaceIcons.harbor
                    3, 4, 6 -> PlaceIcons.anchor
                    5 -> PlaceIcons.fuel
                    7 -> PlaceIcons.shop
                    8 -> PlaceIcons.water
                    9, 10 -> PlaceIcons.swim
                    11, 12 -> PlaceIcons.bridge
                    else -> throw NoWhenBranchMatchedException()
                }
            } ?: PlaceIcons.pin
            // The tint uses the same ordinal groups as the icon, except that ordinal 8 shares a
            // tint with 9 and 10. A null kind uses the primary color.
            val tint = if (kind == null) {
                Colors.primary()
            } else {
                when (kind.ordinal) {
                    0 -> Color(0xFFE0409A)
                    1, 2 -> Color(0xFF5AA9FF)
                    3, 4, 6 -> Color(0xFF2FC6D6)
                    5 -> Colors.themed(0xFFFF4D4D, 0xFFC62828)
                    7 -> Colors.tertiary()
                    8, 9, 10 -> Color(0xFF9DB08A)
                    11, 12 -> Colors.onSurfaceVariant()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Icon(icon, null, Modifier.size(22.dp), tint = tint)
            Spacer(Modifier.width(8.dp))
            val me = state.myPosition()
            // The distance and bearing suffix appears only when the user's own position is known.
            // Otherwise the line shows just the kind label.
            val away = if (me != null) {
                Strings.get(
                    "core.place_info.away",
                    formatDistance(Geo.distance(me, pos)),
                    formatBearing(Geo.bearing(me, pos)),
                ).replace(' ', ' ')
            } else {
                null
            }
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = Colors.onSurface(), fontWeight = FontWeight.SemiBold)) {
                        append(kindLabel(place))
                    }
                    if (away != null) {
                        withStyle(SpanStyle(color = Colors.onSurfaceVariant())) {
                            append("  \u00b7  ")
                            append(away)
                        }
                    }
                },
                fontSize = 16.sp,
            )
        }
        // The contact row is rendered only if at least one of VHF or phone is present. The phone
        // text is tappable and dials through the host.
        if (vhf != null || phone != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                if (vhf != null) {
                    Text(stringResource(R.string.pt_vhf, vhf), color = Colors.onSurface(), fontSize = 16.sp)
                }
                if (phone != null) {
                    Text(
                        phone,
                        Modifier.clickable { act.dial(phone) },
                        color = Colors.primary(),
                        fontSize = 16.sp,
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                onClick = { nav.navigateTo(state, act, draft) },
                modifier = Modifier.weight(1f).height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Colors.primary(), contentColor = Colors.onPrimary()),
                contentPadding = PaddingValues(horizontal = 10.dp),
            ) { Icon(PlaceIcons.route, null) }
            Box {
                TextButton(
                    onClick = { menuOpen = true },
                    modifier = Modifier.size(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(0.dp),
                ) { Icon(PlaceIcons.more, null) }
                DropdownMenu(
                    expanded = menuOpen,
                    onDismissRequest = { menuOpen = false },
                    containerColor = Colors.surfaceVariant(),
                ) {
                    // The menu gets onClose to hide itself and onDelete to raise the confirmation
                    // dialog. The dialog is drawn outside the Column so it can cover the whole
                    // header.
                    PlaceMenuItems(
                        state, nav, draft, act, isSaved, place, importedMatch,
                        onClose = { menuOpen = false },
                        onDelete = { confirmDelete = true },
                    )
                }
            }
        }
        ButtonFlow {
            PlaceActions(
                nav, place, wide, onLeave, importedMatch, isSaved, act, state, onRemoved, hasNearbyPoint,
                onFull = { pointsFull = true },
            )
        }
        if (pointsFull) {
            Hint(Strings.get("core.data.points_full", 40), Colors.error())
        }
    }
    // The dialog can be dismissed or cancelled, which clears the flag. The confirm button is
    // DeleteConfirmButton, which clears the flag through onDone.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = { DeleteConfirmButton(place, act, nav, onDone = { confirmDelete = false }) },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(placeTitle(place)) },
            containerColor = Colors.surfaceVariant(),
        )
    }
}

/**
 * A small colored rectangle with a label, used for the water-zone rows of the shelter legend.
 */
@Composable
fun showZoneRow(color: Color, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(14.dp, 10.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(color)
        )
        Spacer(Modifier.width(6.dp))
        Text(text, color = Colors.onSurface(), fontSize = 13.sp)
    }
}

/**
 * Weather card for the place. The full card needs both a rose and at least one forecast hour.
 * Otherwise, in this order of priority, it shows the loading spinner, a no-rose hint (narrow or
 * outside), or the error. If none of these apply, for example with a rose, no hours, not loading
 * and no error, nothing is drawn.
 */
@Composable
fun showWeather(state: MapState, loader: SpotLoader, detail: SpotDetailState, place: PlaceRef) {
    val nowSec = state.nowMs / 1000
    val rose = loader.rose
    val hours = detail.hours
    val error = detail.error
    // The forecast hour closest to now in either direction. On an exact tie, minByOrNull keeps the
    // earlier entry in the list.
    val nearest = hours.minByOrNull { abs(it.time - nowSec) }
    if (rose != null && nearest != null) {
        val verdict = shelterFor(rose, nearest.toSample())
        val now = verdict.now
        val forecast = nightForecast(rose, hours.map { it.toSample() }, nowSec, TimeZone.getDefault())
        val samples = hours.map { it.toSample() }
        val zone = TimeZone.getDefault()
        val (nightStart, nightEnd) = nightWindow(nowSec, zone)
        // Tonight's samples, in time order. The lower bound never reaches more than an hour before
        // now: with the night starting at 21:00 and now 23:30, samples from 22:30 onward are kept.
        val night = samples
            .filter { it.time >= max(nightStart, nowSec - 3600) && it.time < nightEnd }
            .sortedBy { it.time }
        // A one-line warning for the worst night hour. It is null when no night samples remain or
        // when no hour rates at ROLLY or worse.
        val worst = run {
            if (night.isEmpty()) return@run null
            val ratings = night.map { rateExposure(rose, it.windKn, it.windDir, it.waveM, it.wavePeriod, it.waveDir) }
            if (!ratings.any { it.level >= ExposureLevel.ROLLY }) return@run null
            // Worst hour: highest level; on a tie, a wave larger by more than 0.05.
            var worstIdx = 0
            // Strictly greater comparisons keep the earliest hour on a tie. For example, with
            // equal levels, waves of 1.00 m and then 1.04 m keep the first, while 1.00 m and then
            // 1.10 m move to the second.
            for (k in 1 until ratings.size) {
                if (ratings[k].level > ratings[worstIdx].level ||
                    ratings[k].level == ratings[worstIdx].level && ratings[k].waveM > ratings[worstIdx].waveM + 0.05
                ) {
                    worstIdx = k
                }
            }
            val sample = night[worstIdx]
            val rating = ratings[worstIdx]
            val cal = Calendar.getInstance(zone)
            val dir = sample.windDir
            // The sample time is in seconds and Calendar expects milliseconds. The hour and minute
            // are taken in the default zone, the same zone used for the night window.
            cal.timeInMillis = sample.time * 1000
            val at = String.format(Locale.ROOT, "%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
            val windKn = sample.windKn.roundToInt()
            // Waves of 0.2 m or more get the variant that includes wave height and a formatted
            // direction. Smaller waves use the compass-sector name.
            if (rating.waveM >= 0.2) {
                Strings.get("core.night_line.worst_short_wave", at, formatDirection(dir), windKn, formatDecimal(1, rating.waveM))
            } else {
                // 16-point compass sector of the direction.
                Strings.get(
                    "core.night_line.worst_short",
                    at,
                    Strings.get(compassKeys[(((dir % 360.0 + 360.0) % 360.0 + 11.25) / 22.5).toInt() % 16]),
                    windKn,
                )
            }
        }
        // The card is tinted by the current exposure level at 16% alpha. Its header summarizes
        // now, tonight and the worst hour; the expanded part shows the full verdict and forecast.
        ExpandableCard(
            "now",
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(exposureColor(now.level).copy(alpha = 0.16f))
                .padding(12.dp),
            { ShelterNowHeader(nearest, forecast, now, worst) },
            { ShelterNowDetails(verdict, forecast) },
        )
    } else if (detail.loading) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(18.dp), Colors.primary(), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Hint(stringResource(R.string.place_wx_loading))
        }
    } else if (rose == null) {
        Hint(stringResource(if (loader.narrow) R.string.place_no_rose_narrow else R.string.place_no_rose_outside))
    } else if (error != null) {
        Hint(stringResource(R.string.place_no_wx, error), Colors.error())
    }
}

/**
 * A horizontally scrolling strip of photo cards. An empty list shows one placeholder with a
 * spinner. Each card loads its bitmap through produceState keyed on the photo URL, so the image
 * box stays blank until the loader returns a bitmap. Tapping a card opens the photo through the
 * host.
 */
@Composable
fun showPhotos(photos: List<PlacePhoto>, act: Host) {
    val scroll = rememberScrollState()
    Row(
        Modifier.horizontalScroll(scroll),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (photos.isEmpty()) {
            Box(
                Modifier
                    .size(250.dp, 165.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Colors.surfaceVariant()),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = Colors.primary())
            }
        }
        for (photo in photos) {
            Column(
                Modifier
                    .width(250.dp)
                    .clickable { act.openPhoto(photo) },
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                val bitmap by produceState<ImageBitmap?>(null, photo.url) { value = loadPhoto(photo) }
                Box(
                    Modifier
                        .size(250.dp, 165.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Colors.surfaceVariant())
                ) {
                    bitmap?.let {
                        Image(it, photo.caption, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                    }
                }
                Text(
                    (if (photo.hasAuthor) "\u00a9 " + photo.author else "Wikimedia Commons") + " \u00b7 " + photo.license,
                    color = Colors.onSurfaceVariant(),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * Root screen for a place. It wires the loader, navigation callbacks, and the undo bar for removed
 * points around PlaceBody.
 */
@Composable
fun showPlaceScreen(state: MapState, act: Host, nav: PlaceNav, place: PlaceRef) {
    // Keyed on the place, so the cache lookup and loader creation run again only when the place
    // changes, not on every recomposition.
    val loader = remember(place) {
        val wikiOn = Graph.get().prefs.snapshot().wiki.enabled
        val activity = act.activity
        val create = { SpotLoader(activity, place, wikiOn) }
        // Loaders are shared per name, position and wiki setting; the cache is dropped once it holds more than 30.
        synchronized(SpotLoader.cache) {
            // The position is rounded to four decimals, so nearby points share a loader. For
            // example, "Bay" at 59.12341, 10.98769 with wiki on gives "Bay|59.1234,10.9877|true".
            val key = place.name + "|" + "%.4f,%.4f".format(Locale.US, place.pos.lat, place.pos.lon) + "|" + wikiOn
            SpotLoader.cache[key] ?: run {
                if (SpotLoader.cache.size > 30) SpotLoader.cache.clear()
                create().also { SpotLoader.cache[key] = it }
            }
        }
    }
    val scope = rememberCoroutineScope()
    // The loader is started with this screen's coroutine scope, so its work is tied to the
    // screen's time in composition.
    LaunchedEffect(loader) { loader.start(scope) }
    var leaving by remember { mutableStateOf(false) }
    LaunchedEffect(place) { nav.onPlaceShown(place) }
    // On disposal (when the place changes or the screen leaves composition), navigation is told
    // whether onLeave was triggered. The flag is read at that moment.
    DisposableEffect(place) {
        onDispose { nav.onPlaceClosed(leaving) }
    }
    var removed by remember { mutableStateOf<List<UserPoint>?>(null) }
    // Keyed on the list itself, so each new removal restarts the timer. Undo sets the list to
    // null, which cancels the pending delay.
    LaunchedEffect(removed) {
        if (removed != null) {
            delay(UNDO_DURATION_MS)
            removed = null
        }
    }
    Box(Modifier.fillMaxSize()) {
        ScreenScaffold("", onBack = { nav.back() }) {
            PlaceBody(
                state, act, nav, loader, place,
                onRemoved = { removed = it },
                onLeave = { leaving = true },
            )
        }
        // The list is copied to a local so the undo lambda restores exactly the points that were
        // shown.
        val list = removed
        if (list != null) {
            UndoBar(
                Modifier.align(Alignment.BottomCenter),
                Strings.get("core.place_info.removed_from_points"),
                onUndo = {
                    act.restorePoints(list)
                    removed = null
                },
            )
        }
    }
}

/**
 * Shelter section: a title with a legend toggle, the shelter rose, legend rows for the current
 * wind and wave, a description of the rose, and a timeline. The verdict comes from the hour
 * nearest now; with no hours it is null, so the rose is drawn without wind or wave and those rows
 * are skipped.
 */
@Composable
fun showShelter(state: MapState, loader: SpotLoader, detail: SpotDetailState, rose: SectorScan) {
    val nowMs = state.nowMs
    val hours = detail.hours
    val nearest = hours.minByOrNull { abs(it.time - nowMs / 1000) }
    val verdict = if (nearest != null) shelterFor(rose, nearest.toSample()) else null
    var legend by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.place_shelter),
                Modifier.weight(1f),
                color = Colors.onSurface(),
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val legendLabel = Strings.get("core.explain.legend")
            // The toggle's semantics expose the legend label and its on/off state to accessibility
            // services, since the icon itself has no description.
            Box(
                Modifier
                    .size(40.dp)
                    .clickable { legend = !legend }
                    .semantics {
                        contentDescription = legendLabel
                        selected = legend
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    PlaceIcons.info,
                    null,
                    Modifier.size(22.dp),
                    tint = if (legend) Colors.primary() else Colors.onSurfaceVariant(),
                )
            }
        }
        if (legend) {
            showShelterLegend(hours.isNotEmpty())
        }
        ShelterRose(rose, verdict?.wind, verdict?.wave, Modifier.fillMaxWidth())
        val wind = verdict?.wind
        if (wind != null) {
            showLegendRow(false, Colors.onSurface(), wind.text)
        }
        val wave = verdict?.wave
        if (wave != null) {
            showLegendRow(true, waveColor(), wave.text)
        }
        Text(
            capitalized(SectorScan.describe(rose)),
            color = Colors.onSurface(),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The timeline is drawn only when there are hours. This matches the strip note that the
        // legend adds under the same condition.
        if (hours.isNotEmpty()) {
            ShelterTimeline(rose, detail.hours, nowMs / 1000, Modifier.fillMaxWidth().height(80.dp))
        }
    }
}

/**
 * Explains the rose: the three water-zone colors, the wind and wave swatch styles, and a hint. The
 * note about the timeline strip is added only when strip is true.
 */
@Composable
fun showShelterLegend(strip: Boolean) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Colors.surfaceVariant())
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        showZoneRow(zoneColor(WaterBodyKind.CLOSED), Strings.get("core.shelter.zone_closed"))
        showZoneRow(zoneColor(WaterBodyKind.WATER), Strings.get("core.shelter.zone_water"))
        showZoneRow(zoneColor(WaterBodyKind.SEA), Strings.get("core.shelter.zone_sea"))
        Row(verticalAlignment = Alignment.CenterVertically) {
            LegendSwatch(false, Colors.onSurface(), Modifier.size(30.dp, 12.dp))
            Spacer(Modifier.width(6.dp))
            Text(Strings.get("core.shelter.leg_wind"), color = Colors.onSurface(), fontSize = 13.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            LegendSwatch(true, waveColor(), Modifier.size(30.dp, 12.dp))
            Spacer(Modifier.width(6.dp))
            Text(Strings.get("core.shelter.leg_wave"), color = Colors.onSurface(), fontSize = 13.sp)
        }
        Hint(Strings.get("core.shelter.rose_hint"))
        if (strip) {
            Hint(Strings.get("core.shelter.strip_note"))
        }
    }
}

@Composable
fun showSectionHeader(text: String) {
    Text(
        text,
        color = Colors.onSurface(),
        fontSize = 19.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Uppercases only the first character, using the root locale so the result does not depend on the
 * device language. An empty string is returned unchanged.
 */
fun capitalized(s: String): String = s.replaceFirstChar { it.uppercase(Locale.ROOT) }

fun latLonOf(map: Map<*, *>): LatLon {
    val lat = Json.toDouble(map["lat"])
    val lon = Json.toDouble(map["lon"])
    return LatLon(lat, lon)
}

/**
 * Label for a place's kind. Imported places get a fixed label, known kinds get their capitalized
 * label, and any other id falls back to a generic place string.
 */
fun kindLabel(place: PlaceRef): String {
    val kindId = place.kindId
    if (kindId == "imported") {
        return Strings.get("core.data.imported_point")
    }
    return PlaceKind.fromId(kindId)?.let { capitalized(Strings.get(it.labelKey)) }
        ?: Strings.get("phone.place_screen.mesto")
}

/**
 * Title used in the header and in the delete dialog: the place name, or the kind label when the
 * name is empty.
 */
fun placeTitle(place: PlaceRef): String = place.name.ifEmpty { kindLabel(place) }

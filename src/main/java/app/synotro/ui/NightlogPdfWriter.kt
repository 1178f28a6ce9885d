/*
 * Lays out a night-log report as A4 PDF pages and writes them to a stream. paginate turns the
 * session and boat data into an ordered list of Draft blocks, each knowing its height and how to
 * draw itself at a given y. It then packs those blocks into pages with a running y cursor and
 * wraps each page in a draw function that also paints the footer and page number. write calls
 * paginate once at full map size and, when the result spills only slightly onto a second page,
 * once more in compact mode, then replays the chosen page functions onto PdfDocument pages. The
 * shared TextPaints decide every measured height, so they steer where pages break.
 */
package app.synotro.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.marine.BoatProfile as BoatInfo
import app.marine.StringResources
import app.marine.SummaryRecord
import app.marine.NightLogKt.extractGeofences
import app.marine.NightLogKt.formatIsoUtc
import app.marine.NightLogKt.formatLocalTime
import app.marine.NightLogKt.formatUtcOffset
import app.marine.NightLogKt.localParts as toLocalFields
import app.marine.NightLogKt.toLowerAscii
import app.data2.SessionInfo
import app.json.TranslatorHub
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormatSymbols
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Erzeugt den Nachtlog-Bericht als A4-PDF: Kopf, Einrichtung, Ergebnis, Karte,
 * Bedingungen, Alarme als Tabelle und Luecken, mit eigenem Seitenumbruch.
 * Text-Render via StaticLayout.
 */
object NightlogPdfWriter {
    // A4 in typographischen Punkten.
    private const val PAGE_W = 595
    private const val PAGE_H = 842
    private const val MARGIN = 40f
    /**
     * Right edge of the content, 595 − 40 = 555; the usable width 555 − 40 = 515 is what headings
     * wrap to and what the four table columns 118 + 120 + 62 + 215 add up to.
     */
    private const val CONTENT_R = PAGE_W - MARGIN
    // Unterste Position, bis zu der Bloecke auf einer Seite stehen duerfen.
    private const val BOTTOM = 796f

    /**
     * These hex literals exceed Int range and are Long in Kotlin; toInt keeps the low 32 bits, so
     * the FF alpha byte survives in the ARGB color.
     */
    private const val INK = 0xFF0B2236.toInt()
    private const val INK2 = 0xFF111111.toInt()
    private const val MUTED = 0xFF555555.toInt()
    private const val RULE = 0xFFCCCCCC.toInt()

    /**
     * The paints are shared by all blocks; their text sizes feed the StaticLayout heights that
     * pagination adds up, so changing a size moves page breaks.
     */
    val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 18f; color = INK; typeface = Typeface.DEFAULT_BOLD
    }
    val sectionPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12.5f; color = INK; typeface = Typeface.DEFAULT_BOLD
    }
    val bodyPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f; color = INK2
    }
    val captionPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 9f; color = MUTED
    }
    val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f; color = INK2; typeface = Typeface.DEFAULT_BOLD
    }
    @JvmField val footerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 7.5f; color = MUTED
    }
    @JvmField val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = RULE; strokeWidth = 0.6f
    }

    /**
     * Uses the first ten characters of the local start-time text in the session's zone; that text
     * must be at least ten characters long or substring throws.
     */
    @JvmStatic
    fun fileName(session: SessionInfo): String =
        "SynoTro-anchor-${formatLocalTime(session.target.startTime, session.target.summaryText, false).substring(0, 10)}.pdf"

    /** Schreibt den Bericht als PDF in [stream]. */
    @Throws(IOException::class)
    fun write(session: SessionInfo, boat: BoatInfo, stream: FileOutputStream) {
        // First pass at full map size; its page count and last-page cursor decide whether a
        // compact pass is tried.
        val laid = paginate(session, boat, compactMap = false)
        // Reicht der Inhalt nur knapp auf eine zweite Seite, wird mit kompakter Karte neu
        // gesetzt; passt diese Fassung auf eine Seite, wird sie genommen.
        val pages = if (laid.points.size == 2 && laid.scale - TOP < 249.48f) {
            // The retry runs only with exactly two pages and less than 249.48 pt used on the
            // second: a last cursor of 200 gives 200 − 40 = 160 < 249.48, so a pass with halved
            // spacers and a smaller map is laid out.
            val relaid = paginate(session, boat, compactMap = true)
            // The compact result is kept only if it fits on one page; if it still needs two, the
            // full-size pages are used.
            if (relaid.points.size == 1) relaid.points else laid.points
        } else laid.points
        val doc = PdfDocument()
        try {
            // Page numbers start at 1 in the same order as the draw functions, and each page is
            // finished before the next one is started.
            pages.forEachIndexed { index, draw ->
                val page = doc.startPage(
                    PdfDocument.PageInfo.Builder(PAGE_W, PAGE_H, index + 1).create(),
                )
                draw(page.canvas)
                doc.finishPage(page)
            }
            doc.writeTo(stream)
        } finally {
            // Closing in finally releases the document even when a draw call or writeTo throws;
            // the IOException still propagates to the caller.
            doc.close()
        }
    }

    /**
     * Content starts at the top margin, and the cursor resets here on each new page.
     */
    private const val TOP: Float = MARGIN

    /**
     * Builds every block in reading order into d, then packs them into pages; compactMap only
     * shrinks spacers and the map, it never drops content.
     */
    private fun paginate(s: SessionInfo, b: BoatInfo, compactMap: Boolean): Laid {
        val r = s.target
        val themeWidth = s.source
        // The cast checks only that points is a List; element types are checked only when elements
        // are used.
        val n = themeWidth.points as List<app.marine.ReadingState>
        val unit = r.summaryText
        // L is the current language, passed to the line and value formatters below.
        val L = app.marine.StringResources.currentLanguage()
        val d = ArrayList<Draft>()
        // Kopf
        d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_title"), titlePaint, 8f))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_vessel"),
            listOfNotNull(app.marine.AnchorUtil.boatName(b.at, b.name, app.marine.StringResources.getString("core.nightlog.pdf_own_boat"), b.cat),
                app.marine.StringResources.getString("core.nightlog.pdf_length", app.marine.StringResources.getString("core.fmt.m_2", formatNumber(b.lengthM))),
                b.draftM?.let { app.marine.StringResources.getString("core.nightlog.pdf_draft", app.marine.StringResources.getString("core.fmt.m_2", formatNumber(it))) })
                .joinToString(" \u00b7 ")))
        // The end fix is preferred over the start fix for the place; if both are null, only the
        // note is shown.
        val setPos = (r.endFix ?: r.startFix)
        val setLoc = setPos?.let { app.marine.Formatter.formatCoordPair(it.first, it.second, "  ") }
        // With no coordinates and no note (or an empty one), the joined text is empty and the
        // unknown label is shown instead.
        val setPlace = listOfNotNull(s.note, setLoc).joinToString(" \u00b7 ").ifEmpty { app.marine.StringResources.getString("core.nightlog.pdf_unknown") }
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_place"), setPlace))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_start"), formatTime(r, r.startTime)))
        // While the session is active, the end row is prefixed with the open-end text before the
        // end time.
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_end"),
            if (s.active) "${app.marine.StringResources.getString("core.nightlog.pdf_end_open")} \u00b7 ${formatTime(r, r.endTime)}" else formatTime(r, r.endTime)))
        d.add(spacer(8f, compactMap))
        // Lagedaten aus der Aufzeichnung
        val facts = ArrayList<Draft>()
        // Only the first reading with a non-null offset is reported; later ones are ignored.
        n.firstOrNull { it.offset != null }?.offset?.let {
            facts.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_depth"), app.marine.StringResources.getString("core.fmt.m_2", formatNumber(it))))
        }
        (extractGeofences(themeWidth).firstOrNull() as kotlin.Pair<*, *>?)?.let { fence -> val radius = fence.second as Double
            // Only the first geofence counts; its second component must be a Double and is rounded
            // to a whole number for the radius row.
            facts.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_radius"), app.marine.StringResources.getString("core.fmt.m_2", radius.roundToInt())))
        }
        // Haeufigste Quelle der Positionen
        val depthSrc = n
            .filter { e -> e.minDepth != null && e.label != "-" }
            .groupingBy { e -> e.label }.eachCount()
            .maxByOrNull { e -> e.value }?.key
        // depthSrc is the most frequent label among readings with a minDepth, ignoring "-"; labels
        // p, g, p give p with a count of 2. On a tie the label seen first wins, since eachCount
        // keeps insertion order and maxByOrNull returns the first maximum. Any label other than p
        // or g is printed as it is.
        if (depthSrc != null) {
            facts.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_source"),
                when (depthSrc) {
                    "p" -> app.marine.StringResources.getString("core.nightlog.pdf_src_p")
                    "g" -> app.marine.StringResources.getString("core.nightlog.pdf_src_g")
                    else -> depthSrc
                }))
        }
        // The setup heading appears only when at least one fact row was produced, so an empty
        // section is never printed.
        if (facts.isNotEmpty()) {
            d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_setup"), sectionPaint))
            d.addAll(facts)
            d.add(spacer(8f, compactMap))
        }
        // Ergebnis
        d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_result"), sectionPaint))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_result"),
            app.marine.StringResources.getString("core.nightlog.verdict_${r.verdict}")))
        // Duration is floored to whole minutes: 3599 s gives 59.
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_duration"),
            app.marine.ForecastFormatter.formatValue(StringResources.currentLanguage(),
                app.marine.TypedArgument("min", Math.floorDiv(r.durationSeconds, 60L)), unit)))
        // Shows the level with the time of maxDistanceAt appended when that is known; without a
        // level it falls back to the unknown label.
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_max"),
            r.avgLevel?.let { level ->
                app.marine.StringResources.getString("core.fmt.m_2", formatNumber(level)) + " \u00b7 " +
                    ((r.maxDistanceAt?.toLong())?.let { formatTime(r, it) } ?: "")
            } ?: app.marine.StringResources.getString("core.nightlog.pdf_unknown")))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_in_circle"),
            r.insidePercent?.let { "${formatNumber(it.toDouble())} %" } ?: app.marine.StringResources.getString("core.nightlog.pdf_unknown")))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_shift"),
            r.drift?.let { app.marine.StringResources.getString("core.fmt.m_2", formatNumber(it)) }
                ?: app.marine.StringResources.getString("core.nightlog.pdf_unknown")))
        // Meta-Zeilen ab der zweiten als Beschriftung
        r.lines.drop(1).forEach {
            // The first meta line is skipped here; each further line becomes a small caption under
            // the result rows.
            d.add(heading(app.marine.ForecastFormatter.formatLine(
                L, it, unit), captionPaint, 2f))
        }
        d.add(spacer(8f, compactMap))
        // Karte
        val axis = DateFormatter.INSTANCE.buildUnits(unit)
        // If s.restore.h is non-empty the painter is used, otherwise the gauge drawer; either
        // block reserves its drawing height plus 6 pt, and compact mode lowers that height from
        // 250 to 165 or from 190 to 125.
        if ((s.restore.h as List<*>).isNotEmpty()) {
            val drawH = if (compactMap) 165f else 250f
            val plotH = if (compactMap) 125f else 190f
            d.add(Draft(drawH + 6f, null, CanvasPainter(drawH, s, axis, plotH, themeWidth, r)))
        } else {
            val drawH = if (compactMap) 125f else 190f
            d.add(Draft(drawH + 6f, null, GaugeDrawer(drawH, themeWidth, r, axis)))
        }
        d.add(spacer(6f, compactMap))
        d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_conditions"), sectionPaint))
        // Wind comes from the first meta line whose first part has the wind_max key; that line may
        // also have appeared as a caption above.
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_wind"),
            r.lines.firstOrNull { (it.parts.firstOrNull() as? app.marine.Part)?.key == "core.nightlog.wind_max" }
                ?.let { app.marine.ForecastFormatter.formatLine(L, it, unit) }
                ?: app.marine.StringResources.getString("core.nightlog.pdf_unknown")))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_pressure"),
            r.pressure?.let {
                app.marine.StringResources.getString("core.nightlog.pdf_pressure_line", app.marine.StringResources.getString("core.fmt.gpa", formatNumber(it.first)), app.marine.StringResources.getString("core.fmt.gpa", formatNumber(it.last)), app.marine.StringResources.getString("core.fmt.gpa", formatNumber(it.maxDrop)))
            } ?: app.marine.StringResources.getString("core.nightlog.pdf_unknown")))
        d.add(infoRow(app.marine.StringResources.getString("core.nightlog.pdf_depth_range"),
            r.depth?.let { c ->
                val min = c.shallowest
                val max = c.deepest
                // The depth range needs both bounds; with either one missing the let yields null
                // and the unknown label is used.
                if (min != null && max != null) app.marine.StringResources.getString("core.fmt.m_2", "${formatNumber(min)}\u2013${formatNumber(max)}")
                else null
            } ?: app.marine.StringResources.getString("core.nightlog.pdf_unknown")))
        d.add(spacer(8f, compactMap))
        // Eintraege als Tabelle
        d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_alarms"), sectionPaint))
        // An empty entry list yields a single no-alarms line and no table header.
        if (r.entries.isEmpty()) {
            d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_no_alarms"), bodyPaint))
        } else {
            // Der Tabellenkopf wird bei jedem Seitenumbruch vor der Zeile wiederholt.
            val expWeights = listOf(118f, 120f, 62f, 215f)
            // The column widths sum to 515, the full content width. The header row is added once
            // as a block and then handed to every row so pagination can repeat it.
            val head = buildTable(listOf(app.marine.StringResources.getString("core.nightlog.pdf_col_time"), app.marine.StringResources.getString("core.nightlog.pdf_col_what"),
                app.marine.StringResources.getString("core.nightlog.pdf_col_dist"), app.marine.StringResources.getString("core.nightlog.pdf_col_action")),
                expWeights, labelPaint, null)
            d.add(head)
            // The what cell is the kind text for e.index; only index 5 with a non-null count
            // appends a dash and the nk_ text for that count.
            r.entries.forEach { e ->
                val what = app.marine.StringResources.getString("core.nightlog.kind_${e.index}") +
                    (e.count?.toInt()?.let { if (e.index == 5) " \u2014 " + app.marine.StringResources.getString("core.nightlog.nk_$it") else "" } ?: "")
                // Each action is rendered on its own line within the cell; an entry without
                // actions shows the no-action text.
                val actions = e.points.joinToString("\n") { app.flow.SwitchLambda(26, unit, L).e(it) as String }
                    .ifEmpty { app.marine.StringResources.getString("core.nightlog.pdf_no_action") }
                val cells = listOf(
                    run {
                        // The time cell takes local times from character 11 on, and UTC times as
                        // characters 11 to 15 of the ISO text, which are the hours and minutes.
                        val t0 = e.startTime
                        val t1 = e.endTime
                        "${formatLocalTime(t0, unit, false).substring(11)}\u2013${formatLocalTime(t1, unit, false).substring(11)}\nUTC " +
                            "${formatIsoUtc(t0).substring(11, 16)}\u2013${formatIsoUtc(t1).substring(11, 16)}"
                    },
                    what,
                    e.avgDistance?.let { app.marine.StringResources.getString("core.fmt.m_2", formatNumber(it)) } ?: "\u2014",
                    actions,
                )
                // Each row carries head as its header, so a row that opens a new page is preceded
                // by the continuation note and a copy of the column header.
                d.add(buildTable(cells, expWeights, bodyPaint, head))
            }
        }
        d.add(spacer(8f, compactMap))
        // Luecken, Pausen und Verbindungsabbrueche als chronologische Spannen.
        d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_continuity"), sectionPaint))
        // Gaps, pauses and link losses are merged into name/span pairs; gap names come from the
        // lower-cased kind.
        val drawItems = r.gaps.map { app.marine.StringResources.getString("core.nightlog.pdf_gk_${toLowerAscii(it.kind)}") to it } +
            r.pauses.map { app.marine.StringResources.getString("core.nightlog.pdf_gk_paused") to it } +
            r.linkLosses.map { app.marine.StringResources.getString("core.nightlog.pdf_gk_link") to it }
        if (drawItems.isEmpty()) {
            d.add(heading(app.marine.StringResources.getString("core.nightlog.pdf_no_gaps"), bodyPaint))
        } else {
            // sortedBy is stable, so spans with equal t0 keep the order gaps, then pauses, then
            // link losses.
            drawItems.sortedBy { it.second.t0 }.forEach { (name, gap) ->
                val t0 = gap.t0
                val t1 = gap.t1
                // The span length rounds up to whole units of 60: t1 − t0 = 61 gives (61 + 59) /
                // 60 = 2, 60 gives 1, and 0 gives 0.
                d.add(infoRow(name,
                    "${formatLocalTime(t0, unit, false).substring(11)}\u2013${formatLocalTime(t1, unit, false).substring(11)} " +
                        "(${app.marine.ForecastFormatter.formatValue(L, app.marine.TypedArgument("min", Math.floorDiv(t1 - t0 + 59, 60L)), unit)}) " +
                        "\u00b7 UTC ${formatIsoUtc(t0).substring(11, 16)}\u2013${formatIsoUtc(t1).substring(11, 16)}"))
            }
        }
        // Known title codes get display names; any other title is shown unchanged.
        val provider = when (r.title) {
            "android" -> "Android"
            "iphone" -> "iPhone"
            "garmin" -> "Garmin"
            "applewatch" -> "Apple Watch"
            "wear" -> "Wear OS"
            else -> r.title
        }
        val footerText = app.marine.StringResources.getString("core.nightlog.pdf_footer", "0.13.0", provider)
        // Seitenumbruch: passt ein Block nicht mehr, beginnt eine neue Seite; hat der Block
        // einen Kopf (Tabelle), kommen Fortsetzungshinweis und Kopf davor.
        val stacks = ArrayList<ArrayList<Pair<Draft, Float>>>()
        // Each page is a list of blocks paired with the y at which they draw.
        var current = ArrayList<Pair<Draft, Float>>()
        val cont = heading(app.marine.StringResources.getString("core.nightlog.pdf_cont"), captionPaint, 2f)
        var cursor = TOP
        d.forEach { b ->
            if (b.weight + cursor > BOTTOM && current.isNotEmpty()) {
                stacks.add(current)
                current = ArrayList()
                val header = b.header
                if (header != null) {
                    // For table rows, the continuation caption goes at TOP with the column header
                    // right below it; the row itself then follows at the advanced cursor.
                    current.add(cont to TOP)
                    val headerY = cont.weight + TOP
                    current.add(header to headerY)
                    cursor = header.weight + headerY
                } else {
                    cursor = TOP
                }
            }
            current.add(b to cursor)
            cursor += b.weight
        }
        // The last page is added here, since the loop only closes a page when the next block
        // overflows it.
        if (current.isNotEmpty()) stacks.add(current)
        // The footer text is laid out once at 445 pt wide, which leaves room on its right for the
        // page number.
        val layout = buildLayout(footerText, footerPaint, 445f)
        // Each page becomes a draw function; stacks.size is read inside it after packing finishes,
        // so the i / n text shows the final page count.
        val footer = stacks.mapIndexed { i, stack ->
            { canvas: Canvas ->
                stack.forEach { (block, y) -> block.draw(canvas, y) }
                // The footer sits 8 pt below BOTTOM, and the page number is right-aligned to
                // CONTENT_R on a baseline 16 pt below BOTTOM.
                drawAt(canvas, layout, MARGIN, BOTTOM + 8f)
                val pageNo = "${i + 1} / ${stacks.size}"
                canvas.drawText(pageNo, CONTENT_R - footerPaint.measureText(pageNo), BOTTOM + 16f, footerPaint)
            }
        }
        // cursor is the y position reached on the last page, which write compares against its
        // threshold.
        return Laid(footer, cursor)
    }

    /**
     * Wraps the text to the full content width; the block height is the layout height plus gap,
     * which is 4 pt unless another value is given.
     */
    private fun heading(text: String, paint: TextPaint, gap: Float = 4f): Draft {
        val l = buildLayout(text, paint, CONTENT_R - MARGIN)
        val w = l.height + gap
        return Draft(w, null) { canvas, y ->
            drawAt(canvas, l, MARGIN, y)
        }
    }

    /**
     * The key wraps in a 142 pt caption column at the left margin and the value in a 365 pt column
     * that ends at CONTENT_R and so starts at x = 190; the row takes the taller of the two plus 3
     * pt.
     */
    private fun infoRow(key: String, value: String): Draft {
        val labelWidth = 142f
        val valueWidth = 365f
        val k = buildLayout(key, captionPaint, labelWidth)
        val v = buildLayout(value, bodyPaint, valueWidth)
        val w = max(k.height, v.height) + 3f
        return Draft(w, null) { canvas, y ->
            drawAt(canvas, k, MARGIN, y)
            drawAt(canvas, v, CONTENT_R - valueWidth, y)
        }
    }

    /** Tabellenzeile; [header] wird nach einem Seitenumbruch vor dieser Zeile wiederholt. */
    private fun buildTable(weights: List<String>, widths: List<Float>, paint: TextPaint, header: Draft?): Draft {
        // Each cell wraps 6 pt narrower than its column and draws 3 pt in from the column's left
        // edge, which is found by summing the widths before it.
        val layouts = weights.mapIndexed { i, text -> buildLayout(text, paint, widths[i] - 6f) }
        // Row height is the tallest cell plus 6 pt, and the divider is drawn at that bottom edge;
        // maxOf throws on an empty list of cells.
        val height = layouts.maxOf { it.height } + 6f
        return Draft(height, header) { canvas, y ->
            layouts.forEachIndexed { i, l -> drawAt(canvas, l, MARGIN + widths.take(i).sum() + 3f, y + 3f) }
            canvas.drawLine(MARGIN, y + height, CONTENT_R, y + height, dividerPaint)
        }
    }

    private fun formatTime(weights: SummaryRecord, t: Long): String {
        // Local time followed by the UTC offset from toLocalFields divided by 60; the zone text is
        // appended only when summaryText does not itself start with + or −, so a numeric offset is
        // not printed twice.
        val local = "${formatLocalTime(t, weights.summaryText, false)} (${formatUtcOffset((toLocalFields(t, weights.summaryText).offset / 60).toLong())}" +
            when {
                weights.summaryText.startsWith("+") || weights.summaryText.startsWith("-") -> ""
                else -> " ${weights.summaryText}"
            } + ")"
        // The UTC part turns ISO text shaped like YYYY-MM-DDTHH:MM:SSZ into YYYY-MM-DD HH:MM by
        // replacing T with a space, dropping Z and keeping 16 characters.
        return "$local \u00b7 UTC ${formatIsoUtc(t).replace('T', ' ').removeSuffix("Z").take(16)}"
    }

    /**
     * In compact mode every spacer is halved, so 8 pt becomes 4 pt.
     */
    private fun spacer(weight: Float, compactMap: Boolean): Draft =
        Draft(if (compactMap) weight / 2f else weight, null) { _, _ -> }

    /**
     * The number is formatted by formatFixed with 1 as its first argument, then its separator is
     * swapped for the current locale's decimal separator.
     */
    private fun formatNumber(value: Double): String =
        app.marine.ForecastFormatter.withDecimalSeparator(app.marine.NightLogKt.formatFixed(1, value), DecimalFormatSymbols.getInstance(StringResources.currentLocale()).decimalSeparator.toString())

    private fun buildLayout(text: String, paint: TextPaint, width: Float): StaticLayout {
        val w = width.toInt()
        // The width is truncated to an Int and raised to at least 1, because StaticLayout needs a
        // positive width; 1.1 line spacing and no include-pad setting fix the height that
        // pagination adds up.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, if (w < 1) 1 else w)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.1f).setIncludePad(false).build()
    }

    private fun drawAt(canvas: Canvas, layout: Layout, x: Float, y: Float) {
        // save, translate and restore draw the layout with its origin at (x, y) and leave the
        // canvas transform unchanged for the next block.
        canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
    }

    /** A block of the report: its height, the table header repeated after a page break, and how it draws at a y. */
    private class Draft(val weight: Float, val header: Draft?, val draw: (Canvas, Float) -> Any?)

    /** The pages as draw functions, and the y reached on the last page. */
    private class Laid(val points: List<(Canvas) -> Unit>, val scale: Float)
}

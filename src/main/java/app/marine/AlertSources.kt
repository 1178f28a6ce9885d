package app.marine

import app.marine.JsonCodec as FeedDecoder
import java.util.Locale

/**
 * Decoding of the CAP alert feed and choice of the labels and texts shown for official warnings.
 */
object AlertSources {
    /** Warning types; the index of a type is the warning's relevance. */
    val hazardTypes: List<String> = listOf(
        "coastal", "wind", "thunderstorm", "fog", "rain", "flood", "tsunami",
        "snow-ice", "cold", "heat", "fire", "avalanche", "other"
    )

    /** Fragment of a lower-cased sender name → short agency name, used for MeteoAlarm alerts. */
    private val sourceNames: List<Pair<String, String>> = listOf(
        "aemet" to "AEMET",
        "instituto português do mar" to "IPMA",
        "deutscher wetterdienst" to "DWD",
        "knmi" to "KNMI", "meteo-france" to "Météo-France", "météo-france" to "Météo-France",
        "smhi" to "SMHI", "dhmz" to "DHMZ", "arso" to "ARSO", "imgw" to "IMGW-PIB",
        "ilmatieteen laitos" to "FMI", "meteorologisk institutt" to "MET Norway",
        "hnms" to "HNMS", "hellenic national meteorological" to "HNMS",
        "rhms" to "RHMSS", "israel meteorological" to "IMS",
        "italian air force" to "Aeronautica Militare", "aeronautica militare" to "Aeronautica Militare",
        "lietuvos hidrometeorologijos" to "LHMT",
        "latvian environment" to "LVĢMC",
        "zavod za hidrometeorologiju i seizmologiju" to "ZHMS",
        "met éireann" to "Met Éireann", "met eireann" to "Met Éireann",
        "geosphere" to "GeoSphere Austria", "zamg" to "GeoSphere Austria",
        "meteoswiss" to "MeteoSwiss",
        "met office" to "Met Office",
        "danmarks meteorologiske" to "DMI",
        "royal meteorological institute" to "RMI",
        "chmi" to "ČHMÚ", "český hydrometeorologický" to "ČHMÚ",
        "shmu" to "SHMÚ", "slovenský hydrometeorologický" to "SHMÚ",
        "hungaromet" to "HungaroMet",
        "meteoromania" to "MeteoRomania",
        "nimh" to "NIMH",
        "veðurstofa" to "IMO", "icelandic met" to "IMO",
        "estonian environment" to "KAUR", "keskkonnaagentuur" to "KAUR",
        "black and azov" to "UHMC",
        "cyprus" to "DoM Cyprus",
        "malta" to "MMO",
        "moldova" to "SHS"
    )
    /**
     * Captures the two capital letters after the prefix and an optional segment, e.g. "nm:AB12:DE"
     * gives "DE". The first zone id that matches decides the country.
     */
    private val countryCodePattern = "^(?:ma|ne1|nm):(?:[A-Z0-9]+:)?([A-Z]{2})".toRegex()
    // Sources whose texts are shown in their own language before falling back to English.
    private val localizedSourceIds = setOf("mf", "nhc", "jma", "jma-hs")

    // Kana, CJK and half-width katakana.
    private val japanesePattern = "[\\u3040-\\u30ff\\u3400-\\u4dbf\\u4e00-\\u9fff\\uff66-\\uff9f]".toRegex()

    // Translation tag inside texts, removed on display.
    private val translatedByPattern = "\\s*\\((?:[^()]*?,\\s*)?translated by SynoTro\\)".toRegex()

    /**
     * A NaN result is treated like a missing value, so required numbers with NaN drop the alert.
     */
    private fun Any?.toDoubleOrNull(): Double? {
        if (this != null) {
            val value = FeedDecoder.toDouble(this)
            if (!value.isNaN()) return value
        }
        return null
    }

    /** The warning area as the watch shows it: its zone name and its service's label, blank or repeated parts left out. */
    @JvmStatic
    fun joinDisplayNames(area: WarnArea): String =
        listOf(area.name ?: "", area.source.label).filter { it.isNotBlank() }.distinct().joinToString(" · ")

    /** Whether a localized label exists for the source id in the active language. */
    fun hasSourceLabel(id: String): Boolean =
        Strings.getString(sourceKey(id)) != sourceKey(id) && Strings.getString(sourceKey(id)).isNotBlank()

    /** Source label and sender in one line, blank parts left out. */
    fun attributionText(attribution: SourceAttribution): String =
        listOf(attribution.source.label, attribution.sender)
            .filter { it.isNotBlank() }
            .toList()
            .joinToString(" · ")

    /**
     * Original zone name → displayed zone name for the feed zones of the alert
     * whose displayed name differs from the original one.
     */
    fun selectZoneMap(alert: CapAlert, feed: CapFeed): Map<String, String> {
        val zones = ArrayList<CapZone>()
        for (zone in feed.zones as List<CapZone>) {
            // Only the alert's own zones with an original of at least 3 characters and a
            // different, non-empty display name. On duplicate originals the last zone wins.
            if (alert.zones.contains(zone.zoneId) && zone.original.length >= 3 && zone.zoneName.isNotEmpty() && zone.original != zone.zoneName) zones.add(zone)
        }
        return zones.associate { zone: CapZone -> Pair(zone.original, zone.zoneName) }
    }

    /** Builds the feed from the decoded map; unknown keys are ignored, missing required ones give null. */
    fun parseFeed(root: Map<String, Any?>): CapFeed? {
        val at = root["at"]
            as? List<*>
            ?: return null
        // "at" must hold exactly two numbers, or the whole feed is null.
        if (at.size != 2) return null
        val zones: List<CapZone> = ArrayList<Any?>(root["zones"] as? List<*> ?: emptyList<Any>()).mapNotNull { z ->
            val m = z as? Map<String, Any?> ?: return@mapNotNull null
            val id = m["id"]
                as? String
                ?: return@mapNotNull null
            // Rings under 3 points are dropped, and a zone without any valid ring is dropped.
            val geometry = (m["g"] as? List<*>)
                ?.mapNotNull { ring: Any? ->
                    (ring as? List<*>)
                        ?.mapNotNull { point: Any? ->
                            val pair = point as? List<*> ?: return@mapNotNull null
                            if (pair.size < 2) return@mapNotNull null
                            // Points come as [lon, lat].
                            LatLon(pair[1].toDoubleOrNull() ?: 0.0, pair[0].toDoubleOrNull() ?: 0.0)
                        }
                        ?.takeIf { ringPoint -> ringPoint.size >= 3 }
                }
                ?.takeIf { ring -> ring.isNotEmpty() }
                ?: return@mapNotNull null
            // An empty or missing translated name falls back to "n", else "".
            var str = m["nt"] as? String
            if (str == null || str.isEmpty()) {
                str = m["n"] as? String ?: ""
            }
            CapZone(
                zoneId = id,
                zoneName = str,
                source = m["src"] as? String ?: "",
                isMarine = (m["m"]
                    .toDoubleOrNull() ?: 0.0) > 0.0,
                geometry = geometry,
                // "n" is the untranslated zone name, "nt" its translation if there is one.
                original = m["n"] as? String ?: ""
            )
        }
        val alerts: List<CapAlert> = ArrayList<Any?>(root["alerts"] as? List<*> ?: emptyList<Any>()).mapNotNull { a ->
            val m = a as? Map<String, Any?> ?: return@mapNotNull null
            val id = m["id"]
                as? String
                ?: return@mapNotNull null
            // Alerts without numeric onset, expiry or level are dropped. Issue time defaults to 0.
            // Fractions are truncated.
            val onsetRaw = m["on"]
                .toDoubleOrNull() ?: return@mapNotNull null
            val expireRaw = m["ex"]
                .toDoubleOrNull() ?: return@mapNotNull null
            val levelRaw = m["lvl"]
                .toDoubleOrNull() ?: return@mapNotNull null
            CapAlert(
                id = id,
                source = m["src"] as? String ?: "",
                sender = m["sender"] as? String ?: "",
                issued = (m["iss"]
                    .toDoubleOrNull() ?: 0.0).toLong(),
                onset = onsetRaw.toLong(),
                expires = expireRaw.toLong(),
                level = levelRaw.toInt(),
                type = m["type"] as? String ?: "other",
                event = m["ev"] as? String ?: "",
                language = m["lang"] as? String ?: "",
                texts = parseTranslations(m["t"]),
                zones = (m["z"] as? List<*>)
                    ?.filterIsInstance<String>()
                    ?: emptyList(),
                webUrl = m["web"] as? String ?: "",
                translations = parseTranslations(m["tr"]),
                trSource = m["tr_src"] as? String ?: "",
                trManual = (m["trx"]
                    .toDoubleOrNull() ?: 0.0) > 0.0
            )
        }
        var rawSources = root["sources"] as? Map<*, *>
        if (rawSources == null) {
            rawSources = emptyMap<Any, Any>()
        }
        val sources = rawSources.entries.mapNotNull { (k: Any?, v: Any?) ->
            (v as? Map<*, *>)?.let {
                // Sources whose value is not a map are dropped. The name falls back to the id.
                val m = it as? Map<*, *> ?: return@mapNotNull null
                // A non-string key throws here. Through parseFeedBytes this makes the whole feed
                // null.
                val id = k as String
                val component = CapSource(
                    id = id,
                    name = m["name"] as? String ?: id,
                    web = m["web"] as? String ?: "",
                    attr = m["attr"] as? String ?: "",
                    lic = m["lic"] as? String ?: "",
                    disclaimer = m["disclaimer"] as? String ?: "",
                    mt = when (val mtValue = m["mt"]) {
                        // Boolean false means "off". Any other non-string, including true or
                        // absence, means no hint.
                        false -> "off"
                        is String -> mtValue
                        else -> null
                    }
                )
                Pair(id, component)
            }
        }.toMap()
        val nc = root["nc"] as? Map<*, *>
        return CapFeed(
            generated = (root["t"]
                .toDoubleOrNull() ?: 0.0).toLong(),
            at = LatLon(at[0].toDoubleOrNull() ?: return null, at[1].toDoubleOrNull() ?: return null),
            status = root["status"] as? String ?: "none",
            coverage = (root["cover"] as? List<*>)?.filterIsInstance<String>()
                ?: emptyList(),
            stale = (root["stale"] as? List<*>)?.filterIsInstance<String>()
                ?: emptyList(),
            ncName = nc?.get("name") as? String,
            ncWeb = nc?.get("web") as? String,
            zones = zones,
            alerts = alerts,
            sources = sources,
            ncCode = nc?.get("c") as? String,
            trv = (root["trv"]
                .toDoubleOrNull() ?: 0.0).toInt()
        )
    }

    /** Decodes the feed from its binary form; any decoding failure gives null. */
    fun parseFeedBytes(bytes: ByteArray): CapFeed? =
        runCatching { parseFeed(FeedDecoder.parseJsonBytes(bytes) as Map<String, Any?>) }.getOrNull()

    private fun parseTranslations(raw: Any?): Map<String, CapText> =
        ((raw as? Map<*, *>) ?: emptyMap<Any, Any>()).mapNotNull { (lang: Any?, node: Any?) ->
            val map = node as? Map<*, *> ?: return@mapNotNull null
            // A non-string language key throws, like source keys.
            Pair(lang as String, CapText(map["ev"] as? String ?: "", map["head"] as? String ?: "", map["desc"] as? String ?: "", map["instr"] as? String ?: ""))
        }.toMap()

    /**
     * Label of a source: taken from the first alert of that source, otherwise from
     * the feed's `sources{}` name or the source id itself.
     */
    fun resolveSourceLabel(list: List<CapAlert>, feed: CapFeed, s: String): WarnSource {
        // The first matching alert in list order supplies the label.
        val alert = list.firstOrNull { captext: CapAlert -> captext.source == s }
        val label =
            alert?.let { sourceLabel(it, feed) } ?: labelOrFallback(s, (feed.sources[s] as CapSource?)?.name ?: s)
        return WarnSource(s, label)
    }

    /** Display label of the alert's source. */
    fun sourceLabel(alert: CapAlert, feed: CapFeed): String {
        val source = alert.source
        if (source == "meteoalarm") {
            // MeteoAlarm carries alerts of many national agencies: name the agency from the sender
            // and add the country taken from the zone ids.
            val language = Strings.currentLanguage()
            // The first fragment in list order that the lower-cased sender contains wins, so
            // fragments must stay lower-case and order decides overlaps.
            val wal = sourceNames.firstOrNull { (marker: String) ->
                alert.sender.lowercase().contains(marker)
            }?.second
            val code = alert.zones.firstNotNullOfOrNull { zoneRef ->
                countryCodePattern.find(zoneRef as String)?.groupValues?.get(1)
            }
            // getDisplayCountry returns the code itself for an unknown region, and that result is
            // dropped. The name is in the app's current language.
            val country = code?.let { Locale("", code).getDisplayCountry(Locale.forLanguageTag(language)) }
                ?.takeIf { it.isNotBlank() && it != code }
            val base = wal ?: labelOrFallback("meteoalarm", "MeteoAlarm (EUMETNET)")
            // Label is the agency or MeteoAlarm name, " — ", then the country name. It is the bare
            // name when no country is found.
            return if (country != null) "$base — $country" else base
        }
        // Chain: localized label, then the feed's sources name, then the sender, then the source
        // id when the sender is blank.
        return labelOrFallback(source, (feed.sources[source] as CapSource?)?.name ?: alert.sender)
    }

    /** Localized source label if there is one, else the fallback, else the id. */
    fun labelOrFallback(id: String, fallback: String): String =
        when {
            // A lookup that comes back blank or equal to its own key counts as no label, e.g. key
            // "core.cap.src_jma_hs" for id "jma-hs".
            hasSourceLabel(id) -> Strings.getString(sourceKey(id))

            // A blank fallback gives the id itself.
            fallback.isNotBlank() -> fallback

            else -> id
        }

    /** i18n source key: `core.cap.src_` + id with `-` → `_`. */
    private fun sourceKey(s: String): String = "core.cap.src_" + s.replace('-', '_')

    /**
     * Text to show when none fits the device language: English for most sources, the alert's own
     * language for localized ones. For JMA, English unless it contains Japanese or lacks a
     * description that the Japanese text has; otherwise Japanese.
     */
    fun pickDescription(alert: CapAlert): Pair<String, CapText>? {
        val bring = alert.language
        val texts = alert.texts as Map<String, CapText>
        val source = alert.source
        if (source != "jma" && source != "jma-hs") {
            // "mf" and "nhc" skip English and go to the alert's own language.
            if (source !in localizedSourceIds) {
                val en = texts["en"]
                if (en != null && !en.isEmpty()) return "en" to en
            }
            val original = texts[bring]
            if (original != null && !original.isEmpty()) return bring to original
        } else {
            val en = texts["en"]
            val ja = texts["ja"]
            // Japanese characters in the English text or event mean it is not really English, so
            // the Japanese text is used.
            if (en != null && !en.isEmpty() && !japanesePattern.containsMatchIn(en.joinNonEmptyLines() + en.ev)) {
                // English is taken if it has a description or if the Japanese text has none
                // either.
                if (en.desc.isNotEmpty() || ja?.desc.isNullOrEmpty()) return "en" to en
            }
            if (ja != null && !ja.isEmpty()) return "ja" to ja
        }
        return null
    }

    fun buildWarning(alert: CapAlert, zone: String, deviceLanguage: String, feed: CapFeed): OfficialWarning {
        val type = alert.type
        val translations = alert.translations as Map<String, CapText>
        val texts = alert.texts as Map<String, CapText>
        val source = alert.source
        val bring = alert.language
        // Times become whole minutes by integer division, e.g. 3599 s gives 59. Types not in
        // hazardTypes get relevance 9.
        val warning = OfficialWarning(
            typeRu = when (type) {
                "thunderstorm" -> Strings.getString("core.warnings.groza")

                "tsunami" -> Strings.getString("core.warnings.tsunami")

                "avalanche" -> Strings.getString("core.warnings.laviny")

                "fog" -> Strings.getString("core.warnings.tuman")

                "cold" -> Strings.getString("core.warnings.kholod")

                "fire" -> Strings.getString("core.warnings.pozharoopasnost")

                "heat" -> Strings.getString("core.warnings.zhara")

                "rain" -> Strings.getString("core.warnings.silnyy_dozhd")

                "wind" -> Strings.getString("core.warnings.veter")

                "flood" -> Strings.getString("core.warnings.navodnenie")

                "snow-ice" -> Strings.getString("core.warnings.sneg_i_gololed")

                "coastal" -> Strings.getString("core.warnings.volnenie_morya")

                else -> Strings.getString("core.warnings.drugoe")
            },
            level = alert.level,
            startMin = alert.onset / 60,
            endMin = alert.expires / 60,
            text = "",
            relevance = hazardTypes.indexOf(type).let { typeIndex -> if (typeIndex < 0) 9 else typeIndex },
            zone = zone,
            lang = "",
            issuedMin = alert.issued / 60,
            src = source,
            sender = sourceLabel(alert, feed),
            event = alert.event,
            web = alert.webUrl
        )
        // Text in the alert's own language.
        val sourceDescription = texts[alert.language]?.takeIf { !it.isEmpty() }

        // Marks the text as being in the device language.
        fun took(captext: CapText): OfficialWarning = warning.copy(text = captext.joinNonEmptyLines(), lang = deviceLanguage)

        // A machine translation of the text is still to come.
        val preFilledTexts = feed.trv >= 2 && !alert.translationFlag

        // Order for other sources: own text if its language is the device language, then
        // device-language text, then translation, then the pickDescription fallback flagged as
        // awaiting translation.
        val card = (if (source !in localizedSourceIds) {
            sourceDescription?.takeIf { bring == deviceLanguage }?.let(::took)
                ?: texts[deviceLanguage]?.takeIf { !it.isEmpty() }?.let(::took)
                ?: translations[deviceLanguage]?.takeIf { !it.isEmpty() }?.let {
                    // A translation keeps the own-language text as original. originalLang stays
                    // empty when there is no such text, so it is never set without an original.
                    warning.copy(text = it.joinNonEmptyLines(), lang = deviceLanguage, original = sourceDescription?.joinNonEmptyLines().orEmpty(), originalLang = bring.takeIf { sourceDescription != null }.orEmpty())
                }
                ?: pickDescription(alert)?.let { (lang, captext) ->
                    warning.copy(
                        text = captext.joinNonEmptyLines(),
                        lang = lang,
                        trPending = preFilledTexts,
                        maskMt = selectZoneMap(alert, feed)
                    )
                }
        } else {
            // Localized sources try translations before the feed's own device-language text, and
            // "mf" never takes that text at all.
            sourceDescription?.takeIf { bring == deviceLanguage }?.let(::took)
                ?: translations[deviceLanguage]?.takeIf { !it.isEmpty() }?.let {
                    warning.copy(text = it.joinNonEmptyLines(), lang = deviceLanguage, original = sourceDescription?.joinNonEmptyLines().orEmpty(), originalLang = bring.takeIf { sourceDescription != null }.orEmpty())
                }
                ?: run {
                    val picked = pickDescription(alert)
                    // A picked text already in the device language counts as a plain device text,
                    // without the pending-translation flag or zone map.
                    picked?.takeIf { (lang, _) -> lang == deviceLanguage }?.let { (_, captext) -> took(captext) }
                        ?: (if (source == "mf") null else texts[deviceLanguage]?.takeIf { !it.isEmpty() }?.let(::took))
                        ?: picked?.let { (lang, captext) ->
                            warning.copy(
                                text = captext.joinNonEmptyLines(),
                                lang = lang,
                                trPending = preFilledTexts,
                                maskMt = selectZoneMap(alert, feed)
                            )
                        }
                }
        }) ?: run {
            // The source's `mt` hint decides whether the text may be machine translated:
            // "off" never, "manual" only on request; without a hint Japanese alerts are not
            // translated and "mf" is translated on request.
            val mtHint = (feed.sources[source] as CapSource?)?.mt
            // Without an mt hint, Japanese-language alerts are never machine translated. With a
            // hint, only "off" blocks translation, so "manual" or any other string allows it.
            val doNotTranslate = if (mtHint != null) mtHint == "off" else bring == "ja"
            val manualHint =
                !doNotTranslate && (mtHint == "manual" || (mtHint == null && source == "mf"))
            val deviceVal = texts[deviceLanguage]
                ?.takeIf { dt: CapText -> !dt.isEmpty() }
            val englishVal = texts["en"]
                ?.takeIf { enVal -> !enVal.isEmpty() }
            val originalVal = texts[bring]
                ?.takeIf { originalTxt -> !originalTxt.isEmpty() }
            // First match wins. With manual translation the original text beats the device text,
            // and a blocked text prefers English to the original. The last resort is the first
            // non-empty text by language key in sort order, else empty text and empty language.
            val (textVal: String, lang: String) = when {
                manualHint && originalVal != null -> originalVal.joinNonEmptyLines() to bring

                deviceVal != null -> deviceVal.joinNonEmptyLines() to deviceLanguage

                doNotTranslate && englishVal != null -> englishVal.joinNonEmptyLines() to "en"

                originalVal != null -> originalVal.joinNonEmptyLines() to bring

                else -> texts.entries.sortedBy { textEntry -> textEntry.key }
                    .firstOrNull { textEntry -> !textEntry.value.isEmpty() }
                    ?.let { textEntry -> textEntry.value.joinNonEmptyLines() to textEntry.key }
                    ?: ("" to "")
            }
            warning.copy(
                text = textVal,
                lang = lang,
                noMt = doNotTranslate,
                mtManual = manualHint
            )
        }
        // Localized sources show their texts without the translation tag.
        return if (source in localizedSourceIds) {
            // Strips the translation tag from text and original, e.g. "Gale (fr, translated by …)"
            // becomes "Gale".
            card.copy(
                text = translatedByPattern.replace(card.text, ""),
                original = translatedByPattern.replace(card.original, "")
            )
        } else {
            card
        }
    }

    // The feed's classes are Java ones; these build them from the names the parser above uses.
    private fun CapZone(
        zoneId: String, zoneName: String, source: String, isMarine: Boolean, geometry: List<List<LatLon>>, original: String,
    ) = app.marine.CapZone(zoneId, zoneName, source, isMarine, ArrayList(geometry), original)

    private fun CapAlert(
        id: String, source: String, sender: String, issued: Long, onset: Long, expires: Long, level: Int, type: String,
        event: String, language: String, texts: Map<String, CapText>, zones: List<String>, webUrl: String,
        translations: Map<String, CapText>, trSource: String, trManual: Boolean,
    ) = app.marine.CapAlert(id, source, sender, issued, onset, expires, level, type, event, language, texts,
        ArrayList(zones), webUrl, translations, trSource, trManual)

    private fun CapFeed(
        generated: Long, at: LatLon, status: String, coverage: List<String>, stale: List<String>, ncName: String?,
        ncWeb: String?, zones: List<CapZone>, alerts: List<CapAlert>, sources: Map<String, CapSource>, ncCode: String?, trv: Int,
    ) = app.marine.CapFeed(generated, at, status, ArrayList(coverage), ArrayList(stale), ncName, ncWeb, ArrayList(zones),
        ArrayList(alerts), sources, ncCode, trv)

    private fun OfficialWarning(
        typeRu: String, level: Int, startMin: Long, endMin: Long, text: String, relevance: Int, zone: String,
        lang: String, issuedMin: Long, src: String, sender: String, event: String, web: String,
    ) = app.marine.OfficialWarning(typeRu, level, startMin, endMin, text, relevance, zone, lang, issuedMin, src, sender, event, web, 0)

    /** This warning with the named text and translation values replaced; [maskMt] is the zone-name map kept out of machine translation. */
    private fun OfficialWarning.copy(
        text: String = this.text, lang: String = this.lang, noMt: Boolean = this.noMt,
        mtManual: Boolean = this.mtManual, original: String = this.original,
        originalLang: String = this.originalLang, trPending: Boolean = this.trPending,
        maskMt: Map<*, *> = this.mtNames,
    ): OfficialWarning = OfficialWarning(
        typeRu, level, startMin, endMin, text, relevance, zone, lang, issuedMin, src, sender, event, web,
        noMt, mtManual, autoTr, original, originalLang, this.maskMt, trPending, maskMt,
    )

    /**
     * The national centre whose own feed covers the point, for when the warnings server gives nothing:
     * IPMA for Portugal with Madeira and the Azores, Meteoalarm's Spanish feed (AEMET) for Spain with the
     * Canaries; null elsewhere. The areas are boxes around the coasts, Portugal's taken first.
     */
    fun sourceFor(point: LatLon): WarnArea? {
        val lat = point.lat
        val lon = point.lon
        val portugal = (lat in 36.8..42.2 && lon in -10.5..-6.8) || (lat in 32.3..33.3 && lon in -17.5..-16.0) ||
            (lat in 36.6..40.0 && lon in -31.6..-24.7)
        if (portugal) return WarnArea(WarnSource.IPMA, "Portugal", emptySet<String>(), emptyList<LatLon>())
        val spain = (lat in 35.8..44.0 && lon in -9.9..4.5) || (lat in 27.4..29.6 && lon in -18.4..-13.2)
        if (spain) return WarnArea(WarnSource.AEMET, "España", emptySet<String>(), emptyList<LatLon>())
        return null
    }
}

/** A warning service as the feed describes it: name, web page, attribution, licence, disclaimer and machine-translation hint. */
class CapSource(
    @JvmField val id: String, @JvmField val name: String, @JvmField val web: String, @JvmField val attr: String,
    @JvmField val lic: String, @JvmField val disclaimer: String, @JvmField val mt: String?,
)

/** The source of a warning and its sender, shown together as its attribution. */
class SourceAttribution(@JvmField val source: WarnSource, @JvmField val sender: String)

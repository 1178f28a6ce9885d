/*
 * Immutable weather warning record holding the type, a level, a validity window in minutes, the
 * text with zone and source details, and translation state: the skip flag, manual and automatic
 * translation flags, the original text and its language, and a map mtNames. Instances come from
 * the full constructor, from the masked constructor that fills in defaults, or from copy, which
 * replaces the text and translation fields and keeps the rest of an existing warning. levelText,
 * needsTranslation, getActive and matchesLanguage answer display and filtering questions from the
 * stored fields, and equals and hashCode cover all twenty-one fields.
 */
package app.marine;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Официальное предупреждение погоды.
 */
public final class OfficialWarning {
    public final String typeRu;
    public final int level;          // 1 жёлтый, 2 оранжевый, 3 красный
    public final long startMin;
    public final long endMin;
    public final String text;
    public final int relevance;
    public final String zone;
    public final String lang;        // язык источника текста
    public final long issuedMin;
    public final String src;
    public final String sender;
    public final String event;
    public final String web;
    public final boolean noMt;        // не переводить
    // mtManual — перевёл пользователь; autoTr — автоматический перевод;
    // original/originalLang — исходный текст и его язык.
    public final boolean mtManual;
    public final boolean autoTr;
    public final String original;
    public final String originalLang;
    public final boolean maskMt;
    public final boolean trPending;
    public final Map mtNames;

    // Биты mask выбирают, какие параметры заменить значениями по умолчанию.
    public OfficialWarning(String typeRu, int level, long startMin, long endMin,
                           String text, int relevance, String zone,
                           String lang, long issuedMin, String src,
                           String sender, String event,
                           String web, int mask) {
        // Bits 0x80, 0x100, 0x200, 0x400, 0x800 and 0x1000 replace lang, issuedMin, src, sender,
        // event and web with an empty string or 0. For example, mask 0x180 clears lang and sets
        // issuedMin to 0. The translation flags all start false, and original and originalLang
        // start empty.
        this(typeRu, level, startMin, endMin, text, relevance, zone,
                (mask & 0x80) != 0 ? "" : lang, (mask & 0x100) != 0 ? 0L : issuedMin,
                (mask & 0x200) != 0 ? "" : src, (mask & 0x400) != 0 ? "" : sender,
                (mask & 0x800) != 0 ? "" : event, (mask & 0x1000) != 0 ? "" : web,
                false, false, false, "", "", false, false, z7.u_2.d);
    }

    /**
     * Every field is stored exactly as passed. The typeRu through web arguments are passed to
     * Intrinsics.checkNotNullParameter first, and original, originalLang and mtNames are not.
     */
    public OfficialWarning(String typeRu, int level, long startMin, long endMin,
                           String text, int relevance, String zone,
                           String lang, long issuedMin, String src,
                           String sender, String event,
                           String web, boolean noMt, boolean mtManual, boolean autoTr,
                           String original, String originalLang,
                           boolean maskMt, boolean trPending,
                           Map mtNames) {
        Intrinsics.checkNotNullParameter(typeRu, "typeRu");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(zone, "zone");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(web, "web");
        this.typeRu = typeRu;
        this.level = level;
        this.startMin = startMin;
        this.endMin = endMin;
        this.text = text;
        this.relevance = relevance;
        this.zone = zone;
        this.lang = lang;
        this.issuedMin = issuedMin;
        this.src = src;
        this.sender = sender;
        this.event = event;
        this.web = web;
        this.noMt = noMt;
        this.mtManual = mtManual;
        this.autoTr = autoTr;
        this.original = original;
        this.originalLang = originalLang;
        this.maskMt = maskMt;
        this.trPending = trPending;
        this.mtNames = mtNames;
    }

    /** Копия с подменой текста и перевода; установленные биты mask сохраняют прежние значения. */
    public static OfficialWarning copy(OfficialWarning w, String text,
                                       String lang, boolean noMt, boolean mtManual,
                                       String original, String originalLang,
                                       boolean trPending,
                                       LinkedHashMap mtNames, int mask) {
        // Only text is always taken from the argument, and every field not chosen here comes from
        // w. A set bit keeps w's value: 0x80 lang, 0x2000 noMt, 0x4000 mtManual, 0x8000 autoTr,
        // 0x10000 original, 0x20000 originalLang, 0x40000 maskMt, 0x80000 trPending and 0x100000
        // mtNames.
        String newLang = (mask & 0x80) != 0 ? w.lang : lang;
        boolean newNoMt = (mask & 0x2000) != 0 ? w.noMt : noMt;
        boolean newMtManual = (mask & 0x4000) != 0 ? w.mtManual : mtManual;
        // When its bit is clear, autoTr becomes true rather than a passed value, and the same
        // holds for maskMt below.
        boolean newAutoTr = (mask & 0x8000) != 0 ? w.autoTr : true;
        String newOriginal = (mask & 0x10000) != 0 ? w.original : original;
        String newOriginalLang = (mask & 0x20000) != 0 ? w.originalLang : originalLang;
        boolean newMaskMt = (mask & 0x40000) != 0 ? w.maskMt : true;
        boolean newTrPending = (mask & 0x80000) != 0 ? w.trPending : trPending;
        Map newMtNames = (mask & 0x100000) != 0 ? w.mtNames : mtNames;
        // These checks run before construction and, unlike the full constructor, also cover
        // original, originalLang and mtNames, so a null in any chosen value throws.
        Intrinsics.checkNotNullParameter(w.typeRu, "typeRu");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(w.zone, "zone");
        Intrinsics.checkNotNullParameter(newLang, "lang");
        Intrinsics.checkNotNullParameter(w.src, "src");
        Intrinsics.checkNotNullParameter(w.sender, "sender");
        Intrinsics.checkNotNullParameter(w.event, "event");
        Intrinsics.checkNotNullParameter(w.web, "web");
        Intrinsics.checkNotNullParameter(newOriginal, "original");
        Intrinsics.checkNotNullParameter(newOriginalLang, "originalLang");
        Intrinsics.checkNotNullParameter(newMtNames, "mtNames");
        return new OfficialWarning(w.typeRu, w.level, w.startMin, w.endMin, text, w.relevance,
                w.zone, newLang, w.issuedMin, w.src, w.sender, w.event, w.web,
                newNoMt, newMtManual, newAutoTr, newOriginal, newOriginalLang, newMaskMt, newTrPending, newMtNames);
    }

    /** Уровень человеческим текстом. */
    public final String levelText() {
        // Any level other than 3 or 2, including 0 and out-of-range values, maps to the yellow
        // string.
        if (level == 3) return Strings.get("core.warnings.krasnyy");
        if (level == 2) return Strings.get("core.warnings.oranzhevyy");
        return Strings.get("core.warnings.zheltyy");
    }

    /** Перевод нужен: не noMt, текст не пустой, язык источника задан и отличается от текущего. */
    public final boolean needsTranslation(String currentLocale) {
        // lang is compared with equals, so case matters: lang en against locale EN counts as
        // needing translation. lang cannot be null here, because every construction path runs
        // checkNotNullParameter on it.
        return !noMt && !u8.g_2.C(text)
                && !lang.isEmpty() && !lang.equals(currentLocale);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfficialWarning)) return false;
        OfficialWarning that = (OfficialWarning) o;
        // Compares all twenty-one fields, the object ones through Intrinsics.areEqual.
        return Intrinsics.areEqual(typeRu, that.typeRu)
                && level == that.level
                && startMin == that.startMin
                && endMin == that.endMin
                && Intrinsics.areEqual(text, that.text)
                && relevance == that.relevance
                && Intrinsics.areEqual(zone, that.zone)
                && Intrinsics.areEqual(lang, that.lang)
                && issuedMin == that.issuedMin
                && Intrinsics.areEqual(src, that.src)
                && Intrinsics.areEqual(sender, that.sender)
                && Intrinsics.areEqual(event, that.event)
                && Intrinsics.areEqual(web, that.web)
                && noMt == that.noMt
                && mtManual == that.mtManual
                && autoTr == that.autoTr
                && Intrinsics.areEqual(original, that.original)
                && Intrinsics.areEqual(originalLang, that.originalLang)
                && maskMt == that.maskMt
                && trPending == that.trPending
                && Intrinsics.areEqual(mtNames, that.mtNames);
    }

    @Override public final int hashCode() {
        // Combines the same fields as equals, in the same order, passing 31 at each step.
        int r = typeRu.hashCode() * 31;
        r = o4.a_2.c(level, r, 31);
        r = o4.a_2.d(r, 31, startMin);
        r = o4.a_2.d(r, 31, endMin);
        r = androidx.fragment.app.y_2.c(r, 31, text);
        r = o4.a_2.c(relevance, r, 31);
        r = androidx.fragment.app.y_2.c(r, 31, zone);
        r = androidx.fragment.app.y_2.c(r, 31, lang);
        r = o4.a_2.d(r, 31, issuedMin);
        r = androidx.fragment.app.y_2.c(r, 31, src);
        r = androidx.fragment.app.y_2.c(r, 31, sender);
        r = androidx.fragment.app.y_2.c(r, 31, event);
        r = androidx.fragment.app.y_2.c(r, 31, web);
        r = o4.a_2.e(r, noMt, 31);
        r = o4.a_2.e(r, mtManual, 31);
        r = o4.a_2.e(r, autoTr, 31);
        r = androidx.fragment.app.y_2.c(r, 31, original);
        r = androidx.fragment.app.y_2.c(r, 31, originalLang);
        r = o4.a_2.e(r, maskMt, 31);
        r = o4.a_2.e(r, trPending, 31);
        return mtNames.hashCode() + r;
    }

    @Override public final String toString() {
        return "OfficialWarning(typeRu=" + typeRu + ", level=" + level
                + ", startMin=" + startMin + ", endMin=" + endMin + ", text=" + text
                + ", relevance=" + relevance + ", zone=" + zone + ", lang=" + lang
                + ", issuedMin=" + issuedMin + ", src=" + src + ", sender=" + sender + ", event=" + event
                + ", web=" + web + ", noMt=" + noMt + ", mtManual=" + mtManual
                + ", autoTr=" + autoTr + ", original=" + original + ", originalLang=" + originalLang
                + ", maskMt=" + maskMt + ", trPending=" + trPending + ", mtNames=" + mtNames + ")";
    }

    /** Whether the warning is in force now (startMin and endMin are epoch minutes; an end of 0 is open). */
    public boolean getActive() {
        // startMin is inclusive and endMin exclusive. With startMin 1000 and endMin 1060, minute
        // 1059 is active and minute 1060 is not, and an endMin of 0 never expires.
        long nowMin = System.currentTimeMillis() / 60000L;
        return startMin <= nowMin && (endMin == 0L || nowMin < endMin);
    }

    /** Whether the warning's text is in the language (a text with no language counts as any). */
    public boolean matchesLanguage(String language) {
        // This is a case-insensitive prefix test: lang ru-RU matches ru, and lang en does not
        // match english. An empty language argument matches everything, because every string
        // starts with the empty string.
        return lang == null || lang.isEmpty() || language == null
                || lang.toLowerCase(java.util.Locale.ROOT).startsWith(language.toLowerCase(java.util.Locale.ROOT));
    }
}

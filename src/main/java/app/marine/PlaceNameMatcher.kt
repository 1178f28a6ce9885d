/*
 * Normalizes the text with NFKC, swaps each found place name for a lettered marker, hands the
 * marked text to the caller's correction function and then puts the names back. Names are ordered
 * by NameOrder(0) and at most 26 get a marker. The tokens collected while tokenizing travel with
 * the marked text in a TokenizedText, so the restore pass can fill one count per token. The result
 * is null when correction gives nothing, when the restore pass sets its failed flag, or when any
 * count differs from 1.
 */
package app.marine

import java.text.Normalizer
import kotlin.jvm.internal.Ref
import matching.Substitution
import textkit.TokenSink

/**
 * Подменяет найденные в тексте названия мест метками, отдаёт текст на исправление
 * и возвращает названия на место.
 */
object PlaceNameMatcher {
    val SPACE_CLEANUP = Regex("")
    val STRIP_PATTERN = Regex("")
    val COMMA_PATTERN = Regex("")
    val HYPHEN_PATTERN = Regex("")
    val TRIP_PATTERN = Regex("")

    /**
     * Исправленный текст с восстановленными названиями или null, если исправление пустое
     * или какая-то метка встретилась в нём не ровно один раз.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun restorePlaceNames(
        text: String,
        lang: String,
        names: Map<String, String>,
        correct: suspend (String) -> String?,
    ): String? {
        // NFKC folds compatibility forms such as full-width letters, so they match the plain
        // spellings used as map keys.
        var prepared = Normalizer.normalize(text, Normalizer.Form.NFKC)
        if (lang == "") {
            // No-break space (U+00A0) and narrow no-break space (U+202F) become ordinary spaces
            // before the three cleanup passes run.
            val spaced = prepared.replace('\u00a0', ' ').replace('\u202f', ' ')
            val cleaned = SPACE_CLEANUP.replace(spaced, MatchRewriter(8) as (MatchResult) -> CharSequence)
            val stripped = STRIP_PATTERN.replace(cleaned, MatchRewriter(9) as (MatchResult) -> CharSequence)
            prepared = COMMA_PATTERN.replace(stripped, MatchRewriter(10) as (MatchResult) -> CharSequence)
        }
        // Empty keys are skipped because every string contains the empty string; the search is
        // case-sensitive.
        val found = names.keys.filter { it.length > 0 && prepared.contains(it, false) }
        // Only the first 26 sorted names get a letter; index 0 gives code 65 ('A') and index 25
        // gives 90 ('Z'), and any later names stay in the text as they are.
        val chosen = found.sortedWith(NameOrder(0)).take(26)
        chosen.forEachIndexed { index, name ->
            // Название заменяется меткой с буквой A…Z по порядку.
            prepared = prepared.replace(name, "" + (index + 65).toChar() + "")
        }
        val tokens = ArrayList<String>()
        val tokenized = HYPHEN_PATTERN.replace(prepared, TokenSink(3, tokens) as (MatchResult) -> CharSequence)
        val marked = Regex("").replace(
            tokenized,
            Substitution(tokens, names, chosen, 12) as (MatchResult) -> CharSequence
        )
        val pending = TokenizedText(marked, tokens)
        // A null or blank correction ends here with null, before any restore work.
        val corrected = correct(marked)?.takeIf { !it.isBlank() } ?: return null
        val size = pending.tokens.size
        val counts = IntArray(size)
        // The flag lives in a Ref so the substitution object can set it during replace and it can
        // be read afterwards.
        val failed = Ref.BooleanRef()
        val restored = TRIP_PATTERN.replace(
            corrected,
            Substitution(pending, failed, counts, 13) as (MatchResult) -> CharSequence
        )
        if (failed.element) {
            return null
        }
        // Zero means the correction dropped a token and two or more means it duplicated one;
        // either rejects the whole result.
        for (i in 0 until size) {
            if (counts[i] != 1) {
                return null
            }
        }
        return restored
    }
}

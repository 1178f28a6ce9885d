/*
 * Resolves a display language, then reads localized text through a cache of parsed per-language
 * bundle maps. getString and formatPlural both go through lookup, which asks loadBundle for the
 * current language, English and Russian in turn; the pattern found, or the key itself, then goes
 * to format for placeholder substitution. loadBundle parses a bundle only on a cache miss and
 * keeps the result in bundleCache, which all threads share. Each call reads langOverride afresh,
 * so a change takes effect on the next lookup without clearing the cache.
 */
package app.marine;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Localized strings from `/i18n/<lang>.properties` bundles (`#` comments, `key=value`, `\n`/`\t` escapes); lookup
 * falls back from the current language to English, then Russian, then the key itself. `{0}`/`{1}`/`{2}` placeholders
 * are replaced by the arguments.
 */
public abstract class Localizer {

    /** Explicit language; when null, the system property or the system locale decides. */
    public static volatile String langOverride;

    /**
     * The ten codes that the property or the system locale can resolve to; any other locale
     * language becomes English.
     */
    public static final List supportedLanguages = g6.ff.g(new String[] {"en", "de", "fr", "it", "es", "pt", "nl", "pl", "uk", "ru"});
    /**
     * Codes that the property and lookupIn accept in addition to supportedLanguages; the system
     * locale never resolves to them.
     */
    public static final List fallbackLanguages = g6.ff.f("zz");

    /**
     * A key missing from every bundle is used as its own pattern, so its placeholders are still
     * filled.
     */
    public static String getString(String s, Object... objArr) {
        Intrinsics.checkNotNullParameter(s, "key");
        String lookup = lookup(s);
        if (lookup == null) {
            lookup = s;
        }
        return format(lookup, objArr);
    }

    /**
     * The language code in use: the override, else the `renlenor.lang` system property if known, else the system
     * locale's language (`iw` read as `he`), English when unsupported.
     */
    public static String currentLanguage() {
        // The override is returned as is, without the list check that the property and the locale
        // go through.
        String str = langOverride;
        if (str == null) {
            String property = System.getProperty("renlenor.lang");
            if (property != null) {
                // A property naming a code in neither list is ignored, and the system locale
                // decides instead.
                if (!supportedLanguages.contains(property) && !fallbackLanguages.contains(property)) {
                    property = null;
                }
            }
            String str2 = property;
            if (str2 == null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String language = locale.getLanguage();
                if (Intrinsics.areEqual(language, "iw")) {
                    language = "he";
                }
                if (!supportedLanguages.contains(language)) {
                    language = "en";
                }
                return language;
            }
            return str2;
        }
        return str;
    }

    public static Locale currentLocale() {
        Locale forLanguageTag = Locale.forLanguageTag(currentLanguage());
        Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
        return forLanguageTag;
    }

    /**
     * With no arguments the text is returned untouched. A placeholder is replaced only when its
     * index runs from 0 to one less than the argument count; otherwise the brace is copied as a
     * plain character and scanning goes on from the next one. A null argument inserts nothing.
     * E.g. "{1}-{0}" with ("a", "b") gives "b-a", and "{2}" with two arguments stays "{2}".
     */
    public static String format(String str, Object[] objArr) {
        if ((objArr.length != 0) && u8.g_2.s(str, '{')) {
            StringBuilder sb = new StringBuilder(str.length() + 16);
            int i = 0;
            while (i < str.length()) {
                char charAt = str.charAt(i);
                if (charAt == '{') {
                    int z = u8.g_2.z(str, '}', i, 4);
                    Integer index = null;
                    if (z > i) {
                        String substring = str.substring(i + 1, z);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        index = u8.n_2.o(substring);
                    }
                    if (index != null && index.intValue() >= 0 && index.intValue() < objArr.length) {
                        Object obj = objArr[index.intValue()];
                        String text = obj != null ? obj.toString() : null;
                        sb.append(text != null ? text : "");
                        i = z + 1;
                        continue;
                    }
                }
                sb.append(charAt);
                i++;
            }
            return sb.toString();
        }
        return str;
    }

    /** Looks up the plural form of [str] for [num] in the current language and formats it with [num] as `{0}`. */
    public static String formatPlural(String str, Integer num, Object... objArr) {
        String currentLanguage = currentLanguage();
        double doubleValue = num.doubleValue();
        boolean isInteger = doubleValue == Math.floor(doubleValue) && !Double.isInfinite(doubleValue);
        long abs = (long) Math.abs(doubleValue);
        String category;
        // French treats both 0 and 1 as one, e.g. 0 gives one and 2 gives other.
        if (currentLanguage.equals("fr")) {
            category = abs != 0 && abs != 1 ? "other" : "one";
        } else if (currentLanguage.equals("pl")) {
            if (!isInteger) {
                category = "other";
            } else if (abs == 1) {
                category = "one";
            } else {
                // Polish: 1 is one; a last digit of 2 to 4 is few unless the last two digits are
                // 12 to 14; e.g. 22 gives few, while 12, 25 and 0 give many.
                long lastDigit = abs % 10;
                long lastTwoDigits = abs % 100;
                category = 2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15) ? "few" : "many";
            }
        } else if (currentLanguage.equals("ru") || currentLanguage.equals("uk")) {
            if (!isInteger) {
                category = "other";
            } else {
                // Russian and Ukrainian also give one to a last digit of 1 other than 11, e.g. 21
                // gives one, 11 many, 23 few, 13 many.
                long lastDigit = abs % 10;
                long lastTwoDigits = abs % 100;
                if (lastDigit == 1 && lastTwoDigits != 11) {
                    category = "one";
                } else if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
                    category = "few";
                } else {
                    category = "many";
                }
            }
        } else {
            // Every other language gives one only to 1 or -1, and other to everything else,
            // including 0.
            category = !isInteger || abs != 1 ? "other" : "one";
        }
        // Tries key[category], then key[other], then the bare key, then the key text itself; e.g.
        // "files" with 3 in Russian looks up "files[few]" first.
        String format = lookup(str + "[" + category + "]");
        if (format == null) {
            format = lookup(str + "[other]");
            if (format == null) {
                format = lookup(str);
                if (format == null) {
                    format = str;
                }
            }
        }
        e9.p_2 spread = new e9.p_2(2);
        ArrayList arrayList = spread.e;
        // num goes into the argument list first, so it fills {0}.
        arrayList.add(num);
        spread.f(objArr);
        return format(format, arrayList.toArray(new Object[arrayList.size()]));
    }

    /**
     * Returns null only when the current-language, English and Russian bundles all lack the key;
     * an English user still reaches the Russian bundle for keys English lacks.
     */
    public static String lookup(String s) {
        String str = (String) loadBundle(currentLanguage()).get(s);
        if (str == null) {
            str = (String) loadBundle("en").get(s);
            if (str == null) {
                return (String) loadBundle("ru").get(s);
            }
        }
        return str;
    }

    /** One named language's rendering of [key], without the fallback chain; an unknown language reads English. */
    public static String lookupIn(String language, String key) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(key, "key");
        if (!supportedLanguages.contains(language)) {
            if (!fallbackLanguages.contains(language)) {
                language = "en";
            }
        }
        // Returns null when the key is absent; unlike lookup, it has no fallback to other bundles.
        return (String) loadBundle(language).get(key);
    }

    /**
     * Maps a language code to its parsed bundle, with entries also for bundles that were not
     * found.
     */
    public static final ConcurrentHashMap bundleCache = new ConcurrentHashMap();

    /** A whole language bundle, loaded once and cached; a missing bundle maps to an empty map. */
    public static Map loadBundle(String str) {
        try {
            // Two threads that miss the cache at the same time may both parse the file;
            // putIfAbsent keeps whichever map was stored first, and both callers return that one.
            Object obj = bundleCache.get(str);
            if (obj == null) {
                InputStream resourceAsStream = Localizer.class.getResourceAsStream("/i18n/" + str + ".properties");
                if (resourceAsStream != null) {
                    HashMap hashMap = new HashMap();
                    InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream, u8.a_2.a);
                    try {
                        // Lines lose their leading blanks (a value keeps its trailing spaces), and
                        // blank lines and lines starting with '#' are skipped. A line is split at its first '=', so later '=' signs stay in
                        // the value. Lines without '=' or starting with '=' are dropped, and a
                        // repeated key keeps its last value.
                        Iterator it = g6.la.a(inputStreamReader).iterator();
                        while (it.hasNext()) {
                            String trim = u8.g_2.V((String) it.next()).toString();
                            if (!(trim.length() == 0)) {
                                if (!u8.n_2.m(trim, "#", false)) {
                                    int z = u8.g_2.z(trim, '=', 0, 6);
                                    if (z > 0) {
                                        String substring = trim.substring(0, z);
                                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                        String obj2 = u8.g_2.R(substring).toString();
                                        String substring2 = trim.substring(z + 1);
                                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                                        hashMap.put(obj2, unescape(u8.g_2.U(u8.g_2.G(substring2, " "), '\r')));
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        g6.ja.a(inputStreamReader, th);
                        // A read failure is rethrown and nothing reaches bundleCache, so the next
                        // call for that language reads the file again.
                        throw th;
                    }
                    inputStreamReader.close();
                    obj = hashMap;
                } else {
                    // A missing resource is cached too, so it is not searched for again on later
                    // lookups.
                    obj = z7.u_2.d;
                }
                Object putIfAbsent = bundleCache.putIfAbsent(str, obj);
                if (putIfAbsent != null) {
                    obj = putIfAbsent;
                }
            }
            return (Map) obj;
        } catch (Throwable th) {
            // Because the whole body is wrapped, an IOException escapes undeclared, so getString
            // and its forwarders can throw it without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * A backslash followed by n gives a newline, followed by t gives a tab, and followed by any
     * other character gives that character, so \\ becomes \ and \= becomes =; a backslash at the
     * very end is kept.
     */
    public static String unescape(String str) {
        if (!u8.g_2.s(str, '\\')) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '\\') {
                int i2 = i + 1;
                if (i2 < str.length()) {
                    char charAt2 = str.charAt(i2);
                    sb.append(charAt2 != 'n' ? charAt2 == 't' ? '\t' : charAt2 : '\n');
                    // Skips the escaped character so it is not appended a second time.
                    i++;
                    continue;
                }
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /** The other names callers give {@link #getString}. */
    public static String get(String key, Object... args) {
        return getString(key, args);
    }

    public static String text(String key, Object... args) {
        return getString(key, args);
    }

    public static String tr(String key, Object... args) {
        return getString(key, args);
    }

    public static String invoke(String key, Object... args) {
        return getString(key, args);
    }

    public static String translate(String key, Object... args) {
        return getString(key, args);
    }

    /**
     * language and locale forward unchanged to currentLanguage and currentLocale.
     */
    public static String language() {
        return currentLanguage();
    }

    public static Locale locale() {
        return currentLocale();
    }

    /**
     * quantity and plural are formatPlural under other names, with count filling {0}.
     */
    public static String quantity(String key, Integer count, Object... args) {
        return formatPlural(key, count, args);
    }

    public static String plural(String key, Integer count, Object... args) {
        return formatPlural(key, count, args);
    }

    /**
     * findString is lookupIn, so it returns null for a missing key rather than the key itself.
     */
    public static String findString(String language, String key) {
        return lookupIn(language, key);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable get past the compiler; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

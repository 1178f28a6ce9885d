/*
 * Parses version strings into integer parts and checks, part by part, whether a version reaches
 * 1.0. It also holds two fixed string lists: ten language codes and two domains.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class VersionUtils {
    public static final List languageCodes = g6.ff.g(new String[]{"en", "de", "fr", "it", "es", "pt", "nl", "pl", "uk", "ru"});
    public static final List wikiDomains = g6.ff.g(new String[]{"wikimedia.org", "wikipedia.org"});

    // Drops any suffix after '-' and reads the leading digits of each dot-separated part (0 if none).
    public static final ArrayList parseVersionParts(String version) {
        Iterable parts = u8.g_2.J(u8.g_2.O(u8.g_2.R(version).toString(), '-'), new char[]{'.'});
        ArrayList list = new ArrayList(z7.n_2.m(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            int length = part.length();
            // Cuts the part at its first non-digit, so "3rc1" becomes "3" and "beta" becomes an
            // empty string.
            for (int i = 0; i < length; i++) {
                if (!Character.isDigit(part.charAt(i))) {
                    String substring = part.substring(0, i);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    part = substring;
                    break;
                }
            }
            // When the parse gives null, the part is stored as 0 rather than dropped, so the list
            // keeps one entry per part.
            Integer num = u8.n_2.o(part);
            list.add(Integer.valueOf(num != null ? num.intValue() : 0));
        }
        return list;
    }

    // True when the version is not blank and is 1.0 or newer.
    public static boolean isAtLeastOne(String version) {
        int cmp;
        if (u8.g_2.C(version)) {
            return false;
        }
        ArrayList<Integer> parts = parseVersionParts(version);
        ArrayList<Integer> minimumParts = parseVersionParts("1.0");
        int i = 0;
        // Walks the length of the longer list; an index whose lookup gives null counts as 0.
        int max = Math.max(parts.size(), minimumParts.size());
        while (true) {
            if (i < max) {
                Integer num = (Integer) z7.m_2.B(parts, i);
                int part = 0;
                if (num != null) {
                    part = num.intValue();
                }
                Integer num2 = (Integer) z7.m_2.B(minimumParts, i);
                int minimumPart = 0;
                if (num2 != null) {
                    minimumPart = num2.intValue();
                }
                int result = Intrinsics.compare(part, minimumPart);
                if (result != 0) {
                    cmp = result;
                    break;
                }
                i++;
            } else {
                cmp = 0;
                break;
            }
        }
        // For "0.9", 0 against 1 gives a negative result at index 0, so the method returns false;
        // for "1.0" every part matches, cmp stays 0, and it returns true.
        if (cmp < 0) {
            return false;
        }
        return true;
    }
}

/*
 * Bundles three behaviours over one list in a single Function2, selected by id. Id 0 emits a
 * layout node through the composer and one subtitle per string, and id 1 hands the list to
 * ExplainUi.DepthSection. Any other id treats the list as delimiters and searches a CharSequence
 * from a start index. The search returns a Pair of the match position and the delimiter length, or
 * null when nothing matches.
 */
package app.synotro.ui;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextListLambda implements Function2 {
    public final int id;
    /**
     * Holds the strings for id 0, the section data for id 1, or the delimiter list for the search,
     * and is read on every call.
     */
    public final List items;

    /**
     * Ignores its int argument and fixes id to 1, the DepthSection branch.
     */
    public TextListLambda(List items, int unused) {
        this.id = 1;
        this.items = items;
    }

    /**
     * The byte only tells this overload apart from the two-argument one. The id is used as given,
     * and any value other than 0 or 1 selects the delimiter search.
     */
    public TextListLambda(List items, int id, byte marker) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // How both arguments are cast depends on the id: a composer and an Integer for 0 and 1, a
        // CharSequence and an Integer start index otherwise.
        switch (this.id) {
            case 0: {
                u0.p_2 composer = (u0.p_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The values computed here are written into the node with u0.w_2.D before the
                    // item loop, so the node's own settings are applied before any subtitle is
                    // emitted.
                    z.u_2 measurePolicy = z.t_2.a(z.i.g(2), g1.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 localMap = composer.m();
                    g1.r_2 modifier = g1.a_2.c(g1.o.a, composer);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    composer.c0();
                    // composer.S chooses between composer.l(factory) and composer.m0(), and the
                    // factory is used only on the first path.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }

                    u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                    u0.w_2.D(localMap, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash is written when composer.S is true or when composer.P() holds a
                    // different value, so an unchanged hash skips the call.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }

                    u0.w_2.D(modifier, f2.j_2.d, composer);
                    composer.a0(61849563);
                    // Each element is cast to String and null-checked, so a null or non-String
                    // element throws.
                    for (String s : (List<String>) this.items) {
                        Intrinsics.checkNotNullParameter(s, "s");
                        // a space following a digit becomes a non-breaking space
                        StringBuilder builder = new StringBuilder(s.length());
                        int length = s.length();
                        boolean prevWasDigit = false;
                        // prevWasDigit is updated after appending, so only a space directly after
                        // a digit changes. "12 m" gets a non-breaking space between 12 and m, "1
                        // 2" changes only its first space, and "a b" is left as it is.
                        for (int index = 0; index < length; index++) {
                            char ch = s.charAt(index);
                            builder.append(prevWasDigit && ch == ' ' ? '\u00a0' : ch);
                            prevWasDigit = Character.isDigit(ch);
                        }
                        String sanitized = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(sanitized, "toString(...)");
                        SynotroComponents.subtitle(sanitized, 0L, null, composer, 0, 6);
                    }

                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u0.p_2 composer = (u0.p_2) object;
                ((Integer) object2).getClass();
                int flags = u0.w_2.F(7);
                ExplainUi.DepthSection(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                CharSequence text = (CharSequence) object;
                int startIndex = (Integer) object2;
                // A null text throws here, before any search starts.
                Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                List delimitersList = this.items;
                Pair result = null;
                Pair delimiterAndIndex;
                // finds the first delimiter that occurs at or after startIndex
                search: {
                    // A list of exactly one delimiter is handled by a single u8.g_2.A call from
                    // startIndex instead of the position-by-position scan.
                    if (delimitersList.size() == 1) {
                        int size = delimitersList.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) delimitersList.get(0);
                        int indexOf = u8.g_2.A(text, delimiter, startIndex, false, 4);
                        if (indexOf >= 0) {
                            Integer index = indexOf;
                            delimiterAndIndex = new Pair(index, delimiter);
                        } else {
                            delimiterAndIndex = null;
                        }
                    } else {
                        // A negative start is clamped, so -3 scans from 0. Positions then advance
                        // by the range's step until currentIndex equals its last value.
                        int currentIndex = startIndex < 0 ? 0 : startIndex;
                        r8.b_2 indices = new r8.d_2(currentIndex, text.length(), 1);
                        int step = indices.f;
                        int last = indices.e;
                        // A String text is checked with u8.n_2.h and any other CharSequence with
                        // u8.g_2.F; apart from that, the two loops are identical.
                        if (text instanceof String) {
                            if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                                while (true) {
                                    String matching = null;
                                    // At each position the delimiters are tried in list order and
                                    // the first accepted one wins. When two delimiters both match
                                    // at the same index, the earlier list entry is reported.
                                    for (Object item : delimitersList) {
                                        String delimiter = (String) item;
                                        if (u8.n_2.h(0, currentIndex, delimiter.length(), delimiter, (String) text,
                                                false)) {
                                            matching = delimiter;
                                            break;
                                        }
                                    }
                                    if (matching != null) {
                                        Integer index = currentIndex;
                                        delimiterAndIndex = new Pair(index, matching);
                                        break search;
                                    }
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                            }
                            // Reached when the range is empty or the scan got to last without a
                            // match. An empty delimiter list always ends here, because the inner
                            // loop has nothing to try.
                            delimiterAndIndex = null;
                        } else {
                            if ((step > 0 && currentIndex <= last) || (step < 0 && last <= currentIndex)) {
                                while (true) {
                                    String matching = null;
                                    for (Object item : delimitersList) {
                                        String delimiter = (String) item;
                                        if (u8.g_2.F(delimiter, 0, text, currentIndex, delimiter.length(), false)) {
                                            matching = delimiter;
                                            break;
                                        }
                                    }
                                    if (matching != null) {
                                        Integer index = currentIndex;
                                        delimiterAndIndex = new Pair(index, matching);
                                        break search;
                                    }
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                            }
                            delimiterAndIndex = null;
                        }
                    }
                }

                // The delimiter is replaced by its length, so a delimiter ", " found at 7 gives
                // Pair(7, 2); with no match, null is returned.
                if (delimiterAndIndex != null) {
                    Object index = delimiterAndIndex.getFirst();
                    Integer length = ((String) delimiterAndIndex.getSecond()).length();
                    result = new Pair(index, length);
                }
                return result;
            }
        }
    }
}

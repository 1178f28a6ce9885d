// Stand-in for kotlin.comparisons.ComparisonsKt under the name app.support.ComparisonsKt (a = compareBy).
package app.support;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparisonsKt {
    private ComparisonsKt() {
    }

    /** compareBy(vararg selectors). */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T> Comparator<T> a(Function1<? super T, ?>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy((Function1<? super T, ? extends Comparable<?>>[]) selectors);
    }
}

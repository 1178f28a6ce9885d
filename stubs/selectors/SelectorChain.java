// Stand-in for the comparator kotlin.comparisons.ComparisonsKt.compareBy(vararg selectors) returns, under the name selectors.SelectorChain.
package selectors;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorChain implements Comparator<Object> {
    private final Function1<Object, Comparable<?>>[] selectors;

    /**
     * This ignores kind and accepts an empty selector array, which compareBy rejects by throwing.
     */
    @SuppressWarnings("unchecked")
    public SelectorChain(int kind, Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}

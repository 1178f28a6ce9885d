// Stand-in for Compose foundation's CrossAxisAlignment (R8 also put BoxWithConstraints, FlowRow, Spacer and windowInsetsPadding here), obfuscated as z.c_2.
package z;

import kotlin.jvm.functions.Function3;

public abstract class c_2 {
    /** The scope given to flow row content. */
    private static final m0_2 FLOW_ROW_SCOPE = new m0_2() {
    };

    c_2() {
    }

    /** align: the offset of a child of the given size within the free cross-axis space. */
    public abstract int e(int size, c3.m_2 layoutDirection, d2.b1_2 placeable, int beforeCrossAxisAlignmentLine);

    /** windowInsetsPadding(insets). */
    public static g1.r_2 o(g1.r_2 modifier, n1_2 insets) {
        return modifier.f(new p0_2(insets));
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): the content runs at once, in the
     * box's node. The stand-in does not measure, so the box is given what the window offers: up to
     * the screen's width and height from the composition's configuration and density.
     */
    public static void a(g1.r_2 modifier, g1.d_2 contentAlignment, Function3<? super s_2, ? super u0.p_2, ? super Integer, ?> content,
            u0.p_2 composer, int changed, int defaults) {
        g1.r_2 m = (defaults & 1) != 0 || modifier == null ? g1.o.a : modifier;
        g1.d_2 alignment = (defaults & 2) != 0 || contentAlignment == null ? g1.c_2.h : contentAlignment;
        c3.c_2 density = (c3.c_2) composer.k(g2.q1_2.h);
        android.content.res.Configuration configuration =
                (android.content.res.Configuration) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a);
        long constraints = c3.b_2.h(0, density.O(configuration.screenWidthDp), 0, density.O(configuration.screenHeightDp));
        s_2 scope = new s_2(density, constraints);
        n_2.emit(composer, n_2.d(alignment, false), m, () -> content.invoke(scope, composer, 0));
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content): one node whose content runs with a flow row scope.
     */
    public static void b(g1.r_2 modifier, l0_2 horizontalArrangement, i.Vertical verticalArrangement, g1.i itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Function3<? super m0_2, ? super u0.p_2, ? super Integer, ?> content,
            u0.p_2 composer, int changed, int defaults) {
        g1.r_2 m = (defaults & 1) != 0 || modifier == null ? g1.o.a : modifier;
        l0_2 horizontal = (defaults & 2) != 0 || horizontalArrangement == null ? i.a : horizontalArrangement;
        i.Vertical vertical = (defaults & 4) != 0 || verticalArrangement == null ? i.c : verticalArrangement;
        g1.i itemAlignment = (defaults & 8) != 0 || itemVerticalAlignment == null ? g1.c_2.m : itemVerticalAlignment;
        int maxItems = (defaults & 16) != 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = (defaults & 32) != 0 ? Integer.MAX_VALUE : maxLines;
        FlowRowPolicy policy = new FlowRowPolicy(horizontal, vertical, itemAlignment, maxItems, lines);
        n_2.emit(composer, policy, m, () -> content.invoke(FLOW_ROW_SCOPE, composer, 0));
    }

    /** Spacer(modifier): a node with no content. */
    public static void d(g1.r_2 modifier, u0.p_2 composer) {
        n_2.emit(composer, SPACER_POLICY, modifier, null);
    }

    /** The spacer's measure policy: kept on the node, not run. */
    private static final d2.p0_2 SPACER_POLICY = (scope, measurables, constraints) -> {
        throw new UnsupportedOperationException("Spacer measuring is not run by the Compose stand-in");
    };

    /** The flow row's measure policy with its settings: kept on the node, not run. */
    static final class FlowRowPolicy implements d2.p0_2 {
        final l0_2 horizontalArrangement;
        final i.Vertical verticalArrangement;
        final g1.i itemVerticalAlignment;
        final int maxItemsInEachRow;
        final int maxLines;

        FlowRowPolicy(l0_2 horizontalArrangement, i.Vertical verticalArrangement, g1.i itemVerticalAlignment,
                int maxItemsInEachRow, int maxLines) {
            this.horizontalArrangement = horizontalArrangement;
            this.verticalArrangement = verticalArrangement;
            this.itemVerticalAlignment = itemVerticalAlignment;
            this.maxItemsInEachRow = maxItemsInEachRow;
            this.maxLines = maxLines;
        }

        @Override
        public d2.q0_2 e(d2.r0_2 scope, java.util.List measurables, long constraints) {
            throw new UnsupportedOperationException("FlowRow measuring is not run by the Compose stand-in");
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FlowRowPolicy)) {
                return false;
            }
            FlowRowPolicy p = (FlowRowPolicy) other;
            return p.horizontalArrangement.equals(horizontalArrangement) && p.verticalArrangement.equals(verticalArrangement)
                    && p.itemVerticalAlignment.equals(itemVerticalAlignment) && p.maxItemsInEachRow == maxItemsInEachRow
                    && p.maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines);
        }
    }
}

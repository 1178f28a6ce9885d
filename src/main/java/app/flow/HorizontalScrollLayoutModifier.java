/*
 * Lays out a single text child that may be wider than its slot and reports a width no larger than
 * the constraint. Placement is handed to LayoutLambda variant 0, which fits the cursor rectangle
 * into the scroller position and then shifts the child by that position.
 */
package app.flow;

public final class HorizontalScrollLayoutModifier implements d2.z_2 {
    public final int cursorOffset;
    public final p2_2 scrollerPosition;
    public final kotlin.jvm.functions.Function0 textLayoutResultProvider;
    public final v2.d0_2 transformedText;

    public HorizontalScrollLayoutModifier(p2_2 scrollerPosition, int cursorOffset, v2.d0_2 transformedText, kotlin.jvm.functions.Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override // d2.z_2
    public final d2.q0_2 b(d2.r0_2 measureScope, d2.o0_2 measurable, long constraints) {
        long childConstraints = constraints;
        // Measure with unbounded width when the content does not fit.
        if (measurable.T(c3.a_2.g(constraints)) >= c3.a_2.h(constraints)) {
            // A copy of the constraints is built with 0 and Integer.MAX_VALUE, and the child is
            // measured against that copy.
            childConstraints = c3.a_2.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        d2.b1_2 placeable = measurable.d(childConstraints);
        // The reported width is capped: a 500-wide child under a limit of 300 reports 300, and
        // that same 300 is passed to the placement lambda.
        int min = Math.min(placeable.d, c3.a_2.h(constraints));
        return measureScope.i0(min, placeable.e, z7.u_2.d, new LayoutLambda(min, 0, this, measureScope, placeable));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) obj;
        // All four fields take part, so a new provider function instance makes two modifiers
        // unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.scrollerPosition, other.scrollerPosition) && this.cursorOffset == other.cursorOffset && kotlin.jvm.internal.Intrinsics.areEqual(this.transformedText, other.transformedText) && kotlin.jvm.internal.Intrinsics.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31, matching the fields compared in
        // equals.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + o4.HashHelper.c(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}

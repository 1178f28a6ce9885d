/*
 * Immutable legend row with an icon, its text and an optional detail. The constructor rejects a
 * null icon or text, so only detail is handled as nullable when comparing and hashing.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * One legend row: an icon, its text and an optional detail line.
 */
public final class LegendItem2 {
    public final String icon;
    public final String text;
    public final String detail;

    public LegendItem2(String icon, String text, String detail) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = icon;
        this.text = text;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegendItem2)) {
            return false;
        }
        LegendItem2 item = (LegendItem2) other;
        // All three fields are compared null-safely, so two rows without a detail are equal when
        // their icon and text match.
        return Intrinsics.areEqual(this.icon, item.icon)
                && Intrinsics.areEqual(this.text, item.text)
                && Intrinsics.areEqual(this.detail, item.detail);
    }

    @Override
    public int hashCode() {
        int result = androidx.fragment.app.y_2.c(this.icon.hashCode() * 31, 31, this.text);
        String detailValue = this.detail;
        // A null detail adds 0. A row without a detail hashes to the value built from icon and
        // text alone.
        return result + (detailValue == null ? 0 : detailValue.hashCode());
    }

    @Override
    public String toString() {
        // Labels itself "LegendItem(" in the output, not with the class name.
        return o4.a_2.o(androidx.fragment.app.y_2.q("LegendItem(icon=", this.icon, ", text=", this.text, ", detail="), this.detail, ")");
    }
}

/*
 * Holds a level, an optional TimeWindow and a text, with equality, hashing and toString over all
 * three.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Summary {

    public final int level;

    /**
     * window may be null; equals treats two nulls as equal and hashCode counts a null as 0.
     */
    public final TimeWindow window;

    public final String text;

    /**
     * text must be non-null, since hashCode calls text.hashCode() directly.
     */
    public Summary(int level, TimeWindow window, String text) {
        super();
        this.level = level;
        this.window = window;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Summary) {
                Summary other = (Summary) o;
                // level is compared first, so differing levels return false without looking at
                // window or text.
                if (level == other.level && Intrinsics.areEqual(window, other.window) && Intrinsics.areEqual(text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(level) * 31;
        TimeWindow window = this.window;
        int withWindow = (result + (window == null ? 0 : window.hashCode())) * 31;
        return text.hashCode() + withWindow;
    }

    @Override
    public final String toString() {
        return o4.a_2.o(new StringBuilder("Summary(level=").append(level).append(", window=").append(window).append(", text="),
                text, ")");
    }

}

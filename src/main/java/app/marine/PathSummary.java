/*
 * Holds a bearing, a label and a list of segments, and renders them as one bracketed string.
 */
package app.marine;

import java.util.List;

public final class PathSummary {
    public final double bearing;
    public final String label;
    public final List segments;

    /**
     * Only the list is null-checked, under the name "args"; label may be null and then prints as
     * "null".
     */
    public PathSummary(List list, double d, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "args");
        this.bearing = d;
        this.label = str;
        this.segments = list;
    }

    public final String toString() {
        MapFunction clicked = new MapFunction(5);
        String joined = z7.m_2.E(this.segments, "", null, null, clicked, 30);
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.bearing);
        sb.append(", ");
        sb.append(this.label);
        // No separator is added between the label and the joined segments.
        sb.append(joined);
        sb.append("]");
        return sb.toString();
    }
}

package app.select;

import java.util.List;

import app.marine.ReadingState;

/**
 * Sort keys merged by R8 (kind picks one), each reading what it captured. Kind 2: an index into
 * the captured readings list maps to that reading's widthM, the distance NightLogKt.findPeakIndex
 * takes the median of.
 */
public final class ListSelector implements l8.c_2 {
    public final int kind;
    public final Object captured;

    public ListSelector(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 2:
                return ((ReadingState) ((List) this.captured).get(((Number) value).intValue())).widthM;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

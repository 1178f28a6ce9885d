/*
 * Immutable plan entry with a numeric kind, optional time bounds, limits and flags, and a source
 * string. Its constructor can null out selected fields through a bitmask, and equality, hashing
 * and toString cover all fourteen fields.
 */
package app.marine;

import java.util.Objects;

public final class PlanItem {
    /**
     * Always stored as given: no mask bit affects it.
     */
    public final int kind;
    public final Double timeStart;
    public final Double timeEnd;
    public final Double aLimit;
    public final Double bLimit;
    public final Double gLimit;
    public final Double seaLimit;
    /**
     * openFlag, onFlag, hiLimit and lowLimit are boxed Integers, so each can be null independently
     * of the Double limits.
     */
    public final Integer openFlag;
    public final Integer onFlag;
    public final Integer hiLimit;
    public final Double tsStart;
    public final Double teEnd;
    public final Integer lowLimit;
    public final String source;

    /** Nastavené bity v {@code defaults} nahradí odpovídající argument hodnotou null. */
    public PlanItem(int kind,
             Double timeStart,
             Double timeEnd,
             Double aLimit,
             Double bLimit,
             Double gLimit,
             Double seaLimit,
             Integer openFlag,
             Integer onFlag,
             Integer hiLimit,
             Double tsStart,
             Double teEnd,
             Integer lowLimit,
             String source,
             int defaults) {
        // kind and timeStart are never masked: bits 0x1 and 0x2 have no effect, and masking starts
        // at 0x4 for timeEnd.
        this.kind = kind;
        this.timeStart = timeStart;
        // Each bit from 0x4 to 0x2000 follows declaration order and sets one field to null
        // whatever its argument. Example: defaults 0x2004 (0x4 plus 0x2000) gives a null timeEnd
        // and a null source, while aLimit through lowLimit keep their arguments. Defaults 0 keeps
        // every argument, including nulls passed in.
        this.timeEnd = (defaults & 0x4) != 0 ? null : timeEnd;
        this.aLimit = (defaults & 0x8) != 0 ? null : aLimit;
        this.bLimit = (defaults & 0x10) != 0 ? null : bLimit;
        this.gLimit = (defaults & 0x20) != 0 ? null : gLimit;
        this.seaLimit = (defaults & 0x40) != 0 ? null : seaLimit;
        this.openFlag = (defaults & 0x80) != 0 ? null : openFlag;
        this.onFlag = (defaults & 0x100) != 0 ? null : onFlag;
        this.hiLimit = (defaults & 0x200) != 0 ? null : hiLimit;
        this.tsStart = (defaults & 0x400) != 0 ? null : tsStart;
        this.teEnd = (defaults & 0x800) != 0 ? null : teEnd;
        this.lowLimit = (defaults & 0x1000) != 0 ? null : lowLimit;
        // 0x2000 is the highest bit read, so any higher bits are ignored.
        this.source = (defaults & 0x2000) != 0 ? null : source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlanItem)) {
            return false;
        }
        PlanItem other = (PlanItem) o;
        // Boxed fields use Objects.equals, so two nulls match and two boxed NaN values match each
        // other.
        return kind == other.kind
                && Objects.equals(timeStart, other.timeStart)
                && Objects.equals(timeEnd, other.timeEnd)
                && Objects.equals(aLimit, other.aLimit)
                && Objects.equals(bLimit, other.bLimit)
                && Objects.equals(gLimit, other.gLimit)
                && Objects.equals(seaLimit, other.seaLimit)
                && Objects.equals(openFlag, other.openFlag)
                && Objects.equals(onFlag, other.onFlag)
                && Objects.equals(hiLimit, other.hiLimit)
                && Objects.equals(tsStart, other.tsStart)
                && Objects.equals(teEnd, other.teEnd)
                && Objects.equals(lowLimit, other.lowLimit)
                && Objects.equals(source, other.source);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order as equals with multiplier 31, counting each null as
        // 0, so equal items hash alike. A field nulled by the mask hashes the same as one passed
        // as null.
        int result = Integer.hashCode(kind) * 31;
        result = (result + (timeStart == null ? 0 : timeStart.hashCode())) * 31;
        result = (result + (timeEnd == null ? 0 : timeEnd.hashCode())) * 31;
        result = (result + (aLimit == null ? 0 : aLimit.hashCode())) * 31;
        result = (result + (bLimit == null ? 0 : bLimit.hashCode())) * 31;
        result = (result + (gLimit == null ? 0 : gLimit.hashCode())) * 31;
        result = (result + (seaLimit == null ? 0 : seaLimit.hashCode())) * 31;
        result = (result + (openFlag == null ? 0 : openFlag.hashCode())) * 31;
        result = (result + (onFlag == null ? 0 : onFlag.hashCode())) * 31;
        result = (result + (hiLimit == null ? 0 : hiLimit.hashCode())) * 31;
        result = (result + (tsStart == null ? 0 : tsStart.hashCode())) * 31;
        result = (result + (teEnd == null ? 0 : teEnd.hashCode())) * 31;
        result = (result + (lowLimit == null ? 0 : lowLimit.hashCode())) * 31;
        return result + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlanItem(k=" + kind + ", t0=" + timeStart + ", t1=" + timeEnd + ", a=" + aLimit + ", b=" + bLimit
                + ", g=" + gLimit + ", sea=" + seaLimit + ", open=" + openFlag + ", on=" + onFlag + ", hi=" + hiLimit
                + ", ts=" + tsStart + ", te=" + teEnd + ", low=" + lowLimit + ", src=" + source + ")";
    }
}

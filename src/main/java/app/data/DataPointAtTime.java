/*
 * Mutable float sample paired with a long timestamp, with value-based equality, a matching hash
 * and a readable string form.
 */
package app.data;

import app.format.HashHelper;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Both fields are public and mutable, so changing one after the object is put in a hash
        // collection strands the entry under its old hash.
        int hashCode = Long.hashCode(this.time);
        return Float.hashCode(this.dataPoint) + ((hashCode + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return HashHelper.appendAndClose(sb, this.dataPoint, ')');
    }
}

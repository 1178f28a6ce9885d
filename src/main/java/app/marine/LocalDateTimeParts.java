/*
 * Holds seven integer parts of a local date and time plus an offset as a value object that is
 * compared, hashed and printed field by field.
 */
package app.marine;

import app.common.HashHelper;

public final class LocalDateTimeParts {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;
    public final int offset;
    public LocalDateTimeParts(final int year, final int month, final int day, final int hour, final int minute, final int second, final int offset) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.offset = offset;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDateTimeParts)) {
            return false;
        }
        final LocalDateTimeParts localDateTimeParts = (LocalDateTimeParts) obj;
        if (this.year != localDateTimeParts.year) {
            return false;
        }
        if (this.month != localDateTimeParts.month) {
            return false;
        }
        if (this.day != localDateTimeParts.day) {
            return false;
        }
        if (this.hour != localDateTimeParts.hour) {
            return false;
        }
        if (this.minute != localDateTimeParts.minute) {
            return false;
        }
        if (this.second != localDateTimeParts.second) {
            return false;
        }
        return this.offset == localDateTimeParts.offset;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + HashHelper.hashInt(this.second, HashHelper.hashInt(this.minute, HashHelper.hashInt(this.hour, HashHelper.hashInt(this.day, HashHelper.hashInt(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31), 31), 31);
    }
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Local(y=");
        sb.append(this.year);
        sb.append(", mo=");
        sb.append(this.month);
        sb.append(", d=");
        sb.append(this.day);
        sb.append(", h=");
        sb.append(this.hour);
        sb.append(", mi=");
        sb.append(this.minute);
        sb.append(", s=");
        sb.append(this.second);
        sb.append(", off=");
        sb.append(this.offset);
        sb.append(")");
        return sb.toString();
    }
}

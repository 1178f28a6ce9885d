/*
 * Immutable calendar day of three ints, with field-wise equality, a matching hash and a text form
 * such as Day(y=1, m=2, d=3).
 */
package app.marine;

public final class CalendarDay {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDay(int i, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay calendarDay = (CalendarDay) other;
        if (this.year != calendarDay.year) {
            return false;
        }
        // The year is compared first; month and day decide equality only when the years match.
        return this.month == calendarDay.month && this.day == calendarDay.day;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the year, then the month through o4.a_2.c with factor 31, then adds
        // the day's hash, so days that are equal under equals hash the same.
        return Integer.hashCode(this.day) + o4.a_2.c(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Day(y=");
        sb.append(this.year);
        sb.append(", m=");
        sb.append(this.month);
        sb.append(", d=");
        sb.append(this.day);
        sb.append(")");
        return sb.toString();
    }
}

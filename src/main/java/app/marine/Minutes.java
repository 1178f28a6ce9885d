/*
 * MarineUtils value holding a whole number of minutes; equality and hash depend on that number
 * alone, and its text comes from o4.a_2.j with a "Vector(minutes=" prefix.
 */
package app.marine;

public final class Minutes extends MarineUtils {
    public final int minutes;

    public Minutes(int n) {
        this.minutes = n;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Minutes)) {
            return false;
        }
        return this.minutes == ((Minutes)obj).minutes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    public final String toString() {
        return o4.a_2.j(this.minutes, "Vector(minutes=", ")");
    }
}

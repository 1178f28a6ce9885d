/*
 * Immutable value of two longs, a and b, and an open flag, with value equality and hashing over
 * all three.
 */
package app.marine;

public final class Pause {
    public final long a;
    public final long b;
    public final boolean open;

    public Pause(long a, long b, boolean open) {
        this.a = a;
        this.b = b;
        this.open = open;
    }

    public final boolean equals(Object obj) {
        // The usual check in inverted form: an object that is not this same reference must be a
        // Pause with equal a, b and open, and the same reference falls through to return true.
        if (this != obj) {
            if (obj instanceof Pause) {
                Pause pause = (Pause) obj;
                if (this.a == pause.a && this.b == pause.b && this.open == pause.open) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes a, then b, then open, each step multiplied by 31.
        int hash = (Long.hashCode(this.a) * 31 + Long.hashCode(this.b)) * 31;
        return Boolean.hashCode(this.open) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Pause(a=");
        sb.append(this.a);
        sb.append(", b=");
        sb.append(this.b);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(")");
        return sb.toString();
    }
}

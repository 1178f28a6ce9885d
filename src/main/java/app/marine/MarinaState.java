/*
 * Records a Marker with an on flag and the since value it applies from, as an immutable value
 * compared on both fields.
 */
package app.marine;

public final class MarinaState implements Marker {
    public final boolean on;
    public final long since;

    /**
     * The arguments come as since then on, the reverse of the field order.
     */
    public MarinaState(long since, boolean on) {
        this.on = on;
        this.since = since;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarinaState)) {
            return false;
        }
        MarinaState marinaState = (MarinaState) other;
        return this.on == marinaState.on && this.since == marinaState.since;
    }

    @Override
    public final int hashCode() {
        // Adds the flag's hash times 31 to the hash of since, matching the two fields that equals
        // compares.
        return Long.hashCode(this.since) + (Boolean.hashCode(this.on) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Marina(on=");
        sb.append(this.on);
        sb.append("");
        sb.append(this.since);
        sb.append(")");
        return sb.toString();
    }
}

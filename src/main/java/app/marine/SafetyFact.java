/*
 * Immutable record of five boolean safety flags. equals checks every flag, hashCode folds them in
 * declaration order, and toString lists them as Fact(fromBoat=..., ..., beyond=...).
 */
package app.marine;

import app.util.HashHelper;

public final class SafetyFact {
    public final boolean fromBoat;

    public final boolean danger;
    public final boolean moored;
    public final boolean moving;
    public final boolean beyond;

    public SafetyFact(boolean fromBoat, boolean danger, boolean moored, boolean moving, boolean beyond) {
        this.fromBoat = fromBoat;
        this.danger = danger;
        this.moored = moored;
        this.moving = moving;
        this.beyond = beyond;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SafetyFact)) return false;
        SafetyFact that = (SafetyFact) o;
        if (fromBoat != that.fromBoat) return false;
        if (danger != that.danger) return false;
        if (moored != that.moored) return false;
        if (moving != that.moving) return false;
        if (beyond != that.beyond) return false;
        return true;
    }

    @Override public int hashCode() {
        // Starts from fromBoat and folds in danger, moored and moving with factor 31; beyond is
        // added last.
        int h = HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(Boolean.hashCode(fromBoat) * 31, danger, 31), moored, 31), moving, 31);
        return Boolean.hashCode(beyond) + h;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("Fact(fromBoat=").append(fromBoat).append(", danger=").append(danger).append(", moored=");
        // The helper writes moored, the moving label and value, and the beyond label; the next
        // append supplies the beyond value itself.
        HashHelper.appendBoolFields(sb, moored, ", moving=", moving, ", beyond=");
        return sb.append(beyond).append(")").toString();
    }
}

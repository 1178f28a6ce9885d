/*
 * Immutable record of one alert choice: a name, a LatLon position, a distance and a bearing as
 * doubles, a WaveCondition level and a display text. equals, hashCode and toString each cover all
 * six fields in the same order, so two options built from equal values compare equal. name, level
 * and text are rejected when null at construction, so equals and hashCode can dereference them
 * without checks.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class AlertOption {
    public final String name;
    public final LatLon pos;
    public final double distM;
    public final double bearingDeg;
    public final WaveCondition level;
    public final String text;

    /**
     * pos is not passed to Intrinsics.checkNotNullParameter like the other references, yet hashCode calls pos.hashCode()
     * directly, so pos must be non-null for hashing.
     */
    public AlertOption(String name, LatLon pos, double distM, double bearingDeg, WaveCondition level, String text) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(text, "text");
        this.name = name;
        this.pos = pos;
        this.distM = distM;
        this.bearingDeg = bearingDeg;
        this.level = level;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; after it, each field is compared in declaration order and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertOption)) {
            return false;
        }
        AlertOption alertOption = (AlertOption) obj;
        if (!Intrinsics.areEqual(this.name, alertOption.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, alertOption.pos)) {
            return false;
        }
        // Double.compare rather than == means a NaN distance or bearing equals another NaN, while
        // 0.0 and -0.0 count as different.
        if (Double.compare(this.distM, alertOption.distM) != 0) {
            return false;
        }
        if (Double.compare(this.bearingDeg, alertOption.bearingDeg) != 0) {
            return false;
        }
        // level is compared by reference, unlike the other reference fields, which go through
        // Intrinsics.areEqual.
        if (this.level != alertOption.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, alertOption.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name times 31 and adds pos, then passes distM and bearingDeg with the
        // running value and 31 to androidx.fragment.app.y_2.b, and finishes with level and text,
        // multiplying by 31 between steps.
        return this.text.hashCode() + ((this.level.hashCode() + androidx.fragment.app.y_2.b(this.bearingDeg, androidx.fragment.app.y_2.b(this.distM, (this.pos.hashCode() + (this.name.hashCode() * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        LatLon pos = this.pos;
        double distM = this.distM;
        double bearingDeg = this.bearingDeg;
        WaveCondition level = this.level;
        String text = this.text;
        // The output is labelled Option(, not AlertOption(, so log searches must use the shorter
        // prefix.
        StringBuilder sb = new StringBuilder("Option(name=");
        sb.append(name);
        sb.append(", pos=");
        sb.append(pos);
        sb.append(", distM=");
        sb.append(distM);
        o4.a_2.x(sb, ", bearingDeg=", bearingDeg, ", level=");
        sb.append(level);
        sb.append(", text=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable named wave component with a double amplitude and phase, compared field by field, with
 * Double.compare for the doubles.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Wave2 {

    public final String name;

    public final double amplitude;

    public final double phase;

    /**
     * Takes amplitude and phase before the name, unlike the field order.
     */
    public Wave2(double amplitude, double phase, String name) {
        this.name = name;
        this.amplitude = amplitude;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wave2)) {
            return false;
        }
        Wave2 wave2 = (Wave2) obj;
        if (!Intrinsics.areEqual(this.name, wave2.name)) {
            return false;
        }
        if (Double.compare(this.amplitude, wave2.amplitude) != 0) {
            return false;
        }
        return Double.compare(this.phase, wave2.phase) == 0;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, since its hashCode is called directly; the hash of phase is
        // added last without a factor.
        return Double.hashCode(this.phase) + androidx.fragment.app.y_2.b(this.amplitude, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints amplitude under the label amp.
        return "Wave(name=" + this.name + ", amp=" + this.amplitude + ", phase=" + this.phase + ")";
    }
}

/*
 * Pairs a text with a list of values; equality and hash combine both, with values compared through
 * ArrayList.equals, element by element in order.
 */
package app.marine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MaskedValues {
    public final String text;
    public final ArrayList values;

    public MaskedValues(String text, ArrayList values) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        // values is dereferenced here and in hashCode without a null check, though only text is
        // checked in the constructor.
        if (this != obj) {
            if (obj instanceof MaskedValues) {
                MaskedValues maskedValues = (MaskedValues) obj;
                if (Intrinsics.areEqual(this.text, maskedValues.text) && this.values.equals(maskedValues.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Masked(text=" + this.text + ", values=" + this.values + ")";
    }
}

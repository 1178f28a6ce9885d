/*
 * Immutable result giving the number of moored boats, an optional capacity, and the text to
 * display. The constructor rejects a null text. equals and hashCode use all three fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Number of moored boats, the optional capacity and the ready-to-show text.
 */
public final class MooringResult {
    public final int moored;
    /**
     * May be null; equals and hashCode both handle it null-safely.
     */
    public final Integer capacity;
    public final String text;

    public MooringResult(int moored, Integer capacity, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.moored = moored;
        this.capacity = capacity;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MooringResult)) {
            return false;
        }
        MooringResult result = (MooringResult) other;
        return this.moored == result.moored
                && Intrinsics.areEqual(this.capacity, result.capacity)
                && Intrinsics.areEqual(this.text, result.text);
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.moored) * 31;
        Integer capacityValue = this.capacity;
        // For moored 3, a null capacity and text "x": ((3·31) + 0)·31 + 120 = 3003.
        return this.text.hashCode() + ((hashCode + (capacityValue == null ? 0 : capacityValue.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // Labels itself "Result(" in the output.
        StringBuilder sb = new StringBuilder("Result(moored=");
        sb.append(this.moored);
        sb.append(", capacity=");
        sb.append(this.capacity);
        sb.append(", text=");
        return o4.a_2.o(sb, this.text, ")");
    }
}

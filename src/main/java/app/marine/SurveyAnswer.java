/*
 * Immutable answer holding the chosen label, its kind, the time it was given and an optional
 * score. It serves as a Marker. equals and hashCode cover all four fields in the same order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * One recorded answer: the chosen label, its kind, the time it was given
 * and an optional numeric value.
 */
public final class SurveyAnswer implements Marker {
    public final String choice;
    public final String kind;
    public final long timestamp;
    public final Integer score;

    public SurveyAnswer(String choice, String kind, long timestamp,
                        Integer score) {
        this.choice = choice;
        this.kind = kind;
        this.timestamp = timestamp;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurveyAnswer)) return false;
        SurveyAnswer that = (SurveyAnswer) other;
        // choice and kind are compared null-safely here, but hashCode calls their hashCode
        // directly.
        if (!Intrinsics.areEqual(choice, that.choice)) return false;
        if (!Intrinsics.areEqual(kind, that.kind)) return false;
        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(score, that.score)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // choice and kind must be non-null for hashing to work; score may be null and then adds 0.
        int result = choice.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + Long.hashCode(timestamp);
        result = 31 * result + (score == null ? 0 : score.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The score is printed under the label "r".
        return "Answer(choice=" + choice + ", kind=" + kind + ", at=" + timestamp + ", r=" + score + ")";
    }
}

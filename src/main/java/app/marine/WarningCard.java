/*
 * Immutable content for one warning card: a level, a title, a list of reasons, a sweep string, an
 * optional advice string and a note. It is compared and hashed field by field, so two cards with
 * the same content are equal.
 */
package app.marine;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WarningCard {
    public final int level;
    public final String title;
    public final ArrayList reasons;
    public final String sweep;
    public final String advice;
    public final String note;

    /**
     * Only title and note are checked for null, but equals and hashCode dereference reasons and
     * sweep directly, so those must be non-null too; advice may be null.
     */
    public WarningCard(int level, String title, ArrayList reasons, String sweep, String advice, String note) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(note, "note");
        this.level = level;
        this.title = title;
        this.reasons = reasons;
        this.sweep = sweep;
        this.advice = advice;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarningCard)) {
            return false;
        }
        WarningCard warningCard = (WarningCard) obj;
        // reasons compares as a list, element by element and in order.
        return this.level == warningCard.level && Intrinsics.areEqual(this.title, warningCard.title) && this.reasons.equals(warningCard.reasons) && this.sweep.equals(warningCard.sweep) && Intrinsics.areEqual(this.advice, warningCard.advice) && Intrinsics.areEqual(this.note, warningCard.note);
    }

    @Override
    public final int hashCode() {
        int hash = androidx.fragment.app.y_2.c(Integer.hashCode(this.level) * 31, 31, this.title);
        String sweep = this.sweep;
        int hash2 = androidx.fragment.app.y_2.c((this.reasons.hashCode() + hash) * 31, 31, sweep);
        String advice = this.advice;
        // A null advice counts as 0 here.
        return this.note.hashCode() + ((hash2 + (advice == null ? 0 : advice.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Card(level=" + this.level + ", title=" + this.title + ", reasons=" + this.reasons + ", sweep=" + this.sweep + ", advice=" + this.advice + ", note=" + this.note + ")";
    }
}

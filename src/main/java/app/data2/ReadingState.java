/*
 * Immutable pair of a PointBook and an optional NavTarget. It has a mask-driven copy helper,
 * equality, hash and string form.
 */
package app.data2;

import app.marine.NavTarget;
import app.marine.PointBook;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingState {
    public final NavTarget target;
    public final PointBook book;

    public ReadingState() {
        // The no-arg form builds a PointBook from the same z7.t_2.d value for both lists and
        // leaves target null.
        this(new PointBook((java.util.List) z7.t_2.d, (java.util.List) z7.t_2.d), null);
    }

    public ReadingState(PointBook pointBook, NavTarget target) {
        super();
        this.book = pointBook;
        this.target = target;
    }

    /**
     * Bit 1 of mask keeps state.book and bit 2 keeps state.target; a cleared bit takes the passed
     * argument instead. For example, mask 2 swaps in a new book and keeps the old target, while
     * mask 3 returns a copy equal to state.
     */
    public static ReadingState copy(ReadingState state, PointBook book, NavTarget target, int mask) {
        if ((mask & 1) != 0) {
            book = state.book;
        }
        NavTarget newTarget = (mask & 2) != 0 ? state.target : target;
        return new ReadingState(book, newTarget);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReadingState)) {
            return false;
        }
        ReadingState other = (ReadingState) object;
        if (!Intrinsics.areEqual(this.book, other.book)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // book must be non-null here. A null target adds 0, matching equals, which treats two null
        // targets as equal.
        int hashCode = this.book.hashCode() * 31;
        final NavTarget target = this.target;
        return hashCode + (target == null ? 0 : target.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints with the prefix State, the same prefix UiState uses, so the two types cannot be
        // told apart in logs by that prefix.
        return "State(book=" + this.book + ", target=" + this.target + ")";
    }
}

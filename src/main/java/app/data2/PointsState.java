package app.data2;

import app.marine.NavTarget;
import app.marine.PointBook;
import java.util.Objects;

/**
 * The user's point book and the selected navigation target, if any. Immutable; copy makes the
 * changed state.
 */
public final class PointsState {
    public final PointBook book;
    public final NavTarget target;

    public PointsState(PointBook book, NavTarget target) {
        this.book = book;
        this.target = target;
    }

    /** Bit 0 of mask keeps the current book, bit 1 the current target. */
    public static PointsState copy(PointsState state, PointBook book, NavTarget target, int mask) {
        if ((mask & 1) != 0) {
            book = state.book;
        }
        if ((mask & 2) != 0) {
            target = state.target;
        }
        return new PointsState(book, target);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsState)) {
            return false;
        }
        PointsState that = (PointsState) other;
        return Objects.equals(book, that.book) && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return book.hashCode() * 31 + (target == null ? 0 : target.hashCode());
    }

    @Override
    public String toString() {
        return "PointsState(book=" + book + ", target=" + target + ")";
    }

    /** The export's name for book. */
    public final PointBook getContent() {
        return book;
    }
}

/*
 * Marker that wraps a PointBook, with equality, hash and text all taken from that book alone.
 */
package app.marine;

public final class BookPoints implements Marker {
    public final PointBook book;

    public BookPoints(PointBook book) {
        this.book = book;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookPoints)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.book, ((BookPoints) obj).book);
    }

    public final int hashCode() {
        // Unlike equals, which compares through areEqual, this calls hashCode on book directly.
        return this.book.hashCode();
    }

    public final String toString() {
        return "Points(book=" + this.book + ")";
    }
}

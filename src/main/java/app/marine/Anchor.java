/*
 * Wraps one AnchorShare as a Marker value: two anchors are equal exactly when their shares are
 * equal, and the hash and text form both come straight from the share.
 */
package app.marine;

/** An anchor marker holding its [share] data. */
public final class Anchor implements Marker {
    public final AnchorShare share;

    public Anchor(AnchorShare share) {
        this.share = share;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof Anchor) && kotlin.jvm.internal.Intrinsics.areEqual(this.share, ((Anchor) o).share);
    }

    @Override
    public final int hashCode() {
        return this.share.hashCode();
    }

    @Override
    public final String toString() {
        return "Anchor(share=" + this.share + ")";
    }
}

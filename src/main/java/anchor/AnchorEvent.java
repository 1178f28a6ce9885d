/*
 * An immutable pair of an event kind and its time, with value equality; time is compared with
 * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package anchor;

public final class AnchorEvent {
    public final String kind;
    public final double time;

    public AnchorEvent(double time, String kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorEvent)) {
            return false;
        }
        AnchorEvent that = (AnchorEvent) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        return Double.compare(this.time, that.time) == 0;
    }

    @Override
    public final int hashCode() {
        // Calls kind.hashCode() directly, so hashing needs a non-null kind even though equals
        // accepts null.
        return (Double.hashCode(this.time) + (this.kind.hashCode() * 31));
    }

    @Override
    public final String toString() {
        return "Event(kind=" + this.kind + ", t=" + this.time + ")";
    }
}

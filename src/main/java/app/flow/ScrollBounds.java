/*
 * Converts packed positions between a parent coordinate space and bounds, and queries a text
 * layout result at those positions. Each position is a long that holds x's float bits in the high
 * 32 bits and y's float bits in the low 32 bits. bounds starts out null and is set by outside
 * code. Until it is set, or whenever an I() check on either side fails, toLocal and toParent
 * return the position unchanged.
 */
package app.flow;

public final class ScrollBounds {
    public final q2.l0_2 layout;
    public d2.w_2 bounds;
    public d2.w_2 parentBounds;

    public ScrollBounds(q2.l0_2 textLayoutResult, d2.w_2 parent) {
        this.layout = textLayoutResult;
        this.bounds = null;
        this.parentBounds = parent;
    }

    // Clamps a packed (x, y) point into the visible rectangle of the bounds.
    public final long clampPoint(long position) {
        d2.w_2 current = this.bounds;
        m1.c_2 clampBounds = m1.c_2.e;
        // Falls back to m1.c_2.e when bounds or parentBounds is null or the I() check on bounds
        // fails.
        if (current != null) {
            d2.w_2 parent = current.I() ? this.parentBounds : null;
            if (parent != null) {
                clampBounds = parent.n(current, true);
            }
        }
        float px = Float.intBitsToFloat((int) (position >> 32));
        // For example, with a = 0 and c = 100, x = -5 becomes 0, x = 120 becomes 100, and x = 40
        // stays the same.
        float clampedX = px < clampBounds.a ? clampBounds.a : px > clampBounds.c ? clampBounds.c : Float.intBitsToFloat((int) (position >> 32));
        float py = Float.intBitsToFloat((int) (position & 4294967295L));
        float clampedY = py < clampBounds.b ? clampBounds.b : py > clampBounds.d ? clampBounds.d : Float.intBitsToFloat((int) (position & 4294967295L));
        // y is masked to its low 32 bits so that its sign extension cannot overwrite x's bits in
        // the packed long.
        return (Float.floatToRawIntBits(clampedY) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX)) << 32;
    }

    public final int findSegment(long position, boolean clamp) {
        if (clamp) {
            // With clamp set, the point is first pulled into the clamp rectangle, then converted
            // to local coordinates and passed to layout.b.g.
            position = clampPoint(position);
        }
        return layout.b.g(toLocal(position));
    }

    public final boolean isInside(long position) {
        long local = toLocal(clampPoint(position));
        // The line is picked from the local y. The point counts as inside when the local x lies
        // between layout.d and layout.e for that line, with both ends included.
        int line = layout.b.e(Float.intBitsToFloat((int) (local & 4294967295L)));
        return Float.intBitsToFloat((int) (local >> 32)) >= layout.d(line) && Float.intBitsToFloat((int) (local >> 32)) <= layout.e(line);
    }

    public final long toLocal(long position) {
        d2.w_2 parent;
        d2.w_2 current = this.bounds;
        if (current != null) {
            d2.w_2 attached = current.I() ? current : null;
            if (attached != null && (parent = this.parentBounds) != null) {
                d2.w_2 attachedParent = parent.I() ? parent : null;
                if (attachedParent != null) {
                    return attached.t(attachedParent, position);
                }
            }
        }
        return position;
    }

    public final long toParent(long position) {
        d2.w_2 parent;
        d2.w_2 current = this.bounds;
        if (current != null) {
            d2.w_2 attached = current.I() ? current : null;
            if (attached != null && (parent = this.parentBounds) != null) {
                d2.w_2 attachedParent = parent.I() ? parent : null;
                if (attachedParent != null) {
                    // This converts in the opposite direction to toLocal: here the parent's t is
                    // called with bounds as its first argument.
                    return attachedParent.t(attached, position);
                }
            }
        }
        return position;
    }
}

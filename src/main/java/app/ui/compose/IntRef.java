/*
 * Holds one mutable int; toString shows element and the object's identity hash in hex, as in
 * IntRef(element = 5)@1b6d3586.
 */
package app.ui.compose;

import g6.qd;

public final class IntRef {
    public int element = 0;

    @Override
    public String toString() {
        int v = this.element;
        int hashCode = this.hashCode();
        qd.a(16);
        String hex = Integer.toString(hashCode, 16);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return "IntRef(element = " + v + ")@" + hex;
    }
}

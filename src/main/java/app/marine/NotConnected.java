/*
 * Subtype of AnchorUtil carrying a name and an optional web string; two instances are equal when
 * both strings match, and a null web equals only another null.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class NotConnected extends AnchorUtil {

    public final String name;

    public final String web;

    /**
     * Only name is checked for null. web is not, and hashCode treats a null web as hash 0.
     */
    public NotConnected(String name, String web) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.web = web;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotConnected)) {
            return false;
        } else {
            NotConnected that = (NotConnected)other;
            // Intrinsics.areEqual compares by equals and tolerates nulls, so both strings are
            // compared by content.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.web, that.web)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Multiplier 31 over name then web, consistent with equals.
        return this.name.hashCode() * 31 + (this.web == null ? 0 : this.web.hashCode());
    }

    public final String toString() {
        String str = "NotConnected(name=" + this.name + ", web=" + this.web + ")";
        return str;
    }
}

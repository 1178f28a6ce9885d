/*
 * Immutable pair of an id and a base string with value equality.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * CodeLoadState carrying an id and a base.
 */
public final class Ready implements CodeLoadState {
    public final String id;
    public final String base;

    public Ready(String id, String base) {
        this.id = id;
        this.base = base;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) other;
        if (!Intrinsics.areEqual(this.id, ready.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.base, ready.base);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which tolerates null through Intrinsics.areEqual, this dereferences both
        // fields, so hashing needs them non-null; for id "a" and base "b" it gives 97 * 31 + 98 =
        // 3105.
        return (this.id.hashCode() * 31) + this.base.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(id=" + this.id + ", base=" + this.base + ")";
    }
}

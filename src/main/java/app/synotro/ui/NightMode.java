/*
 * Value type holding a single name. Equality and hash code depend only on that name, and toString
 * renders Night(name=…).
 */
package app.synotro.ui;

import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NightMode implements AnchorKey {

    public final String name;

    public NightMode(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NightMode)) {
            return false;
        }
        NightMode other = (NightMode) obj;
        if (Intrinsics.areEqual(this.name, other.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws on a null name, while equals handles null through Intrinsics.areEqual.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.concat("Night(name=", this.name, ")");
    }
}

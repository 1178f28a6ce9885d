/*
 * Immutable record of a named watch with connected and notifSent flags, with equality and hashing
 * over all three fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import o4.a_2;

public final class Watch {
    public final boolean connected;
    public final boolean notifSent;
    public final String name;

    public Watch(String str, boolean z, boolean z2) {
        // name is not null-checked and may be null.
        this.name = str;
        this.connected = z;
        this.notifSent = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Watch) {
            Watch watch = (Watch) obj;
            return Intrinsics.areEqual(this.name, watch.name) && this.connected == watch.connected && this.notifSent == watch.notifSent;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.name;
        // A null name hashes as 0, which matches equals, where Intrinsics.areEqual treats two null
        // names as equal.
        int hash = a_2.e((str == null ? 0 : str.hashCode()) * 31, this.connected, 31);
        return Boolean.hashCode(this.notifSent) + hash;
    }

    public final String toString() {
        return "Watch(name=" + this.name + ", connected=" + this.connected + ", notifSent=" + this.notifSent + ")";
    }
}

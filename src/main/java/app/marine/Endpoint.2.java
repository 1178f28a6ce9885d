/*
 * Immutable network endpoint made of host, port and udp and secure flags; the int-flags
 * constructor forwards to the boolean one, so both build the same kind of value.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Endpoint {
    public final String host; public final int port;
    public final boolean udp; public final boolean secure;
    // Bit 4 of flags clears udp, bit 8 clears secure.
    public Endpoint(String host, int port, int flags) { this(host, port, (flags & 4) == 0, (flags & 8) == 0); }
    /**
     * Through the flags constructor, flags 0 gives udp and secure both true, flags 4 gives udp
     * false and secure true, and flags 12 gives both false.
     */
    public Endpoint(String host, int port, boolean udp, boolean secure) {
        this.host = host; this.port = port; this.udp = udp; this.secure = secure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        if (!Intrinsics.areEqual(this.host, endpoint.host)) {
            return false;
        }
        if (this.port != endpoint.port) {
            return false;
        }
        if (this.udp != endpoint.udp) {
            return false;
        }
        return this.secure == endpoint.secure;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.secure) + ((this.host.hashCode() * 31 + Integer.hashCode(this.port)) * 31 + Boolean.hashCode(this.udp)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // UDP endpoints print only their port, so two UDP endpoints with different hosts print
        // alike although equals tells them apart.
        if (this.udp) {
            return "UDP " + this.port;
        }
        return this.host + ":" + this.port;
    }
}

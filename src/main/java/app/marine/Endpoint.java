package app.marine;

import helpers.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Endpoint {
    public final String host; public final int port; public final boolean udp, secure; public final String alias;

    /**
     * Short form: secure is false and alias is null.
     */
    public Endpoint(String host, int port, boolean udp) { this(host, port, udp, false, null); }
    public Endpoint(String host, int port, boolean udp, boolean secure, String alias) {
        this.host = host;
        this.port = port;
        this.udp = udp;
        this.secure = secure;
        this.alias = alias;
    }
    // Bit 4 of flags clears udp, bit 8 clears secure.
    public Endpoint(String host, int port, int flags) { this(host, port, (flags & 4) == 0, (flags & 8) == 0); }
    public Endpoint(String host, int port, boolean udp, boolean secure) {
        this.host = host; this.port = port; this.udp = udp; this.secure = secure;
        this.alias = null;
    }

    /**
     * Only host, port and udp are copied. The fourth argument is true exactly when alias is set,
     * and secure is not passed on.
     */
    public final Endpoint toTarget() {
        boolean trackAis = (alias != null);
        return new Endpoint(this.host, this.port, this.udp, trackAis);
    }

    // With an alias only host:port is shown; otherwise the transport is appended.
    @Override public final String toString() {
        String str = "";
        // The alias text itself is never printed, and secure never appears. Endpoints differing
        // only in those can print the same.
        if (this.alias != null) {
            str = this.host + ":" + this.port;
        } else {
            String net = this.udp ? "UDP" : "TCP";
            str = this.host + ":" + this.port + " " + net;
        }
        return str;
    }

    @Override public final int hashCode() {
        // host must be non-null; alias may be null.
        int hash0 = host.hashCode();
        hash0 = ((hash0 * 31) + Integer.hashCode(port)) * 31;
        hash0 = HashHelper.mixBoolean(hash0, udp, 31);
        hash0 = HashHelper.mixBoolean(hash0, secure, 31);
        hash0 = hash0 + (alias == null ? 0 : alias.hashCode());
        return hash0;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Endpoint)) return false;
        Endpoint other = (Endpoint) o;
        if (!Intrinsics.areEqual(host, other.host)) return false;
        if (port != other.port) return false;
        if (udp != other.udp) return false;
        if (secure != other.secure) return false;
        if (!Intrinsics.areEqual(alias, other.alias)) return false;
        return true;
    }

    /**
     * The answer a reachability probe of this endpoint expects: a secure (Signal K over HTTP)
     * endpoint answers its discovery document, so any body will do ("signalk"); others expect none.
     */
    public final String getExpected() {
        return secure ? "signalk" : null;
    }

    /** Whether a reachability probe connects a socket: true for a plain TCP endpoint. */
    public final boolean getUseSocket() {
        return !udp && !secure;
    }

    /** The HTTP address a probe asks: the Signal K discovery document of a secure endpoint, else the root. */
    public final String url() {
        return "http://" + host + ":" + port + (secure ? "/signalk" : "/");
    }
}

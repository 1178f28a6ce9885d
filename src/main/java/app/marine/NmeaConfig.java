/*
 * Immutable settings record holding an enabled flag, a required Transport mode, a host and source
 * that may be null, and a port. equals compares all five fields, and hashCode folds them in the
 * same order. toString prints them under the label NmeaCfg.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashHelper;

public final class NmeaConfig {
    public final boolean enabled;
    public final Transport mode;
    public final String host;
    public final int port;
    public final String source;

    /**
     * Only mode is null-checked here; host, port and source are stored exactly as given.
     */
    public NmeaConfig(boolean enabled, Transport mode, String host, int port, String source) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.enabled = enabled;
        this.mode = mode;
        this.host = host;
        this.port = port;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NmeaConfig)) {
            return false;
        }
        NmeaConfig nmeaConfig = (NmeaConfig) obj;
        // mode is compared by reference. host and source go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.enabled == nmeaConfig.enabled && this.mode == nmeaConfig.mode && Intrinsics.areEqual(this.host, nmeaConfig.host) && this.port == nmeaConfig.port && Intrinsics.areEqual(this.source, nmeaConfig.source);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals. A null source contributes 0, so
        // this object may be hashed whether or not source is set.
        int hash = Boolean.hashCode(this.enabled) * 31;
        int hostHash = androidx.fragment.app.y_2.c((this.mode.hashCode() + hash) * 31, 31, this.host);
        int portHash = HashHelper.combineInt(this.port, hostHash, 31);
        return (this.source == null ? 0 : this.source.hashCode()) + portHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NmeaCfg(enabled=");
        sb.append(this.enabled);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", source=");
        return HashHelper.finishBuilder(sb, this.source, ")");
    }
}

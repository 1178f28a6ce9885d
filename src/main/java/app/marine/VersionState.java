/*
 * Immutable state holding a Versions value and two strings, available and bannerFor, all of which
 * may be null. copy builds a new instance, taking each field either from an existing instance or
 * from its argument, as chosen by a bit mask.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import app.format.HashHelper;

public final class VersionState {
    public final Versions versions;
    public final String available;
    public final String bannerFor;

    public VersionState(Versions versions, String available, String bannerFor) {
        this.versions = versions;
        this.available = available;
        this.bannerFor = bannerFor;
    }

    /**
     * Bit 1 keeps versions, bit 2 keeps available and bit 4 keeps bannerFor from versionState; a
     * clear bit uses the argument. Example: mask 5 keeps versions and bannerFor and takes only the
     * passed available, while mask 0 uses all three arguments. versionState must be non-null even
     * for mask 0, because getClass() is called on it.
     */
    public static VersionState copy(VersionState versionState, Versions versions, String available, String bannerFor, int mask) {
        if ((mask & 1) != 0) {
            versions = versionState.versions;
        }
        if ((mask & 2) != 0) {
            available = versionState.available;
        }
        if ((mask & 4) != 0) {
            bannerFor = versionState.bannerFor;
        }
        versionState.getClass();
        return new VersionState(versions, available, bannerFor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionState)) {
            return false;
        }
        VersionState versionState = (VersionState) obj;
        return Intrinsics.areEqual(this.versions, versionState.versions) && Intrinsics.areEqual(this.available, versionState.available) && Intrinsics.areEqual(this.bannerFor, versionState.bannerFor);
    }

    @Override
    public final int hashCode() {
        Versions versions = this.versions;
        // Null fields count as 0, matching equals, which treats two nulls as equal.
        int hash = (versions == null ? 0 : versions.hashCode()) * 31;
        String available = this.available;
        int hash2 = (hash + (available == null ? 0 : available.hashCode())) * 31;
        String bannerFor = this.bannerFor;
        return hash2 + (bannerFor != null ? bannerFor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(versions=");
        sb.append(this.versions);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", bannerFor=");
        return HashHelper.finish(sb, this.bannerFor, ")");
    }
}

/*
 * Immutable record of accepted legal terms: a version, an acceptance timestamp string and two
 * boolean consent flags. Whether the version is current is decided by VersionUtils.isAtLeastOne,
 * while acknowledgement only checks that a timestamp is present, so a state can be acknowledged
 * yet not current.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние принятия юридических условий.
 */
public final class LegalState {
    public final String version;
    public final String acceptedAt;
    public final boolean aisInternet;
    public final boolean wikiPlaces;

    static {
        new LegalState("1.0", "2026-10-12T09:00:00Z", true, true);
    }

    public LegalState(String version, String acceptedAt, boolean aisInternet, boolean wikiPlaces) {
        this.version = version;
        this.acceptedAt = acceptedAt;
        this.aisInternet = aisInternet;
        this.wikiPlaces = wikiPlaces;
    }

    /** Проверяет принятую версию условий. */
    public final boolean isCurrent() {
        return VersionUtils.isAtLeastOne(version);
    }

    /**
     * Gives the same result as isCurrent, so it depends on the version alone and not on
     * acceptedAt.
     */
    public final boolean isAccepted() { return isCurrent(); }

    /** Whether some version of the terms was ever accepted, the current one or an older one. */
    public final boolean getAcknowledged() {
        // Null and empty acceptedAt both count as never acknowledged; any non-empty string counts,
        // and its format is not checked.
        return acceptedAt != null && !acceptedAt.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalState)) {
            return false;
        }
        LegalState legalState = (LegalState) other;
        // Intrinsics.areEqual compares the two strings null-safely by equals.
        return Intrinsics.areEqual(this.version, legalState.version) && Intrinsics.areEqual(this.acceptedAt, legalState.acceptedAt) && this.aisInternet == legalState.aisInternet && this.wikiPlaces == legalState.wikiPlaces;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.wikiPlaces) + o4.a_2.e(androidx.fragment.app.y_2.c(this.version.hashCode() * 31, 31, this.acceptedAt), this.aisInternet, 31);
    }

    @Override
    public final String toString() {
        return "LegalState(version=" + this.version + ", acceptedAt=" + this.acceptedAt + ", aisInternet=" + this.aisInternet + ", wikiPlaces=" + this.wikiPlaces + ")";
    }
}
